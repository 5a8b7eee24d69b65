package com.ixletor.app.exam;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixletor.app.R;
import com.ixletor.app.app.bean.InitApp;
import com.ixletor.app.app.utils.M;
import com.ixletor.app.app.utils.PreferenceUtil;
import com.ixletor.app.home.api.service.ConfigService;
import com.ixletor.app.home.mvp.ui.login.activity.LoginActivity;
import com.jess.arms.base.App;
import com.ixletor.server.Server;

import java.io.IOException;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** The in-process stand-in server, the key the app fetches at its start, and a user logged in on the login screen. */
final class ExamSession {
    private final Server server;

    ExamSession() throws IOException {
        server = Server.start(0);
        System.setProperty("server.url", server.url());
        long time = System.currentTimeMillis() / 1000;
        String hextime = M.timeToHexTime(time);
        InitApp key = ((App) RuntimeEnvironment.getApplication()).getAppComponent().repositoryManager()
                .obtainRetrofitService(ConfigService.class).getMcryptKey(hextime, M.getToken(time, hextime)).blockingFirst();
        PreferenceUtil.getInstance(RuntimeEnvironment.getApplication()).saveString("McryptKey", key.getData().getMcryptKey().getMcrypt_key());
    }

    /** Logs in on the login screen (seeded account 13800000001 / 123456). */
    void login() {
        Activity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.account)).setText("13800000001");
        ((EditText) login.findViewById(R.id.password)).setText("123456");
        login.findViewById(R.id.cb_select).performClick();
        login.findViewById(R.id.commit).performClick();
        waitFor("login", login::isFinishing);
    }

    void stop() {
        server.stop();
        System.clearProperty("server.url");
    }

    /** Starts the activity of the intent an activity started last. */
    static <T extends Activity> T next(Class<T> type) {
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        if (intent == null || !intent.getComponent().getClassName().equals(type.getName())) {
            throw new AssertionError("expected " + type.getSimpleName() + " to start, got " + intent);
        }
        return Robolectric.buildActivity(type, intent).setup().visible().get();
    }

    /** Runs the main looper until the condition holds (the requests run on other threads). */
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

    /** The shown view under root whose text is text, or null. */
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

    /** Taps the row of a list that shows text. */
    static void tapRow(Activity activity, String text) {
        View view = shown(activity.getWindow().getDecorView(), text);
        if (view == null) throw new AssertionError("no row shows " + text);
        while (!(view.getParent() instanceof RecyclerView)) view = (View) view.getParent();
        view.performClick();
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
