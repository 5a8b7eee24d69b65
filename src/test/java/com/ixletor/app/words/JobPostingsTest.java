/*
 * Checks the job postings search screen. The first test searches, opens a posting, signs up, and
 * sees the sign-up on the list after returning. The second test adds postings to the server's
 * store so the list spans two pages, then checks that returning reloads it from the first page.
 * The list screen is held through its ActivityController, so that pause and resume can stand for
 * coming back from the detail screen, and the reload depends on that.
 */
package com.ixletor.app.words;

import static com.ixletor.app.Backend.row;
import static com.ixletor.app.Backend.settle;
import static com.ixletor.app.Backend.shown;
import static com.ixletor.app.Backend.text;
import static com.ixletor.app.Backend.waitFor;
import static com.ixletor.server.Store.obj;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.liaoinstan.springview.widget.SpringView;

import com.ixletor.app.Backend;
import com.ixletor.app.R;
import com.ixletor.app.home.mvp.ui.recruit.activity.RecruitActivity;
import com.ixletor.app.home.mvp.ui.recruit.activity.RecruitDetailsActivity;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** Job postings from their search screen, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class JobPostingsTest {
    @Rule
    public final Backend backend = new Backend();

    @Before
    public void setUp() {
        backend.login("13800000001", "123456");
    }

    @Test
    public void aSearchListsTheMatchesAndSigningUpShowsAsSignedUp() {
        // backend.screen hands back the controller rather than just the activity, so the test can
        // pause and resume the screen later.
        ActivityController<RecruitActivity> controller = backend.screen(RecruitActivity.class, null);
        RecruitActivity search = controller.get();
        RecyclerView list = search.findViewById(com.jess.arms.R.id.recycle_view);
        // Five postings exist at the start, and all of them are listed before any search.
        waitFor("every posting", () -> list.getAdapter().getItemCount() == 5);

        ((EditText) search.findViewById(R.id.search_edit_text)).setText("助教");
        // Typing the keyword alone filters the list, with no search button pressed, and two titles
        // match it.
        waitFor("the matches", () -> list.getAdapter().getItemCount() == 2);
        assertNotNull(shown(list, "考研数学助教"));
        assertNotNull(shown(list, "英语课程助教"));

        row(shown(list, "考研数学助教")).performClick();
        Intent opened = shadowOf(search).getNextStartedActivity();
        // The detail screen is built from the intent the row started, so it receives the posting
        // the row stands for.
        RecruitDetailsActivity details = backend.open(RecruitDetailsActivity.class, opened);
        TextView signUp = details.findViewById(R.id.recruit_singup_btn);
        // The sign-up label shows that the posting has loaded and that the user has not signed up
        // yet.
        waitFor("the posting", () -> "立即报名".equals(signUp.getText().toString()));
        assertEquals("工作性质：全职", text(details, R.id.recruitdetails_type));
        assertEquals("招聘人数：2人", text(details, R.id.recruitdetails_number));

        signUp.performClick();
        // The label changes once the sign-up is accepted, together with a success toast.
        waitFor("the sign-up", () -> "已报名".equals(signUp.getText().toString()));
        assertEquals("报名成功", ShadowToast.getTextOfLatestToast());

        // back on the list, which reloads on its return
        controller.pause().resume();
        // The row's own sign-up label reflects the reloaded state.
        waitFor("the list signed up", () -> "已报名".equals(((TextView) row(shown(list, "考研数学助教"))
                .findViewById(R.id.item_recruit_singup)).getText().toString()));

        search.findViewById(R.id.toolbar_back).performClick();
        // The toolbar back finishes the search screen.
        assertTrue(search.isFinishing());
        // the click listener's re-enabling, posted to the main looper
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void comingBackFromAPostingAfterLoadingMoreListsEachPostingOnce() {
        // Eight more postings bring the total to 13, so the first page shows 10 and loading more
        // adds the last 3.
        for (int i = 1; i <= 8; i++) backend.store().add("jobs", "id", obj("title", "兼职助教" + i, "ctime", "2025-07-01"));
        ActivityController<RecruitActivity> controller = backend.screen(RecruitActivity.class, null);
        RecruitActivity search = controller.get();
        RecyclerView list = search.findViewById(com.jess.arms.R.id.recycle_view);
        waitFor("the first page", () -> list.getAdapter().getItemCount() == 10);
        ((SpringView) search.findViewById(com.jess.arms.R.id.springview)).getListener().onLoadmore();
        // The refresh view's load-more listener is called directly to fetch the second page.
        waitFor("the second page", () -> list.getAdapter().getItemCount() == 13);

        // The row click starts the detail screen but never builds it, and pause then resume stands
        // for the return.
        list.getChildAt(0).performClick();
        controller.pause().resume();
        // settle lets the reload's answers arrive before the count is read.
        settle();
        // the return reloads the list from its first page
        assertEquals(10, list.getAdapter().getItemCount());
    }
}
