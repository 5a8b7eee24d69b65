/*
 * Filters SearchLiveCoursesFragment's list by keyword. The fragment is started in a host, and the
 * test calls setKeyword and then loadData(true) on it directly. It checks the list first against a
 * match and then against the empty state.
 */
package com.ixletor.app.browse;

import static com.ixletor.app.Backend.shown;
import static com.ixletor.app.Backend.top;
import static com.ixletor.app.Backend.waitFor;
import static org.junit.Assert.assertNull;

import android.view.View;

import com.ixletor.app.Backend;
import com.ixletor.app.R;
import com.ixletor.app.home.mvp.ui.search.fragment.SearchLiveCoursesFragment;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The live course search as its search page drives it: a keyword, then the list from its first page. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class SearchTest {
    @Rule
    public final Backend backend = new Backend();
    private Backend.Host host;

    @Before
    public void setUp() {
        host = backend.open(Backend.Host.class);
    }

    @Test
    public void aKeywordListsItsMatchesAndOneWithoutMatchesShowsTheEmptyState() {
        host.start(SearchLiveCoursesFragment.newInstance());
        // Both courses must show first, so the filtering below is seen against the full list.
        waitFor("all live courses", () -> top(host) instanceof SearchLiveCoursesFragment
                && shown(top(host).getView(), "数学冲刺直播课") != null && shown(top(host).getView(), "英语作文直播课") != null);
        SearchLiveCoursesFragment list = (SearchLiveCoursesFragment) top(host);
        View page = list.getView();

        // The keyword is set before loadData, so the reload asks with it.
        list.setKeyword("英语");
        list.loadData(true);
        // The maths course disappearing shows the list was replaced by the matches.
        waitFor("the matches", () -> shown(page, "英语作文直播课") != null && shown(page, "数学冲刺直播课") == null);

        list.setKeyword("物理");
        list.loadData(true);
        // The empty text is read from R.string.strNoData, so the check follows the app's
        // resources.
        String empty = host.getString(R.string.strNoData);
        waitFor("the empty state", () -> shown(page, empty) != null);
        // No earlier match may stay under the empty state.
        assertNull(shown(page, "英语作文直播课"));
    }
}
