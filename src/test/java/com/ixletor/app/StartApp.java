/*
 * Walks the app's start route as a single test against an in-process server, whose address goes
 * into the "server.url" property. It builds the launcher, answers the privacy dialog if it is
 * showing, then uses follow to wait for each screen to finish and build the activity it started.
 * If that activity is the organisation search, it taps the first organisation offered and follows
 * one step further. After each step it settles the main looper for a while, because requests run
 * on other threads, then prints the visible view tree and, in native graphics mode, writes a PNG.
 * The server is stopped in a finally block, so a failure midway still stops it.
 */
package com.ixletor.app;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.ixletor.app.home.mvp.ui.main.activity.LauncherActivity;
import com.ixletor.app.home.mvp.ui.main.activity.SearchOrganizationActivity;
import com.ixletor.server.Server;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.model.InitializationError;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.config.ConfigurationRegistry;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import static org.robolectric.Shadows.shadowOf;

/**
 * The host's part of the README start command (mvn -B test -Dtest=StartApp): starts the stand-in
 * server, then the app from its launcher, answers the privacy dialog as a first-time user does,
 * follows the app's route (picking the first organisation offered), and prints each screen it
 * reaches (and writes it as a PNG to target/ where native graphics run).
 */
@RunWith(StartApp.Runner.class)
public class StartApp {

    /** Robolectric with native graphics where it ships them for this machine (else no pictures). */
    public static class Runner extends RobolectricTestRunner {
        static {
            // This block runs once, when the class loads, which is before the constructor and so
            // before any test. The library is looked for on the classpath: on 64-bit Linux, for
            // example, the path is native/linux/x86_64/ plus the mapped library name.
            String os = System.getProperty("os.name").toLowerCase(Locale.ROOT);
            os = os.contains("mac") ? "mac" : os.contains("win") ? "windows" : "linux";
            // Any architecture other than amd64 or x86_64 is treated as aarch64.
            String arch = System.getProperty("os.arch").matches("amd64|x86_64") ? "x86_64" : "aarch64";
            String lib = "native/" + os + "/" + arch + "/" + System.mapLibraryName("robolectric-nativeruntime");
            if (Runner.class.getClassLoader().getResource(lib) == null) {
                System.out.println("(no pictures: Robolectric has no native graphics for " + os + "/" + arch + ")");
            } else if (System.getProperty("robolectric.graphicsMode") == null) {
                System.setProperty("robolectric.graphicsMode", "NATIVE");
            }
        }

        public Runner(Class<?> testClass) throws InitializationError {
            super(testClass);
        }
    }

    /**
     * Numbers the PNG files; it is raised before each write, so the first picture is start-1.png.
     */
    private int shot;

    @Test
    public void start() throws Exception {
        Server server = Server.start(0);
        // Backend sets the same property, so the app reaches this server in the same way here.
        System.setProperty("server.url", server.url());
        System.out.println("stand-in server at " + server.url());
        try {
            LauncherActivity launcher = Robolectric.buildActivity(LauncherActivity.class).setup().get();
            // Lets the launcher's first posted work run, so its privacy dialog, if any, exists;
            // the latest dialog may still be null or already dismissed, which is why the check
            // below follows.
            settle(500);
            Dialog privacy = ShadowDialog.getLatestDialog();
            show(launcher, privacy);
            if (privacy != null && privacy.isShowing()) {
                System.out.println("> taps 同意 (agree)");
                // Once the dialog is answered, the launcher goes on to its countdown, which follow
                // waits out.
                privacy.findViewById(R.id.btn_enter).performClick();
            }
            System.out.println("> waits for the countdown");
            Activity screen = follow(launcher);
            // Two seconds lets the new screen's first requests come back before it is printed.
            settle(2000);
            show(screen, null);
            if (screen instanceof SearchOrganizationActivity) {
                // The first child of fl_recommend is taken as a TextView, so this picks whatever
                // organisation the server offers first.
                TextView first = (TextView) ((ViewGroup) screen.findViewById(R.id.fl_recommend)).getChildAt(0);
                System.out.println("> picks " + first.getText());
                first.performClick();
                screen = follow(screen);
                settle(2000);
                show(screen, null);
            }
        } finally {
            server.stop();
        }
    }

