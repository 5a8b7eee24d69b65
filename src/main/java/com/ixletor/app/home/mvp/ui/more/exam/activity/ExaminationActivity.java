/*
 * Runs one pass over a paper. initData flattens the paper's parts into the question list and the
 * answer-sheet list, show draws the question at index, and pick and the text watcher write answers
 * straight into the Pager and AnswerOptionsItem objects. A main-thread Handler ticks once a
 * second, counting seconds up; in a timed test the title shows the time left, and when it runs out
 * the answers are handed in or the screen closes. handIn checks the answers and passes the
 * questions, mode and seconds to ExaminationPresenter.handIn; handedIn then opens a report screen
 * and finishes. Collecting goes through the presenter and comes back in setCollect.
 */
package com.ixletor.app.home.mvp.ui.more.exam.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.ixletor.addis.aliplayer.utils.ToastUtils;
import com.ixletor.app.R;
import com.ixletor.app.app.MApplication;
import com.ixletor.app.app.bean.examination.AnswerOptionsItem;
import com.ixletor.app.app.bean.examination.AnswerSheet;
import com.ixletor.app.app.bean.examination.MExamBean;
import com.ixletor.app.app.bean.examination.Pager;
import com.ixletor.app.app.bean.jiaojuan.JiaoJuanBean;
import com.ixletor.app.home.di.component.DaggerExamComponent;
import com.ixletor.app.home.di.module.ExamModule;
import com.ixletor.app.home.mvp.contract.ExamContract;
import com.ixletor.app.home.mvp.presenter.ExaminationPresenter;
import com.ixletor.app.home.mvp.ui.main.activity.KaoShiJieGuoActivity;
import com.ixletor.app.home.mvp.ui.more.exam.adapter.AnswerSheetAdapter;
import com.ixletor.app.home.mvp.ui.more.exam.adapter.ExamMyAnswerAdapter;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.yanzhenjie.sofia.StatusView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import butterknife.BindView;
import butterknife.OnClick;

/**
 * 答题: takes the paper in MApplication.examBean. Extras: isTest, exam-start-type (1 practice:
 * the answer and analysis show once a question is answered; 2 test; 4 looking through an attempt's
 * answers, nothing to change), wrong (only the questions answered wrongly), tiku (set by the
 * question-bank screens: the report afterwards is KaoShiJieGuoActivity, else ExamResultActivity).
 * The answer sheet marks the questions; the back key pauses the clock; 交卷 hands the answers in.
 */
public class ExaminationActivity extends BaseActivity<ExaminationPresenter> implements ExamContract.ExaminationView {
    @BindView(com.jess.arms.R.id.recycle_view)
    RecyclerView recycle_view;
    @BindView(R.id.toolbar_right_text)
    TextView toolbar_right_text;
    @BindView(R.id.toolbar_title)
    TextView toolbar_title;
    @BindView(R.id.pause)
    LinearLayout pause;
    @BindView(R.id.ea_tv1)
    TextView eatv1;
    @BindView(R.id.ea_tv2)
    TextView eatv2;
    @BindView(R.id.ea_tv3)
    TextView eatv3;
    @BindView(R.id.ea_tv4)
    TextView eatv4;
    @BindView(R.id.ea_iv1)
    ImageView iv1;
    @BindView(R.id.ea_iv2)
    ImageView iv2;
    @BindView(R.id.ea_iv3)
    ImageView iv3;
    @BindView(R.id.ea_iv4)
    ImageView iv4;
    @BindView(R.id.ea_tv1_ll)
    LinearLayout eatv1ll;
    @BindView(R.id.ea_tv2_ll)
    LinearLayout eatv2ll;
    @BindView(R.id.ea_tv3_ll)
    LinearLayout eatv3ll;
    @BindView(R.id.ea_tv4_ll)
    LinearLayout eatv4ll;
    @BindView(com.baijiayun.live.ui.R.id.status_view)
    StatusView statusView;
    @BindView(R.id.webviewa)
    WebView webviewa;
    @Inject
    ExamMyAnswerAdapter adapter;
    @Inject
    AnswerSheetAdapter answerSheetAdapter;

