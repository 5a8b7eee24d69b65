/*
 * Tests for the package (album) screens. Each drives AlbumListFragment, AlbumDetailFragment,
 * BuyFragment and HomeCourseFragment inside a Backend.Host, then checks the text on screen and
 * what the server returns through backend.call. setUp gives every test a fresh host. Within a
 * test, listOf starts the list and selects a category tab, and open then taps a row and returns
 * the detail page's view. The other helpers, tab, said and rows, read the fragment currently on
 * top of that host.
 */
package com.ixletor.app.browse;

import static com.ixletor.app.Backend.shown;
import static com.ixletor.app.Backend.tapRow;
import static com.ixletor.app.Backend.top;
import static com.ixletor.app.Backend.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;
import com.ixletor.app.Backend;
import com.ixletor.app.R;
import com.ixletor.app.app.utils.M;
import com.ixletor.app.home.mvp.ui.buy.activity.BuyFragment;
import com.ixletor.app.home.mvp.ui.main.fragment.HomeCourseFragment;
import com.ixletor.app.home.mvp.ui.more.album.fragment.AlbumDetailFragment;
import com.ixletor.app.home.mvp.ui.more.album.fragment.AlbumListFragment;
import com.ixletor.app.newmvp.activity.school.SchoolClassActivity;
import com.liaoinstan.springview.widget.SpringView;

import java.io.IOException;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** Packages from the home page's entry, against the stand-in server (package 1: maths, 2: English). */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class AlbumTest {
    /**
     * A new Backend per test; tests use it to open screens, log in and call the server directly.
     */
    @Rule
    public final Backend backend = new Backend();
    private Backend.Host host;

    @Before
    public void setUp() {
        // Every helper reads top(host), so the host must exist before any test starts a fragment.
        host = backend.open(Backend.Host.class);
    }

    /** Opens the package list and picks the category tab with the title. */
    private View listOf(String category) {
        // Starts the list fresh each call; a test that calls listOf twice would start a second
        // list on the same host.
        host.start(AlbumListFragment.newInstance());
        // The condition includes tab(category) != null because the tab row fills in after the
        // categories load, and the select below would throw on a missing tab.
        waitFor("the category tabs and the first page", () -> top(host) instanceof AlbumListFragment && tab(category) != null
                && shown(top(host).getView(), "考研数学全程套餐") != null);
        Backend.settle();
        // The tab is looked up again here rather than kept from the wait, so it is the tab object
        // present after settling.
        tab(category).select();
        return top(host).getView();
    }

    /**
     * Returns the tab whose text equals the title, or null when none does; contentEquals is used
     * because getText gives a CharSequence, not a String.
     */
    private TabLayout.Tab tab(String title) {
        TabLayout tabs = top(host).getView().findViewById(R.id.tab_layout);
        for (int i = 0; i < tabs.getTabCount(); i++) {
            if (title.contentEquals(tabs.getTabAt(i).getText())) return tabs.getTabAt(i);
        }
        return null;
    }

    /** Opens the package shown in the list; returns its page once the server's detail shows. */
    private View open(View list, String title) {
        tapRow(list, title);
        // Requiring the title inside album_name, not just anywhere, keeps the list's own row from
        // satisfying the wait.
        waitFor("the package page", () -> top(host) instanceof AlbumDetailFragment
                && shown(top(host).getView().findViewById(R.id.album_name), title) != null);
        return top(host).getView();
    }

    @Test
    public void listsTheCategorysPackagesAndShowsAPackagesCourses() {
        View list = listOf("考研英语");
        // The maths package must also be gone, so the English tab replaced the list rather than
        // adding to it.
        waitFor("the English packages", () -> shown(list, "英语提分套餐") != null && shown(list, "考研数学全程套餐") == null);

        View page = open(list, "英语提分套餐");
        ((ViewPager) page.findViewById(R.id.viewpager)).setCurrentItem(1);
        waitFor("the package's courses", () -> shown(page, "英语阅读入门") != null && shown(page, "英语作文直播课") != null);
        // The maths course must not appear among this package's courses.
        assertNull(shown(page, "高等数学基础班"));
        // The count line must agree with the two courses waited for above.
        assertEquals("包含:2门课程", ((android.widget.TextView) page.findViewById(R.id.album_course)).getText().toString());
    }

    @Test
    public void collectingAPackageAndBuyingItUnpaid() throws IOException {
        // Collecting and buying act for a signed-in user.
        backend.login("13800000001", "123456");
        View page = open(listOf("全部"), "考研数学全程套餐");
        page.findViewById(R.id.album_collect).performClick();
        waitFor("collected", () -> shown(page.findViewById(R.id.album_collect), "已收藏") != null);
        // Asking album.getInfo for package 1 confirms the tap changed the server's state and not
        // only the label.
        assertEquals(1, backend.call("album.getInfo", M.getMapString("id", "1")).getAsJsonObject("data").get("isCollect").getAsInt());

        page.findViewById(R.id.album_join).performClick();
        waitFor("the order page", () -> top(host) instanceof BuyFragment);
        View buy = top(host).getView();
        assertTrue(shown(buy, "考研数学全程套餐") != null);

        // An unpaid payment leaves the order page on top and isBuy at 0 on the server.
        buy.findViewById(R.id.buy_pay).performClick();
        waitFor("the payment's answer", () -> said("支付未完成"));
        assertTrue(top(host) instanceof BuyFragment);
        JsonObject info = backend.call("album.getInfo", M.getMapString("id", "1")).getAsJsonObject("data");
        assertEquals(0, info.get("isBuy").getAsInt());
    }

    @Test
    public void aPackageOpensByIdOnItsOwnScreen() {
        // The id extra is passed as the string "2", not an int.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SchoolClassActivity.class).putExtra("id", "2");
        SchoolClassActivity screen = backend.open(SchoolClassActivity.class, intent);
        // Both conditions are needed: the title alone could show before AlbumDetailFragment sits
        // in activity_framelayout.
        waitFor("the package page", () -> shown(screen.getWindow().getDecorView(), "英语提分套餐") != null
                && screen.getSupportFragmentManager().findFragmentById(R.id.activity_framelayout) instanceof AlbumDetailFragment);
    }

    /** Whether the app showed the message (a snackbar on the screen, or a toast). */
    private boolean said(String message) {
        // Looks first in the host window's views and then at the latest toast text; equals on a
        // null toast text gives false.
        return shown(host.getWindow().getDecorView(), message) != null || message.equals(ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void theCoursePageKeepsItsFirstPageWhenTheNextLoads() {
        host.start(HomeCourseFragment.newInstance());
        // The first page holds exactly 10 rows; the settle after it comes before the load-more
        // call.
        waitFor("the first page", () -> top(host) instanceof HomeCourseFragment && rows() == 10);
        Backend.settle();
        ((SpringView) top(host).getView().findViewById(R.id.springview)).getListener().onLoadmore();
        // 13 = the 10 rows kept plus 3 from the next page; a reload that replaced the list would
        // give a different count.
        waitFor("the next page below it", () -> rows() == 13);
    }

    private int rows() {
        // Counts the adapter's items, which includes rows not laid out on screen.
        return ((RecyclerView) top(host).getView().findViewById(R.id.recycle_view)).getAdapter().getItemCount();
    }
}
