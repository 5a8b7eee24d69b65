/*
 * Drives the school guide screens. The list loads four schools, and the filter dialog narrows them
 * to those in two provinces. A school row opens its detail page with a web view, and the search
 * screen finds one school by a keyword. Counts are read from the SchoolGuideListAdapter's data
 * through rows rather than from the laid-out children, so rows outside the visible area are
 * counted too.
 */
package com.ixletor.app.words;

import static com.ixletor.app.Backend.row;
import static com.ixletor.app.Backend.shown;
import static com.ixletor.app.Backend.text;
import static com.ixletor.app.Backend.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.ixletor.app.Backend;
import com.ixletor.app.R;
import com.ixletor.app.home.mvp.view.SchoolGuideDialog;
import com.ixletor.app.newmvp.activity.school.SchoolDetailsActivity;
import com.ixletor.app.newmvp.activity.school.SchoolGuideActivity;
import com.ixletor.app.newmvp.activity.school.SchoolGuideSearchActivity;
import com.ixletor.app.newmvp.adapter.SchoolGuideListAdapter;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The school guide from its own start (nothing in the program opens it), against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class SchoolGuideTest {
    @Rule
    public final Backend backend = new Backend();

    private static int rows(RecyclerView list) {
        // The count is the size of the adapter's data list, which does not depend on how many rows
        // are laid out.
        return ((SchoolGuideListAdapter) list.getAdapter()).getData().size();
    }

    @Test
    public void theFilterNarrowsTheSchoolsTheSearchFindsOneAndASchoolOpensItsPage() {
        SchoolGuideActivity guide = backend.open(SchoolGuideActivity.class);
        RecyclerView list = guide.findViewById(com.jess.arms.R.id.recycle_view);
        waitFor("the schools", () -> rows(list) == 4);

        guide.findViewById(R.id.toolbar_right_text).performClick();
        // The wait keeps polling because the filter dialog may appear after the click has been
        // handled.
        waitFor("the filter", () -> ShadowDialog.getLatestDialog() instanceof SchoolGuideDialog);
        View filter = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        // The filter's groups load after the dialog opens.
        waitFor("the filter's groups", () -> shown(filter, "湖北") != null);
        // Two provinces are tapped before confirming, so the filter keeps both and yields the
        // schools of either one.
        row(shown(filter, "湖北")).performClick();
        row(shown(filter, "广东")).performClick();
        filter.findViewById(R.id.dialog_determine_btn).performClick();
        waitFor("the schools in 湖北 or 广东", () -> rows(list) == 2);
        // The second filtered row is checked by title, which fixes the order of the two rows as
        // well.
        assertEquals("北岭科技大学", ((SchoolGuideListAdapter) list.getAdapter()).getData().get(1).getTitle());

        row(shown(list, "东湖大学")).performClick();
        Intent opened = shadowOf(guide).getNextStartedActivity();
        // The detail screen is built from the started intent, and its title and web page come from
        // that intent's extras.
        SchoolDetailsActivity school = backend.open(SchoolDetailsActivity.class, opened);
        assertEquals("东湖大学", text(school, R.id.toolbar_title));
        // Only the end of the loaded url is checked, which carries school 1's path.
        assertTrue(shadowOf((WebView) school.findViewById(R.id.school_webview)).getLastLoadedUrl().endsWith("/page/school/1"));

        guide.findViewById(R.id.toolbar_right_search).performClick();
        // Search opens as its own activity, where the keyword is typed and then the search button
        // is clicked.
        SchoolGuideSearchActivity search = backend.open(SchoolGuideSearchActivity.class, shadowOf(guide).getNextStartedActivity());
        ((EditText) search.findViewById(R.id.search_edit_text)).setText("理工");
        search.findViewById(R.id.search).performClick();
        RecyclerView found = search.findViewById(com.jess.arms.R.id.recycle_view);
        // The found list belongs to the search screen and holds exactly one school.
        waitFor("the search", () -> rows(found) == 1);
        assertEquals("南江理工大学", ((SchoolGuideListAdapter) found.getAdapter()).getData().get(0).getTitle());
    }
}
