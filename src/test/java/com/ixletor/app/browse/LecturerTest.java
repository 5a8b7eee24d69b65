/*
 * Follows and then unfollows a lecturer as a signed-in user. The test starts LecturerListFragment
 * in a host and taps a lecturer row. It then checks both the detail page's follower text and the
 * fields that teacher.getInfo returns. The lecturer helper asks the server again on each call, so
 * every assertion sees the state after the latest tap.
 */
package com.ixletor.app.browse;

import static com.ixletor.app.Backend.shown;
import static com.ixletor.app.Backend.tapRow;
import static com.ixletor.app.Backend.top;
import static com.ixletor.app.Backend.waitFor;
import static org.junit.Assert.assertEquals;

import android.view.View;

import com.google.gson.JsonObject;
import com.ixletor.app.Backend;
import com.ixletor.app.R;
import com.ixletor.app.app.utils.M;
import com.ixletor.app.home.mvp.ui.lecture.fragment.LecturerDetailsFragment;
import com.ixletor.app.home.mvp.ui.lecture.fragment.LecturerListFragment;

import java.io.IOException;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Lecturers from the home page's entry, against the stand-in server (lecturer 1 teaches courses 1, 2 and 5). */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class LecturerTest {
    @Rule
    public final Backend backend = new Backend();
    private Backend.Host host;

    @Before
    public void setUp() {
        host = backend.open(Backend.Host.class);
    }

    /**
     * Returns the data object of teacher.getInfo for the id; nothing is cached between calls.
     */
    private JsonObject lecturer(String id) throws IOException {
        return backend.call("teacher.getInfo", M.getMapString("id", id)).getAsJsonObject("data");
    }

    @Test
    public void followingALecturerChangesWhatTheServerReturnsForThem() throws IOException {
        backend.login("13800000001", "123456");
        host.start(LecturerListFragment.newInstance());
        // The wait only confirms that the list has loaded; the row tapped next is a different
        // lecturer.
        waitFor("the lecturers", () -> top(host) instanceof LecturerListFragment && shown(top(host).getView(), "陈老师") != null);
        tapRow(top(host).getView(), "张老师");
        // The page counts as ready only once the follower count (0) and a taught course both show.
        waitFor("the lecturer's page", () -> top(host) instanceof LecturerDetailsFragment
                && shown(top(host).getView(), "0人关注") != null && shown(top(host).getView(), "高等数学基础班") != null);
        View page = top(host).getView();

        page.findViewById(R.id.lecture_attention).performClick();
        waitFor("following", () -> shown(page, "1人关注") != null && shown(page, "已关注") != null);
        // Following sets is_follow and raises fans_count to 1 for lecturer 1 only; lecturer 2's
        // count stays 0.
        assertEquals(1, lecturer("1").get("is_follow").getAsInt());
        assertEquals(1, lecturer("1").get("fans_count").getAsInt());
        assertEquals(0, lecturer("2").get("fans_count").getAsInt());

        // A second tap on the same view toggles back: the count returns to 0 and is_follow to 0.
        page.findViewById(R.id.lecture_attention).performClick();
        waitFor("unfollowing", () -> shown(page, "0人关注") != null);
        assertEquals(0, lecturer("1").get("is_follow").getAsInt());
    }
}
