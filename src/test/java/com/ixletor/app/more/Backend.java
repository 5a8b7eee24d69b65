package com.ixletor.app.more;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.ixletor.app.app.config.ServerUrl;
import com.ixletor.app.app.utils.M;
import com.ixletor.app.app.utils.PreferenceUtil;
import com.ixletor.server.Server;

import java.io.IOException;
import java.util.function.BooleanSupplier;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** The in-process stand-in server with the key and the login the app keeps after its start. */
final class Backend {
    private static final OkHttpClient client = new OkHttpClient.Builder().addInterceptor(ServerUrl.INTERCEPTOR).build();
    private final Server server;

    Backend() throws IOException {
        server = Server.start(0);
        System.setProperty("server.url", server.url());
        long time = System.currentTimeMillis() / 1000;
        String hextime = M.timeToHexTime(time);
        JsonObject key = call("config.getMcryptKey?hextime=" + hextime + "&token=" + M.getToken(time, hextime), null);
        prefs().saveString("McryptKey", key.getAsJsonObject("data").getAsJsonObject("mcryptKey").get("mcrypt_key").getAsString());
    }

    /** Logs in as the login screen leaves it: the token stored as "oauth_token". */
    void login(String phone, String password) throws IOException {
        String params = M.getEncryptData(prefs().getString("McryptKey", ""), M.getMapString("uname", phone, "password", password));
        prefs().saveString("oauth_token", call("user.login", params).getAsJsonObject("data").get("oauth_token").getAsString());
    }

    private static PreferenceUtil prefs() {
        return PreferenceUtil.getInstance(RuntimeEnvironment.getApplication());
    }

    private JsonObject call(String service, String enParams) throws IOException {
        Request.Builder r = new Request.Builder().url(server.url() + "/service/" + service).post(RequestBody.create(null, new byte[0]));
        if (enParams != null) r.header("en-params", enParams);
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

    /** The shown text view under the activity's window whose text is text, or null. */
    static TextView shown(Activity activity, String text) {
        return shown(activity.getWindow().getDecorView(), text);
    }

    static TextView shown(View root, String text) {
        if (root == null || !root.isShown()) return null;
        if (root instanceof TextView && ((TextView) root).getText().toString().equals(text)) return (TextView) root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView found = shown(((ViewGroup) root).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The row of a list that holds view. */
    static View row(View view) {
        while (!(view.getParent() instanceof androidx.recyclerview.widget.RecyclerView)) view = (View) view.getParent();
        return view;
    }

    /** The activity the given one started last, of the given class, set up. */
    static <T extends Activity> T opened(Activity from, Class<T> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        if (intent == null || !type.getName().equals(intent.getComponent().getClassName())) {
            throw new AssertionError("expected " + type.getSimpleName() + " to start, got " + intent);
        }
        return Robolectric.buildActivity(type, intent).setup().get();
    }
}
