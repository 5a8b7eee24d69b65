/*
 * Shows the user's exam attempts as a pull-to-refresh, paged list, with a horizontal row of
 * categories above it. Dagger injects the adapters through ExamComponent. initData wires the
 * category row, the attempt list and the SpringView, then asks the presenter for the categories
 * and the first page. The fields cateId and page are shared by every request: a category tap or a
 * refresh sets page back to 1, and load-more moves it on. showExams, reached through the view
 * contract, ends the spring animation and turns the footer off once no more pages follow.
 */
package com.ixletor.app.home.mvp.ui.more.exam.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixletor.addis.aliplayer.utils.ToastUtils;
import com.ixletor.app.R;
import com.ixletor.app.app.bean.examination.Exam;
import com.ixletor.app.home.di.component.DaggerExamComponent;
import com.ixletor.app.home.di.module.ExamModule;
import com.ixletor.app.home.mvp.contract.ExamContract;
import com.ixletor.app.home.mvp.presenter.ExamOwnerPresenter;
import com.ixletor.app.home.mvp.ui.main.activity.KaoShiJieGuoActivity;
import com.ixletor.app.home.mvp.ui.public_adapter.ExamCollectRecyclerAdapter;
import com.ixletor.app.home.mvp.ui.public_adapter.ExamOwnerAdapter;
import com.ixletor.app.home.mvp.ui.public_adapter.ExamRecyclerAdapter;
import com.ixletor.app.newmvp.httpbean.ExamTypeBean;
import com.jess.arms.base.BaseBackFragment;
import com.jess.arms.di.component.AppComponent;
import com.liaoinstan.springview.container.DefaultFooter;
import com.liaoinstan.springview.container.DefaultHeader;
import com.liaoinstan.springview.widget.SpringView;

import javax.inject.Inject;

/**
 * 我的考试: the user's attempts, newest first, narrowed to one top category of the question bank
 * when one is tapped (tapped again: all); an attempt opens its report.
 */
public class ExamOwnerFragment extends BaseBackFragment<ExamOwnerPresenter> implements ExamContract.ExamOwnerView {
    @Inject
    ExamRecyclerAdapter adapter;
    @Inject
    ExamCollectRecyclerAdapter collectAdapter;
    @Inject
    ExamOwnerAdapter mExamOwnerAdapter;

    private SpringView springView;
    /**
     * An empty string means no category filter.
     */
    private String cateId = "";
    /**
     * The 1-based page of the next request. onLoadmore advances it before asking.
     */
    private int page = 1;

    public static ExamOwnerFragment newInstance() {
        return new ExamOwnerFragment();
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerExamComponent.builder()
                .appComponent(appComponent)
                .examModule(new ExamModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_exam_owner, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        RecyclerView categories = getView().findViewById(R.id.owner_category);
        categories.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        categories.setAdapter(mExamOwnerAdapter);
        mExamOwnerAdapter.setOnItemClickListener((a, view, position) -> {
            String id = ((ExamTypeBean.DataBean) a.getItem(position)).getCate_id();
            // This tap toggles the filter. With cateId "" a tap on category "5" gives "5"; a
            // second tap on "5" gives "" again, so all attempts show.
            cateId = id.equals(cateId) ? "" : id;
            page = 1;
            // The footer may have been turned off when the previous filter ran out of pages, so a
            // new filter offers load-more again from page 1.
            springView.setEnableFooter(true);
            mPresenter.getExams(cateId, page);
        });
        // The ids come from the framework library's R, so fragment_exam_owner must declare views
        // with those ids.
        RecyclerView exams = getView().findViewById(com.jess.arms.R.id.recycle_view);
        exams.setLayoutManager(new LinearLayoutManager(getContext()));
        exams.setAdapter(adapter);
        adapter.setOnItemClickListener((a, view, position) -> {
            Exam exam = (Exam) a.getItem(position);
            // The report reads these keys. The paper id goes as a String through the "" + prefix,
            // and type 0 is passed for every attempt.
            startActivity(new Intent(getContext(), KaoShiJieGuoActivity.class)
                    .putExtra("Exam_User_Id", exam.getExams_users_id())
                    .putExtra("Exams_Paper_Id", "" + exam.getExams_paper_id())
                    .putExtra("pid", exam.getPid())
                    .putExtra("Exams_Type", 0));
        });
        // The category listener above reads springView, but it only runs on a tap after initData
        // has finished, so this assignment is done by then.
        springView = getView().findViewById(com.jess.arms.R.id.springview);
        springView.setHeader(new DefaultHeader(getContext()));
        springView.setFooter(new DefaultFooter(getContext()));
        springView.setListener(new SpringView.OnFreshListener() {
            @Override
            public void onRefresh() {
                page = 1;
                springView.setEnableFooter(true);
                mPresenter.getExams(cateId, page);
            }

            @Override
            public void onLoadmore() {
                // Page advances before the call, so after page 1 the presenter is asked for page
                // 2.
                mPresenter.getExams(cateId, ++page);
            }
        });
        // Categories and the first page of attempts are requested one after the other, without
        // waiting for either answer.
        mPresenter.getCategory();
        mPresenter.getExams(cateId, page);
    }

    /**
     * more false means the last load was the final page. The footer is turned off, and the toast
     * shows only when page > 1, so a short first page (say 3 attempts in a category) ends
     * silently.
     */
    @Override
    public void showExams(boolean more) {
        springView.onFinishFreshAndLoad();
        if (!more) {
            springView.setEnableFooter(false);
            if (page > 1) showMessage("已加载全部记录");
        }
    }

    @Override
    public void showMessage(@NonNull String message) {
        ToastUtils.show(getContext(), message);
    }
}
