package com.ixletor.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.viewpager.widget.ViewPager;

import com.ixletor.app.app.MApplication;
import com.ixletor.app.app.bean.InitApp;
import com.ixletor.app.app.utils.PreferenceUtil;
import com.ixletor.app.home.mvp.model.LauncherModel;
import com.ixletor.app.home.mvp.ui.login.activity.LoginActivity;
import com.ixletor.app.home.mvp.ui.main2.activity.MainActivity;
import com.ixletor.app.home.mvp.ui.main2.fragment.MainFragment;
import com.ixletor.app.widget.BottomBarTab;
import com.ixletor.server.Server;

import java.util.function.BooleanSupplier;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** Login and the main screen's bar, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class MainAndLoginTest {
    private static Server server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = Server.start(0);
        System.setProperty("server.url", server.url());
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
        System.clearProperty("server.url");
    }

    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 1000 && !done.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(10);
        }
        assertTrue(done.getAsBoolean());
    }

    /** What the launcher does first: the cipher key from config.getMcryptKey, stored as "McryptKey". */
    private static void startApp() {
        MApplication app = (MApplication) RuntimeEnvironment.getApplication();
        InitApp initApp = new LauncherModel(app.getAppComponent().repositoryManager()).getMcryptKey().blockingFirst();
        PreferenceUtil.getInstance(app).saveString("McryptKey", initApp.getData().getMcryptKey().getMcrypt_key());
    }

    private static LoginActivity login(Intent intent, String account, String password) {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, intent).setup().get();
        ((EditText) login.findViewById(R.id.account)).setText(account);
        ((EditText) login.findViewById(R.id.password)).setText(password);
        login.findViewById(R.id.cb_select).performClick();
        login.findViewById(R.id.commit).performClick();
        // ButterKnife lets the next click through once the main thread has run
        ShadowLooper.idleMainLooper();
        return login;
    }

    private static String stored(String key) {
        return PreferenceUtil.getInstance(RuntimeEnvironment.getApplication()).getString(key, null);
    }

    @Before
    public void loggedOut() {
        PreferenceUtil.getInstance(RuntimeEnvironment.getApplication()).clearLoginUser();
    }

    @Test
    public void loginWithTheSeededAccountReachesTheMainScreen() throws Exception {
        startApp();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class).putExtra("toHome", true);
        LoginActivity login = login(intent, "13800000001", "123456");
        waitFor(login::isFinishing);
        assertNotNull(stored("oauth_token"));
        assertEquals("小明", stored("uname"));
        assertEquals("13800000001", stored("user_phone"));
        assertEquals("王明", stored("user_truename"));

        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        ShadowLooper.idleMainLooper();
        MainFragment mainFragment = main.findFragment(MainFragment.class);
        ViewGroup bar = main.findViewById(R.id.main_bottom_bar);
        ViewPager pager = main.findViewById(R.id.main_viewpager);
        assertTrue(mainFragment.isVisible());
        assertEquals(pager.getAdapter().getCount(), bar.getChildCount());
    }

    @Test
    public void aWrongPasswordIsRefusedWithTheServersMessage() throws Exception {
        startApp();
        LoginActivity login = login(new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class), "13800000001", "654321");
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("用户名或密码错误", ShadowToast.getTextOfLatestToast());
        assertFalse(login.isFinishing());
        assertNull(stored("oauth_token"));
    }

    @Test
    public void anEmptyPasswordIsRefusedBeforeAnyRequest() throws Exception {
        LoginActivity login = login(new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class), "13800000001", " ");
        assertEquals("请输入密码", ShadowToast.getTextOfLatestToast());
        assertFalse(login.isFinishing());
    }

    @Test
    public void loginAskedForByAScreenGoesBackToIt() throws Exception {
        startApp();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class).putExtra("SkipToHome", false);
        LoginActivity login = login(intent, "小红", "654321");
        waitFor(login::isFinishing);
        assertEquals("13800000002", stored("user_phone"));
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void theBarSwitchesBetweenItsPositions() throws Exception {
        // each position whose screen is in the build has its tab; a tap or setCurrentItem(position)
        // (as the pages call it) shows that position's page and selects its tab alone
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        MainFragment mainFragment = main.findFragment(MainFragment.class);
        ViewGroup bar = main.findViewById(R.id.main_bottom_bar);
        ViewPager pager = main.findViewById(R.id.main_viewpager);
        assertEquals(pager.getAdapter().getCount(), bar.getChildCount());
        for (int page = bar.getChildCount() - 1; page >= 0; page--) {
            bar.getChildAt(page).performClick();
            ShadowLooper.idleMainLooper();
            assertShown(bar, pager, page);
        }
        for (int page = 0; page < bar.getChildCount(); page++) {
            mainFragment.setCurrentItem(((BottomBarTab) bar.getChildAt(page)).getTabPosition());
            ShadowLooper.idleMainLooper();
            assertShown(bar, pager, page);
        }
    }

    private static void assertShown(ViewGroup bar, ViewPager pager, int page) {
        assertEquals(page, pager.getCurrentItem());
        for (int i = 0; i < bar.getChildCount(); i++) {
            assertEquals(i == page, bar.getChildAt(i).isSelected());
        }
    }
}
