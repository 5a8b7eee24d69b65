/*
 * Drives the question-bank screens end to end under Robolectric. Each test starts logged in, opens
 * a subject's module or a category, picks a paper and answers it tap by tap. It then checks the
 * report, result, records and review screens against what the server returns. The Backend rule
 * supplies the server and the view helpers. papers() and take() carry a test from the paper list
 * into the answering screen. answer() and nextQuestion() idle the main looper after each tap so
 * that step's handlers finish before the next one.
 */
package com.ixletor.app.exam;

import static com.ixletor.app.Backend.settle;
import static com.ixletor.app.Backend.shown;
import static com.ixletor.app.Backend.tapRow;
import static com.ixletor.app.Backend.text;
import static com.ixletor.app.Backend.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;

import androidx.appcompat.app.AlertDialog;

import com.ixletor.app.Backend;
import com.ixletor.app.R;
import com.ixletor.app.home.mvp.ui.login.activity.LoginActivity;
import com.ixletor.app.home.mvp.ui.main.activity.KaoShiActivity;
import com.ixletor.app.home.mvp.ui.main.activity.KaoShiDetail2Activity;
import com.ixletor.app.home.mvp.ui.main.activity.KaoShiDetailActivity;
import com.ixletor.app.home.mvp.ui.main.activity.KaoShiJiLuActivity;
import com.ixletor.app.home.mvp.ui.main.activity.KaoShiJieGuoActivity;
import com.ixletor.app.home.mvp.ui.main.activity.SelectKaoShiActivity;
import com.ixletor.app.home.mvp.ui.more.exam.activity.ExamActivity;
import com.ixletor.app.home.mvp.ui.more.exam.activity.ExamBuyActivity;
import com.ixletor.app.home.mvp.ui.more.exam.activity.ExamResultActivity;
import com.ixletor.app.home.mvp.ui.more.exam.activity.ExamTypeListActivity;
import com.ixletor.app.home.mvp.ui.more.exam.activity.ExaminationActivity;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** A subject's papers taken on the question-bank screens, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class ExamFlowTest {
    /**
     * The rule owns the server and the open, opened and login helpers every test uses; JUnit
     * applies a rule only from a public field.
     */
    @Rule
    public final Backend backend = new Backend();

    /** Logs in on the login screen (seeded account 13800000001 / 123456). */
    @Before
    public void login() {
        LoginActivity login = backend.loginOnScreen(null, "13800000001", "123456");
        // Waiting for the login screen to finish ensures the login round trip is complete before
        // any test opens an exam screen.
        waitFor("login", login::isFinishing);
    }

    /** The papers of a module, as the subject hub opens them (subject 2, module 1 章节练习 / 3 2024 年真题). */
    private SelectKaoShiActivity papers(String moduleId, String paper) {
        SelectKaoShiActivity papers = backend.open(SelectKaoShiActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), SelectKaoShiActivity.class).putExtra("type", "2").putExtra("module_id", moduleId));
        // The list loads asynchronously, so the paper's title is polled for before the caller taps
        // a row; tapping earlier would find no row.
        waitFor("the papers", () -> shown(papers.getWindow().getDecorView(), paper) != null);
        return papers;
    }

    /** Opens the paper from the list in the given mode of the paper popup. */
    private ExaminationActivity take(SelectKaoShiActivity papers, String paper, int mode) {
        // Tapping a free paper shows a popup of modes rather than starting a screen.
        tapRow(papers, paper);
        // The latest popup is the one the tap just showed. Its mode button (pop_test or
        // pop_practice here) starts the answering screen.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        popup.getContentView().findViewById(mode).performClick();
        // The started screen is peeked for, not taken, so its intent is still queued when
        // backend.opened is called.
        waitFor("the paper's questions", () -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        return backend.opened(ExaminationActivity.class);
    }

    private static void answer(Activity exam, String... keys) {
        // Each key is a separate row tap, so several keys answer one multiple-choice question.
        for (String key : keys) {
            tapRow(exam, key);
            // Idling after each tap lets the selection's main-thread work run before the next tap.
            shadowOf(android.os.Looper.getMainLooper()).idle();
        }
    }

    private static void nextQuestion(Activity exam) {
        // ea_tv4_ll moves on whether or not the current question was answered. The idle lets the
        // next question lay out before it is used.
        exam.findViewById(R.id.ea_tv4_ll).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    @Test
    public void answersGiveTheirScoreInTheReportAndFillTheWrongAndDoneLists() {
        KaoShiActivity hub = backend.open(KaoShiActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), KaoShiActivity.class).putExtra("id", "2"));
        waitFor("the modules", () -> shown(hub.getWindow().getDecorView(), "章节练习") != null);
        tapRow(hub, "章节练习");
        SelectKaoShiActivity papers = backend.opened(SelectKaoShiActivity.class);
        waitFor("the papers", () -> shown(papers.getWindow().getDecorView(), "高等数学基础测试") != null);
        // pop_test takes the paper as a test, whose hand-in leads to the KaoShiJieGuo report
        // below.
        ExaminationActivity exam = take(papers, "高等数学基础测试", R.id.pop_test);

        answer(exam, "B");                 // 单选 1: right
        nextQuestion(exam);
        answer(exam, "A");                 // 单选 2: wrong (B)
        nextQuestion(exam);
        answer(exam, "A", "B", "D");       // 多选: right
        nextQuestion(exam);                // 判断: left unanswered
        // The press after the unanswered 判断 moves on to the 填空 question.
        nextQuestion(exam);
        EditText blank = exam.findViewById(R.id.type_answer);
        blank.performClick();
        blank.setText("0");                // 填空: wrong (1)
        // The toolbar's right text hands the paper in; with answers given a confirm dialog
        // appears, and its positive button submits.
        exam.findViewById(R.id.toolbar_right_text).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor("the report", () -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);

        KaoShiJieGuoActivity report = backend.opened(KaoShiJieGuoActivity.class);
        waitFor("the score", () -> text(report, R.id.exam_newheader_df).equals("40"));
        // zt, dd and dc hold the totals of questions, right and wrong; the skipped 判断 is among the
        // three wrong.
        assertEquals("5", text(report, R.id.exam_newheader_zt));
        assertEquals("2", text(report, R.id.exam_newheader_dd));
        assertEquals("3", text(report, R.id.exam_newheader_dc));
        assertEquals("40", text(report, R.id.exam_newheader_zql));

        // The hub is still alive under the report, so its first button works. The wrong list holds
        // two, 单选 2 and 填空, since the unanswered 判断 is not listed there.
        hub.findViewById(R.id.skst_llbtn1).performClick();
        KaoShiDetailActivity wrong = backend.opened(KaoShiDetailActivity.class);
        waitFor("the wrong questions", () -> text(wrong, R.id.all_number).equals(" / 2"));
        // The first wrong question is 单选 2, answered A against the right answer B.
        assertEquals("A", text(wrong, R.id.me_answer));
        assertEquals("B", text(wrong, R.id.answer));

        // The third button lists answered questions: four, all but the skipped 判断. The first is 单选
        // 1, answered B.
        hub.findViewById(R.id.skst_llbtn3).performClick();
        KaoShiDetail2Activity done = backend.opened(KaoShiDetail2Activity.class);
        waitFor("the answered questions", () -> text(done, R.id.all_number).equals(" / 4"));
        waitFor("the first answered question", () -> text(done, R.id.me_answer).equals("B"));
    }

    @Test
    public void handingInWithNoAnswerIsRefused() {
        ExaminationActivity exam = take(papers("1", "高等数学基础测试"), "高等数学基础测试", R.id.pop_practice);
        exam.findViewById(R.id.toolbar_right_text).performClick();
        // Idling runs the click's handler so its toast is recorded before it is read.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals("您还没有作答，不能交卷", ShadowToast.getTextOfLatestToast());
        // A null here means the refused hand-in started no report screen.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        // The refusal must come before the confirm step, so no AlertDialog may be the latest
        // dialog.
        assertFalse(ShadowDialog.getLatestDialog() instanceof AlertDialog);
    }

    @Test
    public void aPaidPaperStaysUnpaid() {
        // Module 3 holds the priced paper; tapping it opens the buy screen directly instead of the
        // mode popup.
        SelectKaoShiActivity papers = papers("3", "2024 年数学一真题");
        tapRow(papers, "2024 年数学一真题");
        ExamBuyActivity buy = backend.opened(ExamBuyActivity.class);
        assertEquals("2024 年数学一真题", text(buy, R.id.buy_title));
        buy.findViewById(R.id.buy_pay).performClick();
        // The payment ends incomplete, and both the buy screen's state line and a toast report it.
        waitFor("the payment's outcome", () -> text(buy, R.id.buy_state).equals("支付未完成，试卷尚未购买"));
        assertEquals("支付未完成", ShadowToast.getTextOfLatestToast());

        // Reopening the list and tapping the paper again must still lead to the buy screen, so the
        // failed payment did not mark it bought.
        SelectKaoShiActivity again = papers("3", "2024 年数学一真题");
        tapRow(again, "2024 年数学一真题");
        backend.opened(ExamBuyActivity.class);
    }

    @Test
    public void theRecordsListAnAttemptWhoseReviewShowsTheAnswersGiven() {
        ExaminationActivity exam = take(papers("1", "高等数学基础测试"), "高等数学基础测试", R.id.pop_practice);
        // One wrong answer and four left give a score of 0 and five wrong, which the record and
        // its report show below.
        answer(exam, "C");                 // 单选 1: wrong (B), the rest left
        exam.findViewById(R.id.toolbar_right_text).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // getNextStartedActivity takes the report's intent instead of peeking, so the report is
        // not driven here; the records screen is opened directly.
        waitFor("the report", () -> shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null);

        KaoShiJiLuActivity records = backend.open(KaoShiJiLuActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), KaoShiJiLuActivity.class).putExtra("subjectId", "2"));
        // The attempt is picked out in the records by its score line, 考试分数:0.
        waitFor("the record", () -> shown(records.getWindow().getDecorView(), "考试分数:0") != null);
        tapRow(records, "考试分数:0");
        KaoShiJieGuoActivity report = backend.opened(KaoShiJieGuoActivity.class);
        waitFor("the report", () -> text(report, R.id.exam_newheader_dc).equals("5"));

        // jieguo_d1 opens the attempt's answers read-only. The hand-in control is gone and each
        // question shows the answer given, here C marked wrong.
        report.findViewById(R.id.jieguo_d1).performClick();
        waitFor("the answers", () -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        ExaminationActivity review = backend.opened(ExaminationActivity.class);
        assertEquals(View.GONE, review.findViewById(R.id.toolbar_right_text).getVisibility());
        // The screen text doubles as the failure message, so a mismatch shows what was displayed.
        assertTrue(text(review, R.id.exam_answer), text(review, R.id.exam_answer).contains("你的答案: C（错误）"));
    }

    @Test
    public void theAnswersOfAnAttemptTheServerDoesNotHoldAreRefusedWithItsWord() {
        // Attempt 999 is not held by the server, so asking for its answers must surface the
        // server's own message.
        KaoShiJieGuoActivity report = backend.open(KaoShiJieGuoActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                KaoShiJieGuoActivity.class).putExtra("Exam_User_Id", "999").putExtra("Exams_Paper_Id", "1"));
        // Settling lets the report's own loading, and any toast it raises, finish first. The reset
        // then leaves only the refusal's toast to wait for.
        settle();
        ShadowToast.reset();
        report.findViewById(R.id.jieguo_d1).performClick();
        waitFor("the refusal", () -> "考试记录不存在".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void aTestFromACategoryEndsInItsResultAndTheWrongQuestionsToLookThrough() {
        ExamActivity papers = backend.open(ExamActivity.class, new Intent(RuntimeEnvironment.getApplication(), ExamActivity.class)
                .putExtra("cate_id", "2").putExtra("title", "数学一"));
        waitFor("the papers", () -> shown(papers.getWindow().getDecorView(), "高等数学基础测试") != null);
        // The category list gives each row its own start button, item_to_exam, found through the
        // parent of the title's view.
        View row = shown(papers.getWindow().getDecorView(), "高等数学基础测试");
        ((View) row.getParent()).findViewById(R.id.item_to_exam).performClick();
        waitFor("the paper", () -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        ExaminationActivity exam = backend.opened(ExaminationActivity.class);
        answer(exam, "B");                 // 单选 1: right, the rest left
        exam.findViewById(R.id.toolbar_right_text).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor("the result", () -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);

        ExamResultActivity result = backend.opened(ExamResultActivity.class);
        // One right of five at 20 a question gives 20 out of 100. The four others, unanswered
        // included, count as wrong.
        waitFor("the score", () -> text(result, R.id.result_score).equals("20 / 100分"));
        assertEquals("共5题  答对1题  答错4题", text(result, R.id.result_count));
        // The wrong-questions button reopens the answering screen on just those four, so the
        // counter reads 1/4 on the first, a single-choice question.
        result.findViewById(R.id.wrong_explain).performClick();
        waitFor("the wrong questions", () -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        ExaminationActivity wrong = backend.opened(ExaminationActivity.class);
        assertEquals("单选题  1/4", text(wrong, R.id.exam_num));
    }

    @Test
    public void theCategoriesLeadToASubjectsPapers() {
        ExamTypeListActivity categories = backend.open(ExamTypeListActivity.class);
        // The first category opens with its subjects listed. 管理类联考 is shown too, and tapping 数学一
        // passes its id 2 on as cate_id.
        waitFor("the subjects of the first category", () -> shown(categories.getWindow().getDecorView(), "数学一") != null);
        assertTrue(shown(categories.getWindow().getDecorView(), "管理类联考") != null);
        tapRow(categories, "数学一");
        ExamActivity papers = backend.opened(ExamActivity.class);
        assertEquals("2", papers.getIntent().getStringExtra("cate_id"));
        waitFor("the papers", () -> shown(papers.getWindow().getDecorView(), "高等数学基础测试") != null);
    }
}
