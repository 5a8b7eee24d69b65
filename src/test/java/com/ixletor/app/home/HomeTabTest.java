/*
 * Checks the main screen's home and course tabs and the screens the home page leads to. Each test
 * starts logged in, on a home page whose six buttons have loaded. Views are found by their shown
 * text through Backend's shown and row helpers. Pulls and load-more are triggered by calling the
 * SpringView listeners directly, and list contents are read from BaseQuickAdapter data. A started
 * screen is either read as an intent from the starting activity's shadow or taken with
 * backend.opened and driven further. The private helpers at the end look up adapter data, tabs,
 * the banner's pager and the top fragment.
 */
package com.ixletor.app.home;

import static com.ixletor.app.Backend.row;
import static com.ixletor.app.Backend.settle;
import static com.ixletor.app.Backend.shown;
import static com.ixletor.app.Backend.text;
import static com.ixletor.app.Backend.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.tabs.TabLayout;
import com.ixletor.app.Backend;
import com.ixletor.app.R;
import com.ixletor.app.app.dialog.DYActivityDialog;
import com.ixletor.app.home.mvp.ui.course.activity.CourseDetailsActivity;
import com.ixletor.app.home.mvp.ui.live.fragment.LiveListMainFragment;
import com.ixletor.app.home.mvp.ui.main.activity.ContentDetailActivity;
import com.ixletor.app.home.mvp.ui.main.activity.SelectKaoShiActivity;
import com.ixletor.app.home.mvp.ui.main2.activity.MainActivity;
import com.ixletor.app.home.mvp.ui.more.album.fragment.AlbumDetailFragment;
import com.ixletor.app.home.mvp.ui.more.library.activity.ArticleLibraryListActivity;
import com.ixletor.app.home.mvp.ui.owner.study.fragment.OwnerStudyFragment;
import com.ixletor.app.newmvp.activity.NewInternationalActivity;
import com.ixletor.app.newmvp.activity.NewSchoolDetailActivity;
import com.ixletor.app.newmvp.activity.NewTabActivity;
import com.ixletor.app.newmvp.activity.SchoolNewsActivity;
import com.ixletor.app.newmvp.activity.WebViewActivity;
import com.ixletor.app.newmvp.activity.school.SchoolClassActivity;
import com.ixletor.app.newmvp.httpbean.HomeCourseListBean;
import com.liaoinstan.springview.widget.SpringView;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.List;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * The home and course tabs from the main screen (with the key and login the start leaves), and the
 * topic, international and school pages the home page opens, against the stand-in server.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeTabTest {
    /**
     * Supplies the server and the open, opened, call and top helpers; JUnit applies a rule only
     * from a public field.
     */
    @Rule
    public final Backend backend = new Backend();
    /**
     * Opened fresh before each test, and every test starts from it.
     */
    private MainActivity main;

    @Before
    public void start() {
        // Logs in through the backend rather than the login screen, so the main screen opens
        // already logged in.
        backend.login("13800000001", "123456");
        main = backend.open(MainActivity.class);
        // Six items in the home list match the six buttons checked below; reaching that size means
        // the home request has answered.
        waitFor("the home page", () -> data(main, R.id.home_rv).size() == 6);
    }

    @Test
    public void theHomeTabShowsTheServersBannersButtonsSectionsAndStudyTime() {
        View home = main.findViewById(R.id.home_scroll);
        for (String button : new String[]{"考研数学", "名校介绍", "留学项目", "考研英语", "管理类联考", "同等学力"}) {
            assertNotNull(button, shown(main.findViewById(R.id.home_rv), button));
        }
        // The banner's pager holds one page per banner from the server: three.
        assertEquals(3, bannerPages().getAdapter().getCount());
        TabLayout sections = main.findViewById(R.id.newhome_tab_layout);
        // Three section tabs, the second titled 英语, each with its packages shown below.
        assertEquals(3, sections.getTabCount());
        assertEquals("英语", sections.getTabAt(1).getText().toString());
        assertNotNull(shown(home, "高等数学基础班"));
        assertNotNull(shown(home, "英语提分套餐"));
        assertNotNull(shown(main.findViewById(R.id.live_recyler), "数学冲刺直播课"));
        // the logged-in user's two study records: 600 s and 540 s
        assertEquals("19分钟", text(main, R.id.home_study_time));
        assertEquals("2028考研", text(main, R.id.home_study_countdown_time));
    }

    @Test
    public void pullingTheHomePageReloadsItWithOneTabASection() {
        // The pull layout is the home list's nearest SpringView ancestor. Calling its refresh
        // listener directly stands in for a drag.
        ViewParent pull = main.findViewById(R.id.home_rv).getParent();
        while (!(pull instanceof SpringView)) pull = pull.getParent();
        ((SpringView) pull).getListener().onRefresh();
        settle();
        // After the reload the list is back at six items and the sections at three tabs, so a
        // reload replaces rather than appends.
        waitFor("the home page again", () -> data(main, R.id.home_rv).size() == 6);
        assertEquals(3, ((TabLayout) main.findViewById(R.id.newhome_tab_layout)).getTabCount());
    }

    @Test
    public void aBannerOpensItsCourseAndTheStudyAbroadButtonItsSchoolsPagesAndNews() {
        // Clicking the pager's first child starts course details for course 1.
        bannerPages().getChildAt(0).performClick();
        Intent course = shadowOf(main).getNextStartedActivity();
        assertEquals(CourseDetailsActivity.class.getName(), course.getComponent().getClassName());
        assertEquals("1", course.getStringExtra("courseId"));

        // 留学项目 passes id 3 to the study-abroad screen, whose schools and fees load afterwards.
        row(shown(main.findViewById(R.id.home_rv), "留学项目")).performClick();
        NewInternationalActivity abroad = backend.opened(NewInternationalActivity.class);
        assertEquals("3", abroad.getIntent().getStringExtra("id"));
        waitFor("the schools", () -> shown(abroad, "英国北岭大学") != null && shown(abroad, "学费:9.6万") != null);
        // The 申请流程 shortcut opens a web page whose url ends with topic 1's path.
        row(shown(abroad.findViewById(R.id.ni_button_rv), "申请流程")).performClick();
        Intent page = shadowOf(abroad).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), page.getComponent().getClassName());
        assertTrue(page.getStringExtra("url").endsWith("/page/topic/1"));

        row(shown(abroad, "英国北岭大学")).performClick();
        NewSchoolDetailActivity school = backend.opened(NewSchoolDetailActivity.class);
        waitFor("the school's page", () -> "英国北岭大学".equals(text(school, R.id.ns_title)) && shown(school, "工商管理") != null);
        // The school page counts two majors. A pull refresh must turn load-more back on, which the
        // wait polls for.
        assertEquals("共2个专业", text(school, R.id.ns_zynum));
        SpringView schoolPull = school.findViewById(R.id.springview);
        schoolPull.getListener().onRefresh();
        waitFor("load-more on again after a pull", schoolPull::getEnableFooter);
        // Tapping a teacher's row shows the QR dialog; its copy button puts the handle in the
        // clipboard, and cancel closes it.
        row(shown(school, "林老师")).performClick();
        Dialog qr = ShadowDialog.getLatestDialog();
        assertTrue(qr instanceof DYActivityDialog && qr.isShowing());
        qr.findViewById(R.id.dialog_activity_code_btn).performClick();
        ClipboardManager clipboard = (ClipboardManager) school.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("beiling_lin", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        qr.findViewById(R.id.dialog_activity_cancel).performClick();

        // A school news row opens the article, whose body and date load from the server.
        row(shown(school, "北岭大学工商管理项目开放申请")).performClick();
        SchoolNewsActivity news = backend.opened(SchoolNewsActivity.class);
        waitFor("the article", () -> text(news, R.id.school_news_content).contains("本科毕业满三年可申请"));
        assertEquals("2025-08-01", text(news, R.id.school_news_time));
    }

    @Test
    public void theCourseTabListsTheChosenCategorysPackagesAndPagesOn() {
        ((View) shown(main.findViewById(R.id.main_bottom_bar), "课程").getParent()).performClick();
        TabLayout tabs = main.findViewById(R.id.tab_layout);
        // Six category tabs and a first page of ten packages, led by 考研数学全程套餐, mark the course tab
        // as loaded.
        waitFor("the categories and all packages", () -> tabs.getTabCount() == 6 && packages().size() == 10
                && "考研数学全程套餐".equals(firstPackage(packages())));
        // Settling lets the first load finish before the tab changes.
        settle();
        tab(tabs, "同等学力").select();
        // The course list's pull layout is found through the tab bar's parent.
        SpringView pull = ((View) tabs.getParent()).findViewById(R.id.springview);
        waitFor("the first page", () -> packages().size() == 10 && "同等学力英语套餐".equals(firstPackage(packages())));
        // A full first page of ten leaves load-more on. The second page adds one, the eleventh
        // package 历史学综合套餐, and after it load-more is off.
        assertTrue(pull.getEnableFooter());
        pull.getListener().onLoadmore();
        waitFor("the second page", () -> packages().size() == 11);
        assertEquals("历史学综合套餐", ((HomeCourseListBean.DataBean) packages().get(10)).getAlbum_title());
        assertFalse(pull.getEnableFooter());

        tab(tabs, "考研英语").select();
        // 考研英语 has a single package, so the list ends with its 没有更多了 footer.
        waitFor("the English packages", () -> packages().size() == 1 && "英语提分套餐".equals(firstPackage(packages())));
        assertNotNull(shown(main.findViewById(R.id.recycle_view), "没有更多了"));
        row(shown(main.findViewById(R.id.recycle_view), "英语提分套餐")).performClick();
        // Tapping a package pushes the package fragment onto the main screen rather than starting
        // a new screen.
        waitFor("the package page", () -> top() instanceof AlbumDetailFragment);
    }

    @Test
    public void aHomeButtonOpensItsTopicPageWithItsShortcutsTabsAndCourses() {
        row(shown(main.findViewById(R.id.home_rv), "同等学力")).performClick();
        ContentDetailActivity topic = backend.opened(ContentDetailActivity.class);
        // 同等学力 opens its topic page, whose list holds eleven items once loaded.
        waitFor("the topic", () -> data(topic, R.id.newhome_vp).size() == 11);
        View buttons = topic.findViewById(R.id.sindex_rv);
        for (String button : new String[]{"申硕套餐", "论文课程", "研词通", "院校库", "研题库"}) {
            assertNotNull(button, shown(buttons, button));
        }
        // 研题库 is shown, so this null holds only because look-ups match whole labels.
        assertNull(shown(buttons, "题库"));
        assertNotNull(shown(topic.findViewById(R.id.sindex_tab_layout), "套餐"));

        // 研题库 opens the paper list with cid 6, and a package row passes its id, 5, on.
        row(shown(buttons, "研题库")).performClick();
        Intent exams = shadowOf(topic).getNextStartedActivity();
        assertEquals(SelectKaoShiActivity.class.getName(), exams.getComponent().getClassName());
        assertEquals("6", exams.getStringExtra("cid"));

        row(shown(topic.findViewById(R.id.newhome_vp), "法学综合套餐")).performClick();
        assertEquals("5", shadowOf(topic).getNextStartedActivity().getStringExtra("id"));

        // 论文课程 opens a tab screen with two tabs, the second selected.
        row(shown(buttons, "论文课程")).performClick();
        NewTabActivity tabs = backend.opened(NewTabActivity.class);
        TabLayout tabLayout = tabs.findViewById(R.id.tab_layout);
        waitFor("the course buttons as tabs", () -> tabLayout.getTabCount() == 2);
        assertEquals(1, tabLayout.getSelectedTabPosition());
        ((SpringView) tabs.findViewById(R.id.springview)).getListener().onRefresh();
        settle();
        assertEquals(2, tabLayout.getTabCount());
        waitFor("the thesis course", () -> shown(tabs.findViewById(R.id.recycle_view), "毕业论文写作指导") != null);
        // The thesis course then opens a class screen with id 7 and fragmenttype 1.
        row(shown(tabs.findViewById(R.id.recycle_view), "毕业论文写作指导")).performClick();
        Intent course = shadowOf(tabs).getNextStartedActivity();
        assertEquals(SchoolClassActivity.class.getName(), course.getComponent().getClassName());
        assertEquals("7", course.getStringExtra("id"));
        assertEquals("1", course.getStringExtra("fragmenttype"));
    }

    @Test
    public void aTopicPageShowsEachOfItsTabsInSight() {
        row(shown(main.findViewById(R.id.home_rv), "考研数学")).performClick();
        ContentDetailActivity topic = backend.opened(ContentDetailActivity.class);
        RecyclerView tabBar = topic.findViewById(R.id.sindex_tab_layout);
        waitFor("the tabs", () -> shown(tabBar, "录播课") != null);
        // Each tab must lie within the bar's width and hold exactly one visible label of its
        // title. Each must also start at or after the previous tab's right edge; right starts at 0
        // for the first tab.
        int right = 0;
        for (String tab : new String[]{"录播课", "直播课", "套餐"}) {
            assertTrue(tab, shown(tabBar, tab) != null && row(shown(tabBar, tab)).getRight() <= tabBar.getWidth());
            // one label per tab, each beside the one before
            View label = row(shown(tabBar, tab));
            assertEquals(tab, 1, labels(label, tab));
            assertTrue(tab, label.getLeft() >= right);
            right = label.getRight();
        }
    }

    /**
     * Counts visible TextViews under view whose text is exactly text. A hidden view hides its
     * whole subtree. A view that is neither a TextView nor a ViewGroup counts 0, since the loop
     * never runs. For example, a tab holding the title once plus a hidden copy counts 1.
     */
    private static int labels(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) return 0;
        if (view instanceof TextView) return text.equals(((TextView) view).getText().toString()) ? 1 : 0;
        int count = 0;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) count += labels(((ViewGroup) view).getChildAt(i), text);
        return count;
    }

    @Test
    public void theLiveBlocksMoreListsTheLiveCoursesOfACategoryAndOpensOne() {
        // The live block's more button pushes the live list fragment. It counts as loaded once the
        // math course shows and there is more than one category tab.
        main.findViewById(R.id.home_live_more).performClick();
        waitFor("the live courses and their categories", () -> Backend.top(main) instanceof LiveListMainFragment
                && shown(Backend.top(main).getView(), "数学冲刺直播课") != null
                && ((TabLayout) Backend.top(main).getView().findViewById(R.id.tab_layout)).getTabCount() > 1);
        View live = Backend.top(main).getView();
        tab(live.findViewById(R.id.tab_layout), "考研英语").select();
        // Selecting 考研英语 must replace the math course with the English one, whose row starts
        // course details for course 6 with courseType 2.
        waitFor("the English live course", () -> shown(live, "英语作文直播课") != null && shown(live, "数学冲刺直播课") == null);
        row(shown(live, "英语作文直播课")).performClick();
        Intent course = shadowOf(main).getNextStartedActivity();
        assertEquals(CourseDetailsActivity.class.getName(), course.getComponent().getClassName());
        assertEquals("6", course.getStringExtra("courseId"));
        assertEquals("2", course.getStringExtra("courseType"));
    }

    @Test
    public void theStudyRecordsButtonListsTheUsersRecordsAndDeletesAMarkedOne() {
        // The study button pushes the records fragment. The right toolbar text enters editing,
        // shown by its 完成 label; a row tap marks a record and delete removes it.
        main.findViewById(R.id.home_study_btn).performClick();
        waitFor("the records", () -> Backend.top(main) instanceof OwnerStudyFragment
                && shown(Backend.top(main).getView(), "线性代数精讲") != null);
        View study = Backend.top(main).getView();
        assertNotNull(shown(study, "高等数学基础班"));
        assertNotNull(shown(study, "2025-09-05"));
        study.findViewById(R.id.toolbar_right_text).performClick();
        waitFor("editing", () -> shown(study, "完成") != null);
        row(shown(study, "线性代数精讲")).performClick();
        study.findViewById(R.id.delete).performClick();
        waitFor("the deletion", () -> shown(study, "线性代数精讲") == null && shown(study, "高等数学基础班") != null);
        // The server's record list, read back through backend.call, keeps one of the two records.
        assertEquals(1, backend.call("user.getStudyRecord", null).getAsJsonArray("data").size());
    }

    @Test
    public void theLibraryButtonListsTheArticlesOfACategoryAndOpensOne() throws IOException {
        main.findViewById(R.id.home_ziliao_btn).performClick();
        ArticleLibraryListActivity library = backend.opened(ArticleLibraryListActivity.class);
        waitFor("the first category's articles", () -> shown(library, "数学基础阶段怎么复习") != null && shown(library, "英语单词的记忆方法") != null);
        tab(library.findViewById(R.id.tab_layout), "真题解析").select();
        waitFor("the other category's article", () -> shown(library, "2024 数学一选择题解析") != null && shown(library, "数学基础阶段怎么复习") == null);
        row(shown(library, "2024 数学一选择题解析")).performClick();
        Intent article = shadowOf(library).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), article.getComponent().getClassName());
        // The url is opened and read in full as UTF-8, so the check covers the served page and not
        // just the address.
        try (InputStream page = new URL(article.getStringExtra("url")).openStream()) {
            assertTrue(new String(page.readAllBytes(), StandardCharsets.UTF_8).contains("选择题先排除"));
        }
    }

    /** The data of a list (empty while it has no adapter). */
    private static List<?> data(Activity activity, int list) {
        RecyclerView.Adapter<?> adapter = ((RecyclerView) activity.findViewById(list)).getAdapter();
        // A list with no BaseQuickAdapter yet, as before its first load, reads as empty, so waits
        // keep polling instead of failing on a cast.
        return adapter instanceof BaseQuickAdapter ? ((BaseQuickAdapter<?, ?>) adapter).getData() : Collections.emptyList();
    }

    private List<?> packages() {
        // The course tab's package list on the main screen.
        return data(main, R.id.recycle_view);
    }

    private static String firstPackage(List<?> packages) {
        // An empty list gives an empty title, so a wait comparing the first title simply keeps
        // polling.
        return packages.isEmpty() ? "" : ((HomeCourseListBean.DataBean) packages.get(0)).getAlbum_title();
    }

    private ViewPager bannerPages() {
        ViewGroup banner = main.findViewById(R.id.banner);
        // The pager is the first ViewPager among the banner's direct children; without one the
        // test fails with an AssertionError.
        for (int i = 0; i < banner.getChildCount(); i++) {
            if (banner.getChildAt(i) instanceof ViewPager) return (ViewPager) banner.getChildAt(i);
        }
        throw new AssertionError("no pages");
    }

    private static TabLayout.Tab tab(TabLayout tabs, String title) {
        for (int i = 0; i < tabs.getTabCount(); i++) {
            // contentEquals compares the tab's CharSequence text with the title character by
            // character.
            if (title.contentEquals(tabs.getTabAt(i).getText())) return tabs.getTabAt(i);
        }
        throw new AssertionError("no tab " + title);
    }

    private Fragment top() {
        List<Fragment> fragments = main.getSupportFragmentManager().getFragments();
        // The last fragment in main's manager is taken as the top, where pushed pages such as the
        // package page appear.
        return fragments.get(fragments.size() - 1);
    }
}
