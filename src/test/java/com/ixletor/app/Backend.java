package com.ixletor.app;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.ixletor.app.app.MApplication;
import com.ixletor.app.app.bean.InitApp;
import com.ixletor.app.app.config.ServerUrl;
import com.ixletor.app.app.utils.M;
import com.ixletor.app.app.utils.PreferenceUtil;
import com.ixletor.app.home.mvp.model.LauncherModel;
import com.ixletor.app.home.mvp.ui.login.activity.LoginActivity;
import com.ixletor.server.Server;
import com.ixletor.server.Store;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;
import java.util.function.Predicate;

import me.yokeyword.fragmentation.SupportActivity;
import me.yokeyword.fragmentation.SupportFragment;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.junit.rules.ExternalResource;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

/**
 * The tests' rule: the in-process stand-in server for a test, the key and login the app keeps after
 * its start, and the screens the test opens, destroyed after it (the app's event bus and requests
 * outlive a test); with finding and waiting for what the screens show.
 */
public final class Backend extends ExternalResource {
    private static final OkHttpClient client = new OkHttpClient.Builder().addInterceptor(ServerUrl.INTERCEPTOR).build();
    private final boolean key;
    private final List<ActivityController<?>> screens = new ArrayList<>();
    private Server server;
    public String token;

    /** Hosts pages as the main screen does: started one over the other. */
    public static class Host extends SupportActivity {
        @Override
        protected void onCreate(Bundle savedInstanceState) {
            setTheme(R.style.AppTheme);
            super.onCreate(savedInstanceState);
        }
    }

    /** The server, with the key the app fetches at its start. */
    public Backend() {
        this(true);
    }

    public Backend(boolean key) {
        this.key = key;
    }

    @Override
    protected void before() throws IOException {
        server = Server.start(0);
        System.setProperty("server.url", server.url());
        if (key) key();
    }

    @Override
    protected void after() {
        try {
            for (int i = screens.size() - 1; i >= 0; i--) if (!screens.get(i).get().isDestroyed()) screens.get(i).pause().stop().destroy();
        } finally {
            server.stop();
            System.clearProperty("server.url");
        }
    }

    /** What the launcher does first: the cipher key from config.getMcryptKey, stored as "McryptKey". */
    public void key() {
        MApplication app = (MApplication) RuntimeEnvironment.getApplication();
        InitApp initApp = new LauncherModel(app.getAppComponent().repositoryManager()).getMcryptKey().blockingFirst();
        prefs().saveString("McryptKey", initApp.getData().getMcryptKey().getMcrypt_key());
    }

    /** Logs in as the login screen leaves it: the token stored as "oauth_token". */
    public void login(String phone, String password) {
        token = call("user.login", M.getMapString("uname", phone, "password", password))
                .getAsJsonObject("data").get("oauth_token").getAsString();
        prefs().saveString("oauth_token", token);
    }

    /** Logs in on the login screen (opened with the intent, if any). */
    public LoginActivity loginOnScreen(Intent intent, String account, String password) {
        LoginActivity login = open(LoginActivity.class, intent);
        ((EditText) login.findViewById(R.id.account)).setText(account);
        ((EditText) login.findViewById(R.id.password)).setText(password);
        login.findViewById(R.id.cb_select).performClick();
        login.findViewById(R.id.commit).performClick();
        // ButterKnife lets the next click through once the main thread has run
        ShadowLooper.idleMainLooper();
        return login;
    }

    /** A call as the app makes it: parameters sealed in en-params, the login in oauth-token. */
    public JsonObject call(String service, Map<String, Object> params) {
        String sealed = params == null ? null : M.getEncryptData(prefs().getString("McryptKey", ""), params);
        return post(server.url() + "/service/" + service, sealed, token);
    }

    /** The server's data as it holds it now. */
    public Store store() {
        return server.store;
    }

    /** The verification code the server sent phone (it prints it: no SMS is sent). */
    public String sentCode(String phone) {
        return server.sentCode(phone);
    }

    /** The server's answer to a POST with these headers (none where null). */
    public static JsonObject post(String url, String enParams, String oauthToken) {
        Request.Builder r = new Request.Builder().url(url).post(RequestBody.create(null, new byte[0]));
        if (enParams != null) r.header("en-params", enParams);
        if (oauthToken != null) r.header("oauth-token", oauthToken);
        try (Response response = client.newCall(r.build()).execute()) {
            return JsonParser.parseString(response.body().string()).getAsJsonObject();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public static PreferenceUtil prefs() {
        return PreferenceUtil.getInstance(RuntimeEnvironment.getApplication());
    }

    /** Builds and sets up the screen (of the intent, if any), to be destroyed after the test. */
    public <T extends Activity> ActivityController<T> screen(Class<T> type, Intent intent) {
        ActivityController<T> screen = Robolectric.buildActivity(type, intent).setup();
        screens.add(screen);
        return screen;
    }

    public <T extends Activity> T open(Class<T> type, Intent intent) {
        return screen(type, intent).get();
    }

    public <T extends Activity> T open(Class<T> type) {
        return open(type, null);
    }

    /** Opens the screen the app started last, which must be of the type. */
    public <T extends Activity> T opened(Class<T> type) {
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        if (intent == null || !type.getName().equals(intent.getComponent().getClassName())) {
            throw new AssertionError("expected " + type.getSimpleName() + " to start, got " + intent);
        }
        return open(type, intent);
    }

    /** Runs the main looper until the condition holds (the app's requests run on other threads). */
    public static void waitFor(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            ShadowLooper.idleMainLooper();
            if (condition.getAsBoolean()) return;
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out waiting for " + what);
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Lets the requests a screen still has under way come back (some load their first page more than once). */
    public static void settle() {
        long end = System.currentTimeMillis() + 500;
        waitFor("the requests", () -> System.currentTimeMillis() > end);
    }

    /** The top page of the host, or null (Glide adds fragments of its own). */
    public static Fragment top(FragmentActivity host) {
        List<Fragment> fragments = host.getSupportFragmentManager().getFragments();
        for (int i = fragments.size() - 1; i >= 0; i--) {
            Fragment f = fragments.get(i);
            if (f instanceof SupportFragment && f.isAdded() && !f.isHidden() && f.getView() != null) return f;
        }
        return null;
    }

    public static TextView shown(Activity activity, String text) {
        return shown(activity.getWindow().getDecorView(), text);
    }

    /** The shown text view under root whose text is text, or null (a view on no window, as a toast's, needs only be visible). */
    public static TextView shown(View root, String text) {
        return find(root, text::equals);
    }

    /** The shown text view under root whose text holds part, or null. */
    public static TextView holding(View root, String part) {
        return find(root, t -> t.contains(part));
    }

    private static TextView find(View root, Predicate<String> text) {
        if (root == null || root.getVisibility() != View.VISIBLE || root.isAttachedToWindow() && !root.isShown()) return null;
        if (root instanceof TextView && text.test(((TextView) root).getText().toString())) return (TextView) root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView found = find(((ViewGroup) root).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The row of a list that holds view. */
    public static View row(View view) {
        while (!(view.getParent() instanceof RecyclerView)) view = (View) view.getParent();
        return view;
    }

    public static void tapRow(Activity activity, String text) {
        tapRow(activity.getWindow().getDecorView(), text);
    }

    /** Taps the row of a list that shows text. */
    public static void tapRow(View root, String text) {
        View view = shown(root, text);
        if (view == null) throw new AssertionError("no row shows " + text);
        row(view).performClick();
    }

    public static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
