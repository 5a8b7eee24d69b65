/*
 * Drives the school library screens under Robolectric through the Backend rule. It opens
 * activities with backend.open, clicks rows and tabs, and uses waitFor to wait until shown finds
 * the expected text. The first test goes from a category to a school's tabs, then to an article
 * from the news tab, handing each started Intent to the next activity. The second opens a school
 * page from a hand-built Intent and changes the region filter twice through its popup list.
 */
package com.ixletor.app.words;

import static com.ixletor.app.Backend.row;
import static com.ixletor.app.Backend.shown;
import static com.ixletor.app.Backend.text;
import static com.ixletor.app.Backend.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import com.google.android.material.tabs.TabLayout;
import com.ixletor.app.Backend;
import com.ixletor.app.R;
import com.ixletor.app.newmvp.activity.schoollibrary.SchoolInformationDetailsActivity;
import com.ixletor.app.newmvp.activity.schoollibrary.SchoolLibraryActivity;
import com.ixletor.app.newmvp.activity.schoollibrary.SchoolTypeActivity;
import com.liaoinstan.springview.widget.SpringView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The school library from its start, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class SchoolLibraryTest {
    @Rule
    public final Backend backend = new Backend();

    @Test
    public void aCategoryListsItsSchoolsAndASchoolItsTabs() {
        SchoolLibraryActivity library = backend.open(SchoolLibraryActivity.class);
        View schools = library.findViewById(R.id.school_viewpager);
        // The first category's schools appear with no click, so they are awaited before the
        // category is changed.
        waitFor("the first category's schools", () -> shown(schools, "东湖大学") != null);

        row(shown(schools, "理工类")).performClick();
        // Both checks are needed, because waiting only for the new school could pass while the
        // first category's list is still shown.
        waitFor("the category's schools", () -> shown(schools, "南江理工大学") != null && shown(schools, "东湖大学") == null);
        row(shown(schools, "南江理工大学")).performClick();
        // Robolectric records the Intent of the activity the click started instead of launching
        // it, and backend.open then builds the school page from it.
        Intent opened = shadowOf(library).getNextStartedActivity();
        SchoolTypeActivity school = backend.open(SchoolTypeActivity.class, opened);
        TabLayout tabs = school.findViewById(R.id.tabs);
        // The later selects of tabs 1 and 3 rely on this order of four tabs, with 院校资讯 at index 1.
        assertEquals(4, tabs.getTabCount());
        assertEquals("院校资讯", tabs.getTabAt(1).getText().toString());
        View pages = school.findViewById(R.id.viewPager);
        waitFor("the brochures", () -> shown(pages, "智能制造方向") != null);

        tabs.getTabAt(1).select();
        waitFor("the news", () -> shown(pages, "南江理工大学新增两个专业学位点") != null);
        tabs.getTabAt(3).select();
        waitFor("the coaching", () -> shown(pages, "考研数学全程套餐") != null);
        // the packages come whole, in one answer: no load-more to fetch them again
        View coaching = shown(pages, "考研数学全程套餐");
        while (!(coaching instanceof SpringView)) coaching = (View) coaching.getParent();
        // The loop above stops at the nearest SpringView holding the package's row.
        assertFalse(((SpringView) coaching).getEnableFooter());

        // The news row is looked up only after tab 1 is selected again.
        tabs.getTabAt(1).select();
        row(shown(pages, "南江理工大学新增两个专业学位点")).performClick();
        SchoolInformationDetailsActivity news = backend.open(SchoolInformationDetailsActivity.class, shadowOf(school).getNextStartedActivity());
        waitFor("the article", () -> "发布时间：2025-08-30".equals(text(news, R.id.tv_time)));
        // The read line is the info_read_it text followed directly by the count, so a count of 99
        // gives that label with 99 appended and nothing between.
        assertEquals(news.getString(R.string.info_read_it) + 99, text(news, R.id.tv_read));
    }

    @Test
    public void aRegionWithoutBrochuresAndThenAnotherShowNone() {
        // Builds the Intent by hand with type, id and title extras instead of clicking through the
        // library.
        Intent intent = new Intent().putExtra("type", 0).putExtra("id", "1").putExtra("title", "东湖大学");
        SchoolTypeActivity school = backend.open(SchoolTypeActivity.class, intent);
        // The first fragment in the manager is taken as the brochures page, and its rows are
        // searched in its view.
        View brochures = school.getSupportFragmentManager().getFragments().get(0).getView();
        waitFor("the brochures", () -> shown(brochures, "软件工程方向") != null);
        school.findViewById(R.id.schooltype_screening_region).performClick();
        waitFor("the regions", () -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null);
        // The region list is the content view of Robolectric's latest popup, and the same ListView
        // is reused for the second pick.
        ListView regions = (ListView) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        regions.performItemClick(null, 0, 0);
        // The first region must both remove the old brochure and show the 暂无数据 text.
        waitFor("none in 北京", () -> shown(brochures, "暂无数据") != null && shown(brochures, "软件工程方向") == null);
        school.findViewById(R.id.schooltype_screening_region).performClick();
        regions.performItemClick(null, 1, 0);
        // The second pick has no change to wait for, so Backend.settle runs before the empty text
        // is checked again.
        Backend.settle();
        assertNotNull(shown(brochures, "暂无数据"));
    }
}