    /**
     * Null when MApplication.examBean is not an MExamBean; then no questions are found and the
     * screen finishes.
     */
    private MExamBean exam;
    /**
     * Questions in sheet order, less the right ones in wrong-only mode. index points into this
     * list and is valid once initData has passed its empty check.
     */
    private final List<Pager> questions = new ArrayList<>();
    private int index;
    /**
     * 1 practice, 2 test, 4 look-through; with no extra it is 2 if isTest is set, else 1.
     */
    private int examStartType;
    private boolean review;
    /**
     * Only whether it is null is used, to choose the report screen in handedIn.
     */
    private String tiku;
    /** The blank that typing goes to (the row last tapped). */
    private int itemPosition;
    /**
     * Seconds spent, counted by tick and sent on hand-in. It stops while paused, because setPaused
     * removes the pending tick.
     */
    private int seconds;
    private final Handler clock = new Handler(Looper.getMainLooper());
    /**
     * Reposts itself every second. In a test with reply_time set, it instead calls timeUp on
     * reaching the limit and the clock ends there: e.g. reply_time 30 stops at 1800 seconds.
     */
    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            seconds++;
            showTime();
            if (examStartType == 2 && exam.getReply_time() > 0 && seconds >= exam.getReply_time() * 60) {
                timeUp();
            } else {
                clock.postDelayed(this, 1000);
            }
        }
    };

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerExamComponent.builder()
                .appComponent(appComponent)
                .examModule(new ExamModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_examination;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        exam = MApplication.examBean instanceof MExamBean ? (MExamBean) MApplication.examBean : null;
        boolean isTest = getIntent().getBooleanExtra("isTest", false);
        examStartType = getIntent().getIntExtra("exam-start-type", isTest ? 2 : 1);
        review = examStartType == 4;
        tiku = getIntent().getStringExtra("tiku");
        boolean wrongOnly = getIntent().getBooleanExtra("wrong", false);
        List<MultiItemEntity> sheet = new ArrayList<>();
        if (exam != null) {
            for (AnswerSheet part : exam.getPaper_options()) {
                // Puts a part's heading into the sheet once, just before its first kept question,
                // so a part whose questions are all skipped leaves no empty heading.
                boolean shown = false;
                for (Pager pager : part.getList()) {
                    if (wrongOnly && pager.isRight()) continue;
                    if (!shown) sheet.add(part);
                    shown = true;
                    sheet.add(pager);
                    questions.add(pager);
                }
            }
        }
        // With nothing to show a toast explains and the screen closes; the return keeps the rest
        // of initData from calling current() on an empty list.
        if (questions.isEmpty()) {
            showMessage(wrongOnly ? "没有答错的题目" : "试卷没有题目");
            finish();
            return;
        }
        // The first tick replaces this title with the clock, except in review, where the clock
        // never starts.
        toolbar_title.setText(exam.getExams_paper_title());
        // Hides 交卷 while looking through an attempt.
        toolbar_right_text.setVisibility(review ? View.GONE : View.VISIBLE);

        // Blanks are read-only only in review; in practice and test they stay editable.
        adapter.setTest(review);
        adapter.setActivity(this);
        recycle_view.setLayoutManager(new LinearLayoutManager(this));
        recycle_view.setNestedScrollingEnabled(false);
        recycle_view.setAdapter(adapter);
        adapter.setOnItemClickListener((a, view, position) -> pick(position));
        // A tap on a blank's label or text records its row, so the watcher below knows which blank
        // the typed text belongs to.
        adapter.setOnItemChildClickListener((a, view, position) -> itemPosition = position);
        adapter.setTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Stores the text in the current question's blank at itemPosition. The size check
                // skips a row number left over from a question with more blanks. The answer sheet
                // is then redrawn.
                List<AnswerOptionsItem> blanks = current().getAnswer_options();
                if (itemPosition < blanks.size()) blanks.get(itemPosition).setAnswer_value(s.toString());
                answerSheetAdapter.setIndex();
                answerSheetAdapter.notifyDataSetChanged();
            }
        });

        RecyclerView sheetView = findViewById(R.id.answer_sheet_rv);
        // Five columns: items of view type 113 span the whole row, every other item takes one
        // cell.
        GridLayoutManager grid = new GridLayoutManager(this, 5);
        grid.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                return answerSheetAdapter.getItemViewType(position) == 113 ? 5 : 1;
            }
        });
        sheetView.setLayoutManager(grid);
        answerSheetAdapter.setKaos(examStartType == 2);
        answerSheetAdapter.setNewData(sheet);
        sheetView.setAdapter(answerSheetAdapter);
        answerSheetAdapter.setOnItemClickListener((a, view, position) -> {
            Object item = a.getItem(position);
            // Heading taps are ignored; a question tap jumps to its place in questions and closes
            // the sheet.
            if (item instanceof Pager) {
                index = questions.indexOf(item);
                findViewById(R.id.answer_sheet).setVisibility(View.GONE);
                show();
            }
        });

        // In review the clock never starts, so seconds stays 0 and the title keeps the paper's
        // name.
        if (!review) clock.postDelayed(tick, 1000);
        show();
    }

    private Pager current() {
        return questions.get(index);
    }

    /**
     * A question with no type info gets the empty key, which matches no type, so it is handled as
     * a single-choice question.
     */
    private static String key(Pager pager) {
        return pager.getType_info() == null ? "" : pager.getType_info().getQuestion_type_key();
    }

    private static boolean isText(String key) {
        return key.equals("completion") || key.equals("essays");
    }

    /** Shows the question at index, with its answers, and marks where it stands. */
    private void show() {
        Pager pager = current();
        // Marks only the current question as now.
        for (Pager q : questions) q.setNow(q == pager);
        String key = key(pager);
        String content = pager.getContent() == null ? "" : pager.getContent();
        webviewa.loadDataWithBaseURL(null, content, "text/html", "UTF-8", null);
        ((TextView) findViewById(R.id.exam_num)).setText((pager.getType_info() == null ? "" : pager.getType_info().getQuestion_type_title())
                + "  " + (index + 1) + "/" + questions.size());
        if (isText(key)) {
            // Gives a text question a row per blank: one for an essay, and one per correct answer,
            // at least one, for completion; e.g. three correct answers give three blanks. Rows are
            // only ever added, and they stay in the question's answer list.
            int blanks = key.equals("essays") ? 1 : Math.max(1, pager.getAnswer_true_option().size());
            while (pager.getAnswer_options().size() < blanks) pager.getAnswer_options().add(new AnswerOptionsItem(""));
        }
        // Answers and analysis always show in review, show in practice once the question counts as
        // answered, and never show in a test.
        boolean reveal = review || (examStartType == 1 && pager.isAnswered());
        adapter.setType(key);
        // Correct keys go to the adapter only for revealed choice questions, which it then colors;
        // null turns the coloring off.
        adapter.setDaanlist(reveal && !isText(key) ? pager.getAnswer_true_option() : null);
        adapter.setNewData(pager.getAnswer_options());
        findViewById(R.id.exam_analysis_ll).setVisibility(reveal ? View.VISIBLE : View.GONE);
        if (reveal) {
            String answer = "正确答案: " + TextUtils.join(" ", pager.getAnswer_true_option());
            if (review) answer += "\n你的答案: " + (pager.isAnswered() ? TextUtils.join(" ", pager.getUserAnswer()) : "未作答")
                    + (pager.isRight() ? "（正确）" : "（错误）");
            ((TextView) findViewById(R.id.exam_answer)).setText(answer);
            ((TextView) findViewById(R.id.exam_analysis)).setText(Html.fromHtml(pager.getAnalyze() == null ? "" : pager.getAnalyze()));
        }
        // Previous and next turn blue only when there is a question in that direction.
        eatv1.setTextColor(Color.parseColor(index > 0 ? "#4d9dff" : "#666666"));
        iv1.setSelected(index > 0);
        eatv4.setTextColor(Color.parseColor(index < questions.size() - 1 ? "#4d9dff" : "#666666"));
        iv4.setSelected(index < questions.size() - 1);
        showCollect();
        answerSheetAdapter.setIndex();
        answerSheetAdapter.notifyDataSetChanged();
    }

    private void showCollect() {
        // is_collect 1 means collected; any other value shows as not collected.
        boolean collected = current().getIs_collect() == 1;
        eatv2.setText(collected ? "已收藏" : "收藏");
        eatv2.setTextColor(Color.parseColor(collected ? "#4d9dff" : "#666666"));
        iv2.setSelected(collected);
    }

    /** A tap on an option: multiselect toggles it, the others pick only it (a second tap takes it back). */
    private void pick(int position) {
        Pager pager = current();
        String key = key(pager);
        // Nothing can be picked in review, and text questions are answered by typing, not by
        // tapping.
        if (review || isText(key)) return;
        AnswerOptionsItem option = pager.getAnswer_options().get(position);
        // Read before the others are cleared, so tapping the one selected option of a
        // single-choice question unselects it.
        boolean picked = !option.isSelector();
        if (!key.equals("multiselect")) {
            for (AnswerOptionsItem o : pager.getAnswer_options()) o.setSelector(false);
        }
        option.setSelector(picked);
        // Redraws the options; in practice this also reveals the answer if the question now counts
        // as answered.
        show();
    }

    private void showTime() {
        int shown = seconds;
        // In a timed test the time left is shown, never below 0: e.g. reply_time 30 and 95 seconds
        // spent gives 1705, shown as 28:25.
        if (examStartType == 2 && exam.getReply_time() > 0) shown = Math.max(0, exam.getReply_time() * 60 - seconds);
        // Minutes have no upper cap, so 75 minutes show as 75:00.
        toolbar_title.setText(String.format("%02d:%02d", shown / 60, shown % 60));
    }

    private int answered() {
        int answered = 0;
        for (Pager pager : questions) if (pager.isAnswered()) answered++;
        return answered;
    }

    /** 交卷: refused with nothing answered; asks first while some questions are unanswered. */
    private void handIn() {
        int answered = answered();
        if (answered == 0) {
            showMessage("您还没有作答，不能交卷");
            return;
        }
        // How many questions are still unanswered; when it is 0 the answers go in without asking.
        int left = questions.size() - answered;
        if (left == 0) {
            submit();
            return;
        }
        // Choosing 继续答题 leaves everything as it was, the clock still running.
        new AlertDialog.Builder(this)
                .setMessage("还有" + left + "道题未作答，确定交卷吗？")
                .setPositiveButton("交卷", (dialog, which) -> submit())
                .setNegativeButton("继续答题", null)
                .show();
    }

    private void submit() {
        // The clock stops before sending, so seconds is the final time. The mode sent is 1 for
        // practice and 2 for any other mode.
        clock.removeCallbacks(tick);
        mPresenter.handIn(exam, questions, examStartType == 1 ? 1 : 2, seconds);
    }

    /** The test's time is over: what is answered is handed in. */
    private void timeUp() {
        showMessage("考试时间到");
        // With nothing answered there is nothing to hand in, so the screen just closes.
        if (answered() > 0) {
            submit();
        } else {
            finish();
        }
    }

    private void setPaused(boolean paused) {
        pause.setVisibility(paused ? View.VISIBLE : View.GONE);
        // The pending tick is removed first in both cases, so resuming never queues two ticks.
        clock.removeCallbacks(tick);
        if (!paused) clock.postDelayed(tick, 1000);
    }

    @OnClick({R.id.toolbar_back, R.id.start, R.id.exit, R.id.toolbar_right_text, R.id.ea_tv1_ll, R.id.ea_tv2_ll, R.id.ea_tv3_ll, R.id.ea_tv4_ll})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.toolbar_back:
                // Goes through onBackPressed, so the toolbar's back also pauses while answering.
                onBackPressed();
                break;
            case R.id.start:
                setPaused(false);
                break;
            case R.id.exit:
                // Leaves without handing in.
                finish();
                break;
            case R.id.toolbar_right_text:
                handIn();
                break;
            case R.id.ea_tv1_ll:
                if (index > 0) {
                    index--;
                    show();
                }
                break;
            case R.id.ea_tv2_ll:
                // Asks to flip the collect state; the screen only changes when the presenter calls
                // setCollect.
                mPresenter.collect(current().getExams_question_id(), current().getIs_collect() == 1 ? 0 : 1);
                break;
            case R.id.ea_tv3_ll:
                View sheet = findViewById(R.id.answer_sheet);
                sheet.setVisibility(sheet.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
                break;
            case R.id.ea_tv4_ll:
                if (index < questions.size() - 1) {
                    index++;
                    show();
                }
                break;
        }
    }

    /** While answering, back pauses (继续答题 / 退出); looking through an attempt it leaves. */
    @Override
    public void onBackPressed() {
        // Back while the pause panel shows leaves the screen; otherwise the first back only
        // pauses.
        if (review || pause.getVisibility() == View.VISIBLE) {
            super.onBackPressed();
        } else {
            setPaused(true);
        }
    }

    @Override
    public void handedIn(JiaoJuanBean bean) {
        // log_id is the attempt id that both report screens take.
        String attempt = String.valueOf(bean.getData().getLog_id());
        String paper = String.valueOf(bean.getData().getPaper_id());
        // KaoShiJieGuoActivity takes its own extra names and the mode; ExamResultActivity takes
        // paper_id and exams_users_id.
        if (tiku != null) {
            startActivity(new Intent(this, KaoShiJieGuoActivity.class)
                    .putExtra("Exam_User_Id", attempt)
                    .putExtra("Exams_Paper_Id", paper)
                    .putExtra("Exams_Type", examStartType));
        } else {
            startActivity(new Intent(this, ExamResultActivity.class)
                    .putExtra("paper_id", paper)
                    .putExtra("exams_users_id", attempt));
        }
        // Finishing means back from the report does not return to the handed-in paper.
        finish();
    }

    @Override
    public void setCollect(int isCollect) {
        // The reply goes to current(), the question on screen when it arrives.
        current().setIs_collect(isCollect);
        showCollect();
    }

    @Override
    public void showLoading() {
        // 交卷 is disabled from showLoading until hideLoading.
        toolbar_right_text.setEnabled(false);
    }

    @Override
    public void hideLoading() {
        toolbar_right_text.setEnabled(true);
    }

    @Override
    public void showMessage(@NonNull String message) {
        ToastUtils.show(this, message);
    }

    @Override
    protected void onDestroy() {
        // Drops the queued tick so it never runs after the activity is gone.
        clock.removeCallbacks(tick);
        super.onDestroy();
    }
}