    /** Runs the main thread until the activity goes on; opens the screen it started. */
    private static Activity follow(Activity from) throws Exception {
        // The loop polls in 10 ms steps for at most 1500 steps, so roughly 15 seconds or more, and
        // stops as soon as the screen finishes.
        for (int i = 0; i < 1500 && !from.isFinishing(); i++) settle(10);
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        if (next == null) throw new IllegalStateException(from.getClass().getSimpleName() + " went nowhere");
        @SuppressWarnings("unchecked")
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(next.getComponent().getClassName());
        // Building from the recorded intent passes its extras to the new screen.
        return Robolectric.buildActivity(type, next).setup().get();
    }

    private static void settle(long millis) throws InterruptedException {
        for (long end = System.currentTimeMillis() + millis; System.currentTimeMillis() < end; ) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(10);
        }
        // A final idle runs work posted during the last sleep, and it also runs the looper once
        // when millis is zero.
        ShadowLooper.idleMainLooper();
    }

    private void show(Activity activity, Dialog dialog) {
        System.out.println();
        System.out.println("=== screen: " + activity.getClass().getName());
        print(activity.getWindow().getDecorView(), 1);
        // The dialog is printed only while it still shows; after the agreement, for example, it is
        // dismissed and is skipped.
        boolean withDialog = dialog != null && dialog.isShowing();
        if (withDialog) {
            System.out.println("  --- dialog " + dialog.getClass().getSimpleName() + " over it:");
            print(dialog.getWindow().getDecorView(), 2);
        }
        png(activity, withDialog ? dialog : null);
    }

    /** The visible views that have an id or a text, with their texts. */
    private static void print(View view, int depth) {
        if (view.getVisibility() != View.VISIBLE) return;
        String text = view instanceof TextView ? ((TextView) view).getText().toString() : "";
        if (view instanceof EditText && text.isEmpty() && ((EditText) view).getHint() != null) {
            text = "(hint) " + ((EditText) view).getHint();
        }
        // Only ids above 0x7f000000 count as named, and only those are looked up by resource entry
        // name; views with other ids print only if they have text.
        boolean named = view.getId() != View.NO_ID && view.getId() > 0x7f000000;
        if (named || !text.isEmpty()) {
            StringBuilder line = new StringBuilder("  ".repeat(depth)).append(view.getClass().getSimpleName());
            if (named) line.append(" #").append(view.getResources().getResourceEntryName(view.getId()));
            if (!text.isEmpty()) line.append(" \"").append(text.replace("\n", " ")).append('"');
            System.out.println(line);
            // Depth grows only below a printed view, so containers that are not printed add no
            // indent to their children.
            depth++;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) print(group.getChildAt(i), depth);
        }
    }

    /** target/start-N.png: the activity's window with the dialog drawn over its middle. */
    private void png(Activity activity, Dialog dialog) {
        // Outside NATIVE mode no picture is made and shot is not raised; a picture that fails
        // after this point still uses up a number.
        if (ConfigurationRegistry.get(GraphicsMode.Mode.class) != GraphicsMode.Mode.NATIVE) return;
        File file = new File("target", "start-" + (++shot) + ".png");
        try {
            View decor = activity.getWindow().getDecorView();
            Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            canvas.drawColor(Color.WHITE);
            decor.draw(canvas);
            if (dialog != null) {
                View top = dialog.getWindow().getDecorView();
                // The canvas is filled with 0x99000000 over the drawn activity before the dialog
                // is drawn on top.
                canvas.drawColor(0x99000000);
                // This centres the dialog: with a 1080x1920 window and an 800x600 dialog, the
                // translation is (140, 660).
                canvas.translate((decor.getWidth() - top.getWidth()) / 2f, (decor.getHeight() - top.getHeight()) / 2f);
                top.draw(canvas);
            }
            try (OutputStream out = new FileOutputStream(file)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("  (picture: " + file.getPath() + ")");
        } catch (Throwable e) {
            System.out.println("  (no picture: " + e + ")");
        }
    }
}
