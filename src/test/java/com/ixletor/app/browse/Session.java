package com.ixletor.app.browse;

import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.ixletor.app.R;
import com.ixletor.app.app.config.ServerUrl;
import com.ixletor.app.app.utils.M;
import com.ixletor.app.app.utils.PreferenceUtil;
import com.ixletor.server.Server;

import java.io.IOException;
import java.util.List;
import java.util.function.BooleanSupplier;

import me.yokeyword.fragmentation.SupportActivity;
import me.yokeyword.fragmentation.SupportFragment;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

import org.robolectric.RuntimeEnvironment;

/**
 * The in-process stand-in server with the key (and login) the app keeps after its start, a host
 * screen as the main screen is for the pages it starts, and waiting for the app's requests.
 */
final class Session {
    private static final OkHttpClient client = new OkHttpClient.Builder().addInterceptor(ServerUrl.INTERCEPTOR).build();
    final Server server;
    String token;

    /** Hosts pages as the main screen does: started one over the other. */
    public static class Host extends SupportActivity {
        @Override
        protected void onCreate(Bundle savedInstanceState) {
            setTheme(R.style.AppTheme);
            super.onCreate(savedInstanceState);
        }
    }

    Session() throws IOException {
        server = Server.start(0);
        System.setProperty("server.url", server.url());
        long time = System.currentTimeMillis() / 1000;
        String hextime = M.timeToHexTime(time);
        JsonObject key = call("config.getMcryptKey?hextime=" + hextime + "&token=" + M.getToken(time, hextime), null);
        PreferenceUtil.getInstance(RuntimeEnvironment.getApplication())
                .saveString("McryptKey", key.getAsJsonObject("data").getAsJsonObject("mcryptKey").get("mcrypt_key").getAsString());
    }

    /** Logs in as the login screen leaves it: the token stored as "oauth_token". */
    void login(String phone, String password) throws IOException {
        token = call("user.login", M.getMapString("uname", phone, "password", password))
                .getAsJsonObject("data").get("oauth_token").getAsString();
        PreferenceUtil.getInstance(RuntimeEnvironment.getApplication()).saveString("oauth_token", token);
    }

    /** A call as the app makes it: parameters sealed in en-params, the login in oauth-token. */
    JsonObject call(String service, java.util.Map<String, Object> params) throws IOException {
        Request.Builder r = new Request.Builder().url(server.url() + "/service/" + service).post(RequestBody.create(null, new byte[0]));
        if (params != null) {
            String key = PreferenceUtil.getInstance(RuntimeEnvironment.getApplication()).getString("McryptKey", "");
            r.header("en-params", M.getEncryptData(key, params));
        }
        if (token != null) r.header("oauth-token", token);
        return JsonParser.parseString(client.newCall(r.build()).execute().body().string()).getAsJsonObject();
    }

    void stop() {
        server.stop();
        System.clearProperty("server.url");
    }

    /** Runs the main looper until the condition holds (the app's requests run on other threads). */
    static void waitFor(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out waiting for " + what);
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** The top page of the host (Glide adds fragments of its own). */
    static Fragment top(SupportActivity host) {
        List<Fragment> fragments = host.getSupportFragmentManager().getFragments();
        for (int i = fragments.size() - 1; i >= 0; i--) {
            Fragment f = fragments.get(i);
            if (f instanceof SupportFragment && f.isAdded() && !f.isHidden()) return f;
        }
        return null;
    }

    /** The shown text view (under root) whose text contains the given text, or null. */
    static TextView shown(View root, String text) {
        if (root == null || !root.isShown()) return null;
        if (root instanceof TextView && ((TextView) root).getText().toString().contains(text)) return (TextView) root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView found = shown(((ViewGroup) root).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Taps the list row that shows the text. */
    static void tapRow(View root, String text) {
        View row = shown(root, text);
        while (!(row.getParent() instanceof RecyclerView)) row = (View) row.getParent();
        row.performClick();
    }
}
