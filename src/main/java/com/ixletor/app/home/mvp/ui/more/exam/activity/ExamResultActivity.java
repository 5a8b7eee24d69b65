/*
 * Shows the report of one exam attempt and its ranking list, both asked of ExamResultPresenter
 * with the paper and attempt ids from the extras. showRank fills the header (score, counts, time,
 * rank, average) and replaces the list; showMoreRank appends a later page, and page counts the
 * pages shown so far. A tap on 全部解析 or 错题解析 asks the presenter for the paper. showResult then
 * stores it in MApplication.examBean before opening ExaminationActivity in look-through mode
 * (exam-start-type 4).
 */
package com.ixletor.app.home.mvp.ui.more.exam.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixletor.addis.aliplayer.utils.ToastUtils;
import com.ixletor.app.R;
import com.ixletor.app.app.MApplication;
import com.ixletor.app.app.bean.examination.MExamBean;
import com.ixletor.app.app.bean.kaoshijieguo.KaoShiJieGuoBean;
import com.ixletor.app.app.bean.kaoshijieguo.KaoShiJieGuoBean2;
import com.ixletor.app.app.bean.kaoshijieguo.Now;
import com.ixletor.app.home.di.component.DaggerExamComponent;
import com.ixletor.app.home.di.module.ExamModule;
import com.ixletor.app.home.mvp.contract.ExamContract;
import com.ixletor.app.home.mvp.presenter.ExamResultPresenter;
import com.ixletor.app.home.mvp.ui.public_adapter.ExamRankRecyclerAdapter;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.liaoinstan.springview.container.DefaultFooter;
import com.liaoinstan.springview.container.DefaultHeader;
import com.liaoinstan.springview.widget.SpringView;

import javax.inject.Inject;

import butterknife.BindView;
import butterknife.OnClick;

/**
 * 考试结果 of an attempt (extras paper_id, exams_users_id): score, counts, time and place, the
 * ranking below (more pages on pulling up), and the paper to look through: every question
 * (全部解析) or those answered wrongly (错题解析).
 */
public class ExamResultActivity extends BaseActivity<ExamResultPresenter> implements ExamContract.ResultView {
    @BindView(com.jess.arms.R.id.springview)
    SpringView springView;
    @BindView(com.jess.arms.R.id.recycle_view)
    RecyclerView recyclerView;
    @Inject
    ExamRankRecyclerAdapter adapter;

    private String paperId;
    private String examsUsersId;
    /**
     * The last page shown. onLoadmore asks for page + 1, and only showMoreRank advances it, on a
     * non-empty reply, so a failed load asks for the same page again.
     */
    private int page = 1;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Injects mPresenter and the rank adapter through ExamModule, which gets this activity as
        // its view.
        DaggerExamComponent.builder()
                .appComponent(appComponent)
                .examModule(new ExamModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_exam_result;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        paperId = getIntent().getStringExtra("paper_id");
        examsUsersId = getIntent().getStringExtra("exams_users_id");
        setTitle("考试结果");
        findViewById(R.id.toolbar_back).setOnClickListener(v -> finish());
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        springView.setHeader(new DefaultHeader(this));
        springView.setFooter(new DefaultFooter(this));
        springView.setListener(new SpringView.OnFreshListener() {
            @Override
            public void onRefresh() {
                // A pull down starts again from page 1 and turns back on the footer that a
                // finished list switched off.
                page = 1;
                springView.setEnableFooter(true);
                mPresenter.getRank(paperId, examsUsersId, page);
            }

            @Override
            public void onLoadmore() {
                // page is not advanced here; showMoreRank does it once the page has arrived.
                mPresenter.getRank(paperId, examsUsersId, page + 1);
            }
        });
        mPresenter.getRank(paperId, examsUsersId, page);
    }

    @Override
    public void showRank(KaoShiJieGuoBean bean) {
        // Ends any refresh or load animation before drawing, so a pull down never keeps spinning.
        springView.onFinishFreshAndLoad();
        Now now = bean.getData().getNow();
        ((TextView) findViewById(R.id.result_score)).setText(now.getScore() + " / " + now.getTotal_score() + "分");
        ((TextView) findViewById(R.id.result_count)).setText("共" + now.getTotal_count() + "题  答对" + now.getRight_count()
                + "题  答错" + now.getWrong_count() + "题");
        // anser_time is treated as seconds held in a string: e.g. 125 shows as 用时2分5秒. A value
        // that is not a number throws NumberFormatException here.
        int time = Integer.parseInt(now.getAnser_time());
        ((TextView) findViewById(R.id.result_rank)).setText("用时" + time / 60 + "分" + time % 60 + "秒  排名第" + now.getRank_nomber()
                + "  平均分" + bean.getData().getAvg().getAvg());
        // setNewData replaces the whole list, which suits both the first load and a refresh.
        adapter.setNewData(bean.getData().getList());
    }

    @Override
    public void showMoreRank(KaoShiJieGuoBean2 bean) {
        springView.onFinishFreshAndLoad();
        // Only a code-1 reply with a non-empty list counts as a page. Anything else, an error
        // reply and the end of the list alike, turns the footer off and shows 已加载全部数据.
        if (bean.getCode() == 1 && bean.getData() != null && !bean.getData().isEmpty()) {
            page++;
            adapter.addData(bean.getData());
        } else {
            springView.setEnableFooter(false);
            showMessage("已加载全部数据");
        }
    }

    @OnClick({R.id.all_explain, R.id.wrong_explain})
    public void doSomething(View view) {
        // The third argument is true only for the 错题解析 button.
        mPresenter.getResult(paperId, examsUsersId, view.getId() == R.id.wrong_explain);
    }

    @Override
    public void showResult(MExamBean exam, boolean wrongOnly) {
        // ExaminationActivity reads the paper from this static field, not from the intent, so it
        // must be set before starting it. wrong makes that screen keep only the questions answered
        // wrongly.
        MApplication.examBean = exam;
        startActivity(new Intent(this, ExaminationActivity.class).putExtra("exam-start-type", 4).putExtra("wrong", wrongOnly));
    }

    @Override
    public void showMessage(@NonNull String message) {
        // Also ends the spring animation, since a message may come in place of rank data and the
        // pull would otherwise stay open.
        springView.onFinishFreshAndLoad();
        ToastUtils.show(this, message);
    }
}
