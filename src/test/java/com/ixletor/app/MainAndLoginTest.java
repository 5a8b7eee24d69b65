/*
 * Checks the login screen and the main screen's bottom bar against an in-process server, under
 * Robolectric. Each test starts with no stored login, because the @Before clears it, and without
 * the cipher key, because the rule is built with false; tests that send a request fetch the key
 * first with backend.key(). The login tests fill in and submit the screen through
 * Backend.loginOnScreen. They wait until the screen finishes or a toast appears, then check the
 * preferences the app stored and the activity it started next.
 */
package com.ixletor.app;

import static com.ixletor.app.Backend.prefs;
import static com.ixletor.app.Backend.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;

import androidx.viewpager.widget.ViewPager;

import com.ixletor.app.home.mvp.ui.login.activity.LoginActivity;
import com.ixletor.app.home.mvp.ui.main2.activity.MainActivity;
import com.ixletor.app.home.mvp.ui.main2.fragment.MainFragment;
import com.ixletor.app.widget.BottomBarTab;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** Login and the main screen's bar, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class MainAndLoginTest {
    /**
     * Built with false, so before() does not fetch "McryptKey"; the empty-password test never
     * calls key(), because its refusal comes before any request.
     */
    @Rule
    public final Backend backend = new Backend(false);

    /**
     * Returns null when the key was never saved, which is what lets assertNull show that a refused
     * login stored no token.
     */
    private static String stored(String key) {
        return prefs().getString(key, null);
    }

    @Before
    public void loggedOut() {
        // Each test then starts from no stored login, whatever the preferences held before.
        prefs().clearLoginUser();
    }

    @Test
    public void loginWithTheSeededAccountReachesTheMainScreen() throws Exception {
        backend.key();
        // With "toHome" set, the test expects the login screen to start MainActivity once it
        // finishes.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class).putExtra("toHome", true);
        LoginActivity login = backend.loginOnScreen(intent, "13800000001", "123456");
        // The login request runs off the main thread, so waitFor idles the main looper until the
        // screen finishes, failing after ten seconds.
        waitFor("login", login::isFinishing);
        assertNotNull(stored("oauth_token"));
        // These are the seeded account's fields, as the app stores them from the server's login
        // answer.
        assertEquals("小明", stored("uname"));
        assertEquals("13800000001", stored("user_phone"));
        assertEquals("王明", stored("user_truename"));

        // Robolectric only records the started intent; open builds MainActivity from that same
        // intent, so it gets whatever extras the login passed.
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        MainActivity main = backend.open(MainActivity.class, next);
        ShadowLooper.idleMainLooper();
        MainFragment mainFragment = main.findFragment(MainFragment.class);
        ViewGroup bar = main.findViewById(R.id.main_bottom_bar);
        ViewPager pager = main.findViewById(R.id.main_viewpager);
        assertTrue(mainFragment.isVisible());
        // There is one tab in the bar for each page the pager holds.
        assertEquals(pager.getAdapter().getCount(), bar.getChildCount());
    }

    @Test
    public void aWrongPasswordIsRefusedWithTheServersMessage() throws Exception {
        backend.key();
        LoginActivity login = backend.loginOnScreen(new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class), "13800000001", "654321");
        // The server's refusal comes back on another thread, so the test waits for any toast
        // before checking its text.
        waitFor("the toast", () -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("用户名或密码错误", ShadowToast.getTextOfLatestToast());
        assertFalse(login.isFinishing());
        // Nothing was stored, because @Before cleared the login and the refused attempt wrote no
        // token.
        assertNull(stored("oauth_token"));
    }

    @Test
    public void anEmptyPasswordIsRefusedBeforeAnyRequest() throws Exception {
        LoginActivity login = backend.loginOnScreen(new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class), "13800000001", " ");
        // No waitFor here: the toast must already be there after loginOnScreen's single looper
        // idle, so the refusal happens on the main thread with no server call; a lone space counts
        // as empty.
        assertEquals("请输入密码", ShadowToast.getTextOfLatestToast());
        assertFalse(login.isFinishing());
    }

    @Test
    public void loginAskedForByAScreenGoesBackToIt() throws Exception {
        backend.key();
        // The account field gets a user name rather than a phone number. The stored phone proves
        // that the server resolved it to the second seeded account.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class).putExtra("SkipToHome", false);
        LoginActivity login = backend.loginOnScreen(intent, "小红", "654321");
        waitFor("login", login::isFinishing);
        assertEquals("13800000002", stored("user_phone"));
        // No started activity means the screen only finished, back to whatever opened it.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void theBarSwitchesBetweenItsPositions() throws Exception {
        // each position whose screen is in the build has its tab; a tap or setCurrentItem(position)
        // (as the pages call it) shows that position's page and selects its tab alone
        MainActivity main = backend.open(MainActivity.class);
        ShadowLooper.idleMainLooper();
        MainFragment mainFragment = main.findFragment(MainFragment.class);
        ViewGroup bar = main.findViewById(R.id.main_bottom_bar);
        ViewPager pager = main.findViewById(R.id.main_viewpager);
        assertEquals(pager.getAdapter().getCount(), bar.getChildCount());
        // Tapping from the last tab down means each tap moves to a different page than the one
        // before.
        for (int page = bar.getChildCount() - 1; page >= 0; page--) {
            bar.getChildAt(page).performClick();
            ShadowLooper.idleMainLooper();
            assertShown(bar, pager, page);
        }
        for (int page = 0; page < bar.getChildCount(); page++) {
            // setCurrentItem is given the tab's own position, not its index in the bar, but the
            // pager item and the selected tab are still checked against the index.
            mainFragment.setCurrentItem(((BottomBarTab) bar.getChildAt(page)).getTabPosition());
            ShadowLooper.idleMainLooper();
            assertShown(bar, pager, page);
        }
    }

    /**
     * For example, with four tabs and page 2, the pager must show item 2 and tabs 0, 1 and 3 must
     * be unselected.
     */
    private static void assertShown(ViewGroup bar, ViewPager pager, int page) {
        assertEquals(page, pager.getCurrentItem());
        for (int i = 0; i < bar.getChildCount(); i++) {
            assertEquals(i == page, bar.getChildAt(i).isSelected());
        }
    }
}
