/*
 * Checks the app's start against an in-process server: where the launcher goes from what the
 * preferences hold, the push splash opening the guide, and the organisation search and the pick it
 * stores. The rule is built with false, so "McryptKey" starts unset; the first-run test can
 * therefore check that the launcher fetches it, and the search tests fetch it through openSearch.
 * Routing is read from the intent Robolectric records as started; the next screen is never built.
 */
package com.ixletor.app;

import static com.ixletor.app.Backend.prefs;
import static com.ixletor.app.Backend.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ixletor.app.app.bean.SearchOrganizationBean;
import com.ixletor.app.app.config.MyConfig;
import com.ixletor.app.home.mvp.ui.login.activity.LoginActivity;
import com.ixletor.app.home.mvp.ui.main.activity.GuideActivity;
import com.ixletor.app.home.mvp.ui.main.activity.LauncherActivity;
import com.ixletor.app.home.mvp.ui.main.activity.SearchOrganizationActivity;
import com.ixletor.app.home.mvp.ui.main2.activity.MainActivity;
import com.ixletor.app.umeng.SplashTestActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/**
 * The start (launcher, privacy consent, routing), the guide and picking an organisation, against
 * the stand-in server.
 */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
    @Rule
    public final Backend backend = new Backend(false);

    /** Taps the ad area (skipping the countdown) and answers the screen the launcher goes on to. */
    private String launchAndSkip(LauncherActivity launcher) {
        // Clicking the ad area skips the countdown. The launcher then finishes after its own work
        // on the main looper, hence the wait.
        launcher.findViewById(R.id.rl_ad).performClick();
        waitFor("the launcher to go on", launcher::isFinishing);
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        return next.getComponent().getClassName();
    }

    @Test
    public void firstRunAsksConsentThenGoesToTheOrganisationSearch() throws Exception {
        LauncherActivity launcher = backend.open(LauncherActivity.class);
        // The dialog shows because the preferences hold no "isInstall"; agreeing to it stores that
        // flag as true.
        Dialog privacy = ShadowDialog.getLatestDialog();
        assertTrue(privacy.isShowing());
        privacy.findViewById(R.id.btn_enter).performClick();
        assertFalse(privacy.isShowing());
        assertTrue(prefs().getBoolean("isInstall", false));

        assertEquals(SearchOrganizationActivity.class.getName(), launchAndSkip(launcher));
        // The launcher fetched and stored the cipher key on its way to the search screen.
        assertFalse(prefs().getString("McryptKey", "").isEmpty());
    }

    @Test
    public void aStoredOrganisationGoesToTheMainScreenOrLogin() throws Exception {
        // With "isInstall" set no dialog shows; with an organisation stored, the expected screen
        // follows MyConfig.isDefaultOpenHome.
        prefs().saveBoolean("isInstall", true);
        prefs().saveString("OrganizationId", "1");
        Class<?> expected = MyConfig.isDefaultOpenHome ? MainActivity.class : LoginActivity.class;
        assertEquals(expected.getName(), launchAndSkip(backend.open(LauncherActivity.class)));
    }

    @Test
    public void aLoggedInUserGoesToTheMainScreen() throws Exception {
        prefs().saveBoolean("isInstall", true);
        prefs().saveString("OrganizationId", "1");
        // Any stored token, even one the server never issued, is enough for the test to expect
        // MainActivity.
        prefs().saveString("oauth_token", "token");
        assertEquals(MainActivity.class.getName(), launchAndSkip(backend.open(LauncherActivity.class)));
    }

    @Test
    public void thePushSplashOpensTheGuideWhoseLastPageGoesOn() throws Exception {
        backend.open(SplashTestActivity.class);
        // The splash is opened only so that it starts the guide; the guide is then built from the
        // recorded intent.
        GuideActivity guide = backend.open(GuideActivity.class, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        // The guide shows its own privacy dialog, and agreeing to it stores "APP_PRIVACY".
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_enter).performClick();
        assertTrue(prefs().getBoolean("APP_PRIVACY", false));

        ViewPager pages = guide.findViewById(R.id.vp_guide);
        assertEquals(3, pages.getAdapter().getCount());
        pages.setCurrentItem(2);
        ShadowLooper.idleMainLooper();
        // A ViewPager keeps as children only the pages near the current one, not ordered by page.
        // After moving to the last page, the test therefore clicks each child that has a listener
        // rather than picking one by index.
        for (int i = 0; i < pages.getChildCount(); i++) {
            if (pages.getChildAt(i).hasOnClickListeners()) pages.getChildAt(i).performClick();
        }
        assertTrue(guide.isFinishing());
        assertEquals(MainActivity.class.getName(), shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
    }

    /** What the launcher does first: the cipher key from config.getMcryptKey, stored as "McryptKey". */
    private SearchOrganizationActivity openSearch() {
        // Backend seals a request's parameters with the stored key, as the app does, so the key is
        // fetched before the screen opens.
        backend.key();
        SearchOrganizationActivity search = backend.open(SearchOrganizationActivity.class);
        ViewGroup chips = search.findViewById(R.id.fl_recommend);
        // with no keyword, every organisation is offered
        waitFor("the organisations", () -> chips.getChildCount() == 3);
        assertEquals("东湖考研学校", ((TextView) chips.getChildAt(0)).getText().toString());
        return search;
    }

    private static BaseQuickAdapter<?, ?> search(SearchOrganizationActivity activity, String keyword) {
        ((EditText) activity.findViewById(R.id.search_edit_text)).setText(keyword);
        activity.findViewById(R.id.search).performClick();
        RecyclerView list = activity.findViewById(R.id.recycle_view);
        // The list becomes visible once the matches come back on another thread; only after that
        // is the adapter's data read.
        waitFor("the matches", () -> list.getVisibility() == View.VISIBLE);
        return (BaseQuickAdapter<?, ?>) list.getAdapter();
    }

    @Test
    public void searchShowsTheServersMatchesAndThePickIsStored() throws Exception {
        SearchOrganizationActivity activity = openSearch();
        BaseQuickAdapter<?, ?> adapter = search(activity, "学院");
        // Of the three seeded names, one holds "学院".
        assertEquals(1, adapter.getData().size());
        SearchOrganizationBean found = (SearchOrganizationBean) adapter.getData().get(0);
        assertEquals("西山外语学院", found.getTitle());

        // onItemClick is called directly with a null view, since only position 0 matters here; the
        // pick's id, "2", is stored.
        activity.onItemClick(adapter, null, 0);
        assertEquals("2", prefs().getString("OrganizationId", null));
        assertTrue(activity.isFinishing());
        Class<?> expected = MyConfig.isDefaultOpenHome ? MainActivity.class : LoginActivity.class;
        assertEquals(expected.getName(), shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aKeywordThatMatchesNothingShowsAnEmptyList() throws Exception {
        // The list is still made visible, but it holds no matches.
        assertTrue(search(openSearch(), "没有这所学校").getData().isEmpty());
    }
}
