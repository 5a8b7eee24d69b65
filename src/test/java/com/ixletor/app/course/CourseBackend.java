package com.ixletor.app.course;

import static org.robolectric.Shadows.shadowOf;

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

import org.robolectric.RuntimeEnvironment;

/** The in-process stand-in server with the key and the login the app keeps after its start. */
final class CourseBackend {
    private static final OkHttpClient client = new OkHttpClient.Builder().addInterceptor(ServerUrl.INTERCEPTOR).build();
    private final Server server;

    CourseBackend() throws IOException {
        server = Server.start(0);
        System.setProperty("server.url", server.url());
        long time = System.currentTimeMillis() / 1000;
        String hextime = M.timeToHexTime(time);
        JsonObject key = call("config.getMcryptKey?hextime=" + hextime + "&token=" + M.getToken(time, hextime), null);
        prefs().saveString("McryptKey", key.getAsJsonObject("data").getAsJsonObject("mcryptKey").get("mcrypt_key").getAsString());
    }

    /** Logs in as the login screen leaves it: the token stored as "oauth_token". */
    void login(String phone, String password) throws IOException {
        prefs().saveString("oauth_token", call("user.login", params("uname", phone, "password", password))
                .getAsJsonObject("data").get("oauth_token").getAsString());
    }

    /** The server's answer to a call with these parameters, as the logged-in user. */
    JsonObject call(String service, String enParams) throws IOException {
        Request.Builder r = new Request.Builder().url(server.url() + "/service/" + service).post(RequestBody.create(null, new byte[0]));
        if (enParams != null) r.header("en-params", enParams);
        r.header("oauth-token", prefs().getString("oauth_token", ""));
        return JsonParser.parseString(client.newCall(r.build()).execute().body().string()).getAsJsonObject();
    }

    static String params(Object... kv) {
        return M.getEncryptData(prefs().getString("McryptKey", ""), M.getMapString(kv));
    }

    private static PreferenceUtil prefs() {
        return PreferenceUtil.getInstance(RuntimeEnvironment.getApplication());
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

    /** The text view under root whose text is text, or null. */
    static TextView shown(View root, String text) {
        if (root instanceof TextView && ((TextView) root).getText().toString().equals(text)) return (TextView) root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView found = shown(((ViewGroup) root).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }
}
