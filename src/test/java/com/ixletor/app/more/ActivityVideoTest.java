/*
 * Covers the video list, sharing, comments and replies. Every test first logs in, and firstVideo
 * opens the list and then the first video's details, where comments and replies are posted through
 * a dialog. submit fills and sends the dialog found by commentBox, without waiting; each caller
 * then waits for the toast or the text it expects. The config qualifier gives the test a screen
 * 1600dp tall.
 */
package com.ixletor.app.more;

import static com.ixletor.app.Backend.row;
import static com.ixletor.app.Backend.shown;
import static com.ixletor.app.Backend.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.ixletor.app.Backend;
import com.ixletor.app.R;
import com.ixletor.app.home.mvp.ui.other.activity.ActivityVideo;
import com.ixletor.app.home.mvp.ui.other.activity.ActivityVideoDetails;
import com.ixletor.app.home.mvp.ui.other.activity.CommentDetailsActivity;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The activity videos: the list, sharing, comments and the replies of a comment, kept by the stand-in server. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1600dp")
public class ActivityVideoTest {
    @Rule
    public final Backend backend = new Backend();

    @Before
    public void setUp() {
        // Each test runs logged in as user 13800000001.
        backend.login("13800000001", "123456");
    }

    private ActivityVideoDetails firstVideo() {
        ActivityVideo list = backend.open(ActivityVideo.class);
        waitFor("the videos", () -> shown(list, "考研开学第一课") != null);
        // The click goes to the row's item_pl_linearlayout, which starts the details screen that
        // opened() then returns.
        row(shown(list, "考研开学第一课")).findViewById(R.id.item_pl_linearlayout).performClick();
        ActivityVideoDetails video = backend.opened(ActivityVideoDetails.class);
        // Waits for both a top-level comment and a reply shown under it.
        waitFor("the comments", () -> shown(video, "讲得很清楚，收藏了") != null && shown(video, "小明：同感") != null);
        return video;
    }

    /** The shown comment box (the loading dialog shows too). */
    private static Dialog commentBox() {
        // getShownDialogs also lists dialogs that have since closed, and the loading dialog shows
        // too, so the check takes only a showing dialog that has the content field.
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d.isShowing() && d.findViewById(R.id.dialog_video_content) != null) return d;
        }
        throw new AssertionError("no comment box");
    }

    private static void submit(String text) {
        Dialog dialog = commentBox();
        ((EditText) dialog.findViewById(R.id.dialog_video_content)).setText(text);
        dialog.findViewById(R.id.dialog_video_submit).performClick();
    }

    @Test
    public void backLeavesTheVideoAndTheList() {
        ActivityVideoDetails video = firstVideo();
        video.onBackPressed();
        assertTrue(video.isFinishing());
        ActivityVideo list = backend.open(ActivityVideo.class);
        list.onBackPressed();
        assertTrue(list.isFinishing());
    }

    @Test
    public void theListCountsCommentsAndSharesTheServersLink() {
        ActivityVideo list = backend.open(ActivityVideo.class);
        waitFor("the videos", () -> shown(list, "冲刺百日誓师") != null);
        View first = row(shown(list, "考研开学第一课"));
        // The first video's comment count, as the server gives it.
        assertEquals("2", ((TextView) first.findViewById(R.id.item_pinglun_text)).getText().toString());

        first.findViewById(R.id.item_share_btn).performClick();
        waitFor("the share", () -> shadowOf(list).peekNextStartedActivity() != null);
        // The share goes through a chooser, whose EXTRA_INTENT carries the send intent with the
        // text.
        Intent share = shadowOf(list).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        String text = share.getStringExtra(Intent.EXTRA_TEXT);
        assertTrue(text, text.startsWith("考研开学第一课") && text.endsWith("/pages/mv/1.html"));
    }

    @Test
    public void aPostedCommentAppearsInTheThreadAndAnEmptyOneIsRefused() {
        ActivityVideoDetails video = firstVideo();
        video.findViewById(R.id.video_details_pl).performClick();

        submit("");
        // Empty text is refused at once on the client. Resetting the toast makes sure the next
        // wait sees only the server's refusal.
        assertEquals("请输入评论的内容", ShadowToast.getTextOfLatestToast());
        ShadowToast.reset();
        // spaces pass the app's check and are taken out before sending, so the server refuses it
        submit("   ");
        waitFor("the server's refusal", () -> "请输入评论的内容".equals(ShadowToast.getTextOfLatestToast()));

        submit("很有帮助 谢谢");
        // The space is removed before sending, so the comment shows as a single word run.
        waitFor("the new comment", () -> shown(video, "很有帮助谢谢") != null);
        assertEquals("评论成功", ShadowToast.getTextOfLatestToast());
        assertNotNull(shown(video, "讲得很清楚，收藏了"));
    }

    @Test
    public void repliesGoUnderTheirCommentAndTheRestOpenInItsThread() {
        ActivityVideoDetails video = firstVideo();
        // No link to all replies shows at the start.
        assertNull(shown(video, "查看全部回复"));
        shown(video, "小红").performClick();
        // Clicking a commenter's name opens the box with a reply hint addressed to that person.
        assertEquals("回复 小红：", ((EditText) commentBox().findViewById(R.id.dialog_video_content)).getHint().toString());
        submit("我也觉得");
        waitFor("the reply", () -> shown(video, "小明：我也觉得") != null);
        shown(video, "小红").performClick();
        submit("加油");
        // two replies show under a comment, the rest open in its thread
        waitFor("the thread link", () -> shown(video, "查看全部回复") != null);
        // The third reply is kept out of the comment's preview and shown only in the thread.
        assertNull(shown(video, "小明：加油"));

        shown(video, "查看全部回复").performClick();
        CommentDetailsActivity thread = backend.opened(CommentDetailsActivity.class);
        waitFor("the thread", () -> shown(thread, "同感") != null && shown(thread, "我也觉得") != null && shown(thread, "加油") != null);
        // A reply posted inside the thread screen must appear there.
        thread.findViewById(R.id.comment_details_pl).performClick();
        submit("收到");
        waitFor("the reply in the thread", () -> shown(thread, "收到") != null);
    }
}
