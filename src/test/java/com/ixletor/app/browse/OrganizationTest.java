/*
 * Reaches the organisation list from the home page's banner, opens one organisation and follows a
 * course tap out of it. MainActivity is opened as a signed-in user. The banner's inner ViewPager
 * is moved to its third page and clicked. The test then walks OrganizationListFragment to
 * OrganizationDetailsFragment and ends at the intent that starts CourseDetailsActivity.
 */
package com.ixletor.app.browse;

import static com.ixletor.app.Backend.shown;
import static com.ixletor.app.Backend.tapRow;
import static com.ixletor.app.Backend.top;
import static com.ixletor.app.Backend.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.ViewPager;

import com.ixletor.app.Backend;
import com.ixletor.app.R;
import com.ixletor.app.home.mvp.ui.course.activity.CourseDetailsActivity;
import com.ixletor.app.home.mvp.ui.main2.activity.MainActivity;
import com.ixletor.app.home.mvp.ui.organization.fragment.OrganizationDetailsFragment;
import com.ixletor.app.home.mvp.ui.organization.fragment.OrganizationListFragment;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/** The organisations from the home page's third banner (/school/0), against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class OrganizationTest {
    @Rule
    public final Backend backend = new Backend();

    @Test
    public void theThirdBannerListsTheOrganisationsAndOneShowsItsNumbersAndOpensItsCourses() {
        backend.login("13800000001", "123456");
        // Later lookups go through top(main) because the list and detail fragments are shown
        // inside MainActivity.
        MainActivity main = backend.open(MainActivity.class);
        ViewGroup banner = main.findViewById(R.id.banner);
        // The banner's first child is taken to be its ViewPager.
        ViewPager pages = (ViewPager) banner.getChildAt(0);
        // Waits for all three banner pages, so setting item 2 does not fall outside the adapter.
        waitFor("the banners", () -> pages.getAdapter() != null && pages.getAdapter().getCount() == 3);
        // false moves straight to the third page, without the smooth-scroll animation.
        pages.setCurrentItem(2, false);
        // Idles the main looper so the page change and its views are made before the click.
        ShadowLooper.idleMainLooper();
        // the page made last: the third, beside the second kept on its left
        pages.getChildAt(pages.getChildCount() - 1).performClick();
        waitFor("the organisations", () -> top(main) instanceof OrganizationListFragment && shown(top(main).getView(), "南江职业教育中心") != null);
        // A second organisation must also be listed.
        assertNotNull(shown(top(main).getView(), "英语与小语种课程"));

        tapRow(top(main).getView(), "东湖考研学校");
        waitFor("its page", () -> top(main) instanceof OrganizationDetailsFragment && shown(top(main).getView(), "线性代数精讲") != null);
        View page = top(main).getView();
        assertNotNull(shown(page, "专注考研辅导十年"));
        // The counts of courses and lecturers come from the server's figures for this
        // organisation.
        assertNotNull(shown(page, "5课程"));
        assertNotNull(shown(page, "2讲师"));
        tapRow(page, "线性代数精讲");
        // The tap starts an activity instead of changing fragments, so the test reads the next
        // started intent.
        Intent course = shadowOf(main).getNextStartedActivity();
        assertEquals(CourseDetailsActivity.class.getName(), course.getComponent().getClassName());
        // The course id travels as the string extra courseId.
        assertEquals("2", course.getStringExtra("courseId"));
    }
}
