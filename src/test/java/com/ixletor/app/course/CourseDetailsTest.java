/*
 * Covers CourseDetailsActivity and its tabs: price and outline, buying that ends unpaid, group
 * buys and bargains, questions and replies, lesson taps, live sessions and handouts. The open
 * helper starts the screen through its static start method, takes the started activity from
 * backend.opened and waits for the learner count. Most tests log in first. Results are checked on
 * screen, through backend.call, or in backend.store() for orders and handouts.
 */
package com.ixletor.app.course;

import static com.ixletor.app.Backend.row;
import static com.ixletor.app.Backend.shown;
import static com.ixletor.app.Backend.text;
import static com.ixletor.app.Backend.waitFor;
import static com.ixletor.server.Store.obj;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.afollestad.materialdialogs.MaterialDialog;

import com.ixletor.app.Backend;
import com.ixletor.app.R;
import com.ixletor.app.app.utils.M;
import com.ixletor.app.home.mvp.ui.course.activity.CourseDetailsActivity;
import com.ixletor.app.newmvp.activity.QuestionsDetailsActivity;
import com.ixletor.app.newmvp.activity.WebPdfActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The course detail screen and its tabs, opened as the app's callers open it, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class CourseDetailsTest {
    @Rule
    public final Backend backend = new Backend();

    /** Opens the course as its callers do and builds the screen they start. */
    private CourseDetailsActivity open(String courseId, String courseType) {
        // Only the course id and type vary; the remaining arguments are fixed at "", null, false
        // and 1 for every test.
        CourseDetailsActivity.start(RuntimeEnvironment.getApplication(), courseId, courseType, "", null, false, 1);
        CourseDetailsActivity course = backend.opened(CourseDetailsActivity.class);
        // the rows of the outline take the course's bought/free state from it
        waitFor("the course", () -> !text(course, R.id.students_number).isEmpty());
        return course;
    }

    @Test
    public void aCourseOpenedByItsCallersShowsItsPriceLearnersAndOutlineFromTheServer() {
        CourseDetailsActivity course = open("1", "1");
        // the course and its outline come in two answers, in either order
        waitFor("the course and its outline", () -> shown(course.getWindow().getDecorView(), "1.2 数列的极限") != null
                && "320人在学".equals(text(course, R.id.students_number)));
        assertNotNull(shown(course.getWindow().getDecorView(), "第一章 函数与极限"));
        // Prices show with two decimals: 199 current, 299 old.
        assertEquals("¥199.00", text(course, R.id.price2));
        assertEquals("¥299.00", text(course, R.id.old_price));
        assertEquals("立即购买", text(course, R.id.shopping_button));
    }

    @Test
    public void buyingAPaidCourseEndsUnpaid() {
        backend.login("13800000001", "123456");
        CourseDetailsActivity course = open("1", "1");
        // The wait is for the exact count, so the buy button acts on the loaded course.
        waitFor("the course", () -> "320人在学".equals(text(course, R.id.students_number)));
        course.findViewById(R.id.shopping_button).performClick();
        waitFor("the order page", () -> shown(course.getWindow().getDecorView(), "确认订单") != null);
        assertNotNull(shown(course.getWindow().getDecorView(), "高等数学基础班"));
        // The text exists before layout, so the wait for a non-zero width makes sure the order
        // page is measured over the screen before paying.
        waitFor("the order page laid out over the screen", () -> shown(course.getWindow().getDecorView(), "高等数学基础班").getWidth() > 0);
        assertNotNull(shown(course.getWindow().getDecorView(), "¥199.00"));

        course.findViewById(R.id.buy_pay).performClick();
        waitFor("the payment's answer", () -> shown(course.getWindow().getDecorView(), "支付未完成") != null);
        // After the unpaid answer, the server still reports is_buy 0 for course 1.
        assertEquals(0, backend.call("course.getInfo", M.getMapString("id", "1")).getAsJsonObject("data").get("is_buy").getAsInt());
        assertNotNull("the order page stays", shown(course.getWindow().getDecorView(), "确认订单"));
    }

    @Test
    public void openingAGroupOnACourseOfTheHomePagesRowsBuysAtTheEventPriceAndEndsUnpaid() {
        backend.login("13800000001", "123456");
        // the home page's section rows name a recorded course "0"
        CourseDetailsActivity course = open("4", "0");
        // Course 4 opened with type "0" shows a group buy at the event price, 69.
        waitFor("the group buy", () -> shown(course.getWindow().getDecorView(), "三人拼团") != null);
        assertNotNull(shown(course.getWindow().getDecorView(), "活动价 ￥69"));
        shown(course.getWindow().getDecorView(), "开团").performClick();
        waitFor("the order page", () -> shown(course.getWindow().getDecorView(), "确认订单") != null);
        // The order takes the event price, 69.00, not the course price.
        assertNotNull(shown(course.getWindow().getDecorView(), "¥69.00"));
        course.findViewById(R.id.buy_pay).performClick();
        waitFor("the payment's answer", () -> shown(course.getWindow().getDecorView(), "支付未完成") != null);
    }

    @Test
    public void anOpenGroupIsJoinedAtItsPriceAndABargainShowsWhatAFriendTookOff() {
        backend.login("13800000001", "123456");
        // Course 7 carries a bargain instead of a group buy.
        CourseDetailsActivity thesis = open("7", "0");
        waitFor("the bargain", () -> shown(thesis.getWindow().getDecorView(), "好友砍价") != null);
        shown(thesis.getWindow().getDecorView(), "砍价").performClick();
        waitFor("小红's 30 off 399", () -> ShadowDialog.getLatestDialog() != null
                && shown(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "已有1位好友为你砍价30元~还剩369元") != null);
        // buying now: the order page shows what the order is placed at
        ShadowDialog.getLatestDialog().dismiss();
        thesis.findViewById(R.id.shopping_button).performClick();
        waitFor("the order page", () -> shown(thesis.getWindow().getDecorView(), "确认订单") != null);
        assertNotNull(shown(thesis.getWindow().getDecorView(), "¥369.00"));
        thesis.findViewById(R.id.buy_pay).performClick();
        waitFor("the order", () -> !backend.store().all("orders").isEmpty());
        // The newest order in the store is priced 369 = 399 - 30 off; the delta 0 demands an exact
        // match.
        assertEquals(369, backend.store().all("orders").get(backend.store().all("orders").size() - 1).get("price").getAsDouble(), 0);

        // The same course 4, opened this time with type "1", still shows the group buy and an open
        // group to join.
        CourseDetailsActivity course = open("4", "1");
        waitFor("the group buy", () -> shown(course.getWindow().getDecorView(), "三人拼团") != null);
        shown(course.getWindow().getDecorView(), "参团").performClick();
        waitFor("小红's group", () -> shown(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "还差2人成团") != null);
        shown(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "去参团").performClick();
        waitFor("the order page", () -> shown(course.getWindow().getDecorView(), "确认订单") != null);
        // Joining the open group orders at the group price, 69.00.
        assertNotNull(shown(course.getWindow().getDecorView(), "¥69.00"));
    }

    @Test
    public void aQuestionPostedFromTheQuestionTabAppearsInItsList() {
        backend.login("13800000001", "123456");
        CourseDetailsActivity course = open("1", "1");
        ((ViewPager) course.findViewById(R.id.viewPager)).setCurrentItem(2);
        waitFor("the questions", () -> shown(course.getWindow().getDecorView(), "极限的定义怎么理解？") != null);

        course.findViewById(R.id.commit_this_course).performClick();
        MaterialDialog ask = (MaterialDialog) ShadowDialog.getLatestDialog();
        ((EditText) ask.getCustomView().findViewById(R.id.content)).setText("导数和微分有什么区别？");
        ask.getCustomView().findViewById(R.id.commentClick).performClick();
        waitFor("the new question", () -> shown(course.getWindow().getDecorView(), "导数和微分有什么区别？") != null);
        // The server returns newest first, so the new question is item 0 of page 1.
        assertEquals("导数和微分有什么区别？", backend.call("video.getCourseQuestionList", M.getMapString("course_id", "1", "page", 1, "count", 10))
                .getAsJsonArray("data").get(0).getAsJsonObject().get("qst_description").getAsString());
    }

    @Test
    public void anEmptyReplyIsRefused() {
        backend.login("13800000001", "123456");
        CourseDetailsActivity course = open("1", "1");
        ((ViewPager) course.findViewById(R.id.viewPager)).setCurrentItem(2);
        waitFor("the questions", () -> shown(course.getWindow().getDecorView(), "极限的定义怎么理解？") != null);

        // row() climbs from the question's text to its row; the reply icon on that row opens the
        // reply dialog.
        row(shown(course.getWindow().getDecorView(), "极限的定义怎么理解？")).findViewById(R.id.item_videocomment_img).performClick();
        MaterialDialog reply = (MaterialDialog) ShadowDialog.getLatestDialog();
        // The title names whoever asked the question.
        assertEquals("回复：小红", ((TextView) reply.getCustomView().findViewById(R.id.dialog_title)).getText().toString());
        reply.getCustomView().findViewById(R.id.commentClick).performClick();
        // Sending with nothing typed only raises the toast; the question keeps its 3 replies on
        // the server.
        assertEquals("请输入提问内容...", ShadowToast.getTextOfLatestToast());
        assertEquals(3, backend.call("video.getCourseReplyList", M.getMapString("qid", "1", "page", 1, "count", 10)).getAsJsonArray("data").size());
    }

    @Test
    public void aQuestionsPageListsAllItsRepliesAndTakesAReply() {
        backend.login("13800000001", "123456");
        CourseDetailsActivity course = open("1", "1");
        ((ViewPager) course.findViewById(R.id.viewPager)).setCurrentItem(2);
        waitFor("the questions", () -> shown(course.getWindow().getDecorView(), "极限的定义怎么理解？") != null);
        // two replies show under the question; the rest are on its page
        View all = row(shown(course.getWindow().getDecorView(), "极限的定义怎么理解？")).findViewById(R.id.item_videocomment_all);
        assertEquals(View.VISIBLE, all.getVisibility());
        // The tap starts QuestionsDetailsActivity, and the test builds it from the captured
        // intent.
        all.performClick();
        Intent details = shadowOf(course).getNextStartedActivity();
        QuestionsDetailsActivity page = backend.open(QuestionsDetailsActivity.class, details);
        waitFor("all replies", () -> shown(page.getWindow().getDecorView(), "回复@小红：对，任意给定的 ε 都要找得到 N。") != null);

        // comment_details_pl opens a reply dialog on the question's own page.
        page.findViewById(R.id.comment_details_pl).performClick();
        MaterialDialog reply = (MaterialDialog) ShadowDialog.getLatestDialog();
        ((EditText) reply.getCustomView().findViewById(R.id.content)).setText("还可以看看 Heine 定理。");
        reply.getCustomView().findViewById(R.id.commentClick).performClick();
        RecyclerView replies = page.findViewById(R.id.video_details_recycler);
        waitFor("the new reply, last in the list", () -> {
            // Scrolls to the last item on each check, because the new reply is appended and its
            // row is only created once it is on screen.
            replies.scrollToPosition(replies.getAdapter().getItemCount() - 1);
            return shown(page.getWindow().getDecorView(), "还可以看看 Heine 定理。") != null;
        });
    }

    @Test
    public void aBoughtCourseOpenedAsTheHomePageOpensItShowsNoLessonPrices() {
        backend.login("13800000001", "123456");
        // the home page's rows open courses with type "0"; the seeded user bought course 2
        CourseDetailsActivity course = open("2", "0");
        // A bought course hides both the price and the to-buy mark on each lesson row.
        waitFor("the outline as bought", () -> {
            TextView lesson = shown(course.getWindow().getDecorView(), "1.2 行列式的性质");
            return lesson != null && row(lesson).findViewById(R.id.price).getVisibility() == View.GONE
                    && row(lesson).findViewById(R.id.is_buy).getVisibility() == View.GONE;
        });
    }

    @Test
    public void aFreeLessonGoesToThePlayerAndAPaidOneToItsOrder() {
        backend.login("13800000001", "123456");
        // Storage is granted up front; PlaybackTest shows that a lesson tap otherwise stops at a
        // storage request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        CourseDetailsActivity course = open("1", "1");
        waitFor("the outline", () -> shown(course.getWindow().getDecorView(), "1.1 函数的概念") != null);
        row(shown(course.getWindow().getDecorView(), "1.1 函数的概念")).performClick();
        // The player replaces the cover: cover is GONE and video is VISIBLE.
        waitFor("the player in place of the cover", () -> course.findViewById(R.id.cover).getVisibility() == View.GONE);
        assertEquals(View.VISIBLE, course.findViewById(R.id.video).getVisibility());

        waitFor("the paid lesson", () -> shown(course.getWindow().getDecorView(), "1.2 数列的极限") != null);
        row(shown(course.getWindow().getDecorView(), "1.2 数列的极限")).performClick();
        waitFor("the lesson's order", () -> shown(course.getWindow().getDecorView(), "确认订单") != null);
        // A paid lesson of an unbought course goes to an order for that lesson alone, 19.00.
        assertNotNull(shown(course.getWindow().getDecorView(), "¥19.00"));
    }

    @Test
    public void aLiveCourseListsItsSessionsAndSellsOneSession() {
        backend.login("13800000001", "123456");
        // Type "2" opens course 5 as a live course with sessions instead of lessons.
        CourseDetailsActivity live = open("5", "2");
        waitFor("the sessions", () -> shown(live.getWindow().getDecorView(), "第二讲 积分冲刺") != null);
        // A past session carries the ended label.
        assertNotNull(shown(live.getWindow().getDecorView(), "已结束"));
        row(shown(live.getWindow().getDecorView(), "第二讲 积分冲刺")).performClick();
        waitFor("the session's order", () -> shown(live.getWindow().getDecorView(), "确认订单") != null);
        // Tapping an unbought session orders it alone, at 39.00.
        assertNotNull(shown(live.getWindow().getDecorView(), "¥39.00"));
    }

    @Test
    public void handoutsOpenOnlyOnceTheCourseIsBoughtAndShowTheServersPdf() {
        backend.login("13800000001", "123456");
        // Only write access is granted here.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        CourseDetailsActivity unbought = open("1", "1");
        ((ViewPager) unbought.findViewById(R.id.viewPager)).setCurrentItem(1);
        waitFor("the handouts", () -> shown(unbought.getWindow().getDecorView(), "第一章讲义.pdf") != null);
        row(shown(unbought.getWindow().getDecorView(), "第一章讲义.pdf")).performClick();
        // the utility toast shows its text in a view of its own
        waitFor("the refusal", () -> ShadowToast.getLatestToast() != null && shown(ShadowToast.getLatestToast().getView(), "请购买此课程") != null);

        // the seeded user bought course 2
        CourseDetailsActivity bought = open("2", "1");
        ((ViewPager) bought.findViewById(R.id.viewPager)).setCurrentItem(1);
        waitFor("the handouts", () -> shown(bought.getWindow().getDecorView(), "行列式讲义.pdf") != null);
        row(shown(bought.getWindow().getDecorView(), "行列式讲义.pdf")).performClick();
        // peek waits without consuming the intent; getNextStartedActivity then takes it.
        waitFor("the handout page", () -> shadowOf(bought).peekNextStartedActivity() != null);
        Intent pdf = shadowOf(bought).getNextStartedActivity();
        assertEquals(WebPdfActivity.class.getName(), pdf.getComponent().getClassName());
        WebPdfActivity reader = backend.open(WebPdfActivity.class, pdf);
        // 1/2 means page one of the two-page handout downloaded from the server.
        waitFor("the downloaded handout", () -> "1/2".equals(((TextView) reader.findViewById(R.id.pdf_num)).getText().toString()));

        // another course's handout under the same name is its own document (three pages)
        backend.store().add("handouts", "id", obj("course_id", 3, "name", "行列式讲义.pdf", "pages", 3));
        CourseDetailsActivity free = open("3", "1");
        ((ViewPager) free.findViewById(R.id.viewPager)).setCurrentItem(1);
        waitFor("the handouts", () -> shown(free.getWindow().getDecorView(), "行列式讲义.pdf") != null);
        row(shown(free.getWindow().getDecorView(), "行列式讲义.pdf")).performClick();
        waitFor("the handout page", () -> shadowOf(free).peekNextStartedActivity() != null);
        WebPdfActivity other = backend.open(WebPdfActivity.class, shadowOf(free).getNextStartedActivity());
        // 1/3 shows course 3's own three-page file opened, not course 2's two-page file with the
        // same name.
        waitFor("the other handout", () -> "1/3".equals(((TextView) other.findViewById(R.id.pdf_num)).getText().toString()));
    }
}
