/*
 * Lists the exam papers of the category given by cate_id, grouped into modules that appear as
 * tabs. ExamPresenter.getPaperList runs on every resume and on pull-to-refresh. It answers through
 * showPapers, which rebuilds the tabs and keeps the earlier tab where it can. Selecting a tab
 * loads that module's papers into the injected ExamListAdapter. A child click on a paper either
 * opens ExamBuyActivity or asks the presenter for the paper, which comes back through startExam.
 */
package com.ixletor.app.home.mvp.ui.more.exam.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.tabs.TabLayout;
import com.ixletor.addis.aliplayer.utils.ToastUtils;
import com.ixletor.app.R;
import com.ixletor.app.app.MApplication;
import com.ixletor.app.app.bean.examination.MExamBean;
import com.ixletor.app.app.bean.tiku2.Data;
import com.ixletor.app.home.di.component.DaggerExamComponent;
import com.ixletor.app.home.di.module.ExamModule;
import com.ixletor.app.home.mvp.contract.ExamContract;
import com.ixletor.app.home.mvp.presenter.ExamPresenter;
import com.ixletor.app.home.mvp.ui.more.exam.adapter.ExamListAdapter;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.liaoinstan.springview.container.DefaultHeader;
import com.liaoinstan.springview.widget.SpringView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import butterknife.BindView;

/**
 * The papers of a category (extras cate_id, title), one tab per module: a free or bought paper
 * starts as a test, a paid one opens the purchase.
 */
public class ExamActivity extends BaseActivity<ExamPresenter> implements ExamContract.View, BaseQuickAdapter.OnItemChildClickListener {
    @BindView(com.jess.arms.R.id.springview)
    SpringView springview;
    @BindView(com.jess.arms.R.id.recycle_view)
    RecyclerView recycle_view;
    @BindView(com.ixletor.addis.aliplayer.R.id.tab_layout)
    TabLayout tabLayout;
    /**
     * Filled by the DaggerExamComponent injection in setupActivityComponent; initData sets it on
     * the list.
     */
    @Inject
    ExamListAdapter adapter;

    private String cateId;
    /**
     * Replaced as a whole by showPapers; a tab's position is its index in this list.
     */
    private List<Data> modules = new ArrayList<>();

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
        return R.layout.activity_exam;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Kept for the refresh listener and onResume, both of which reload with it.
        cateId = getIntent().getStringExtra("cate_id");
        setTitle(getIntent().getStringExtra("title"));
        findViewById(R.id.toolbar_back).setOnClickListener(v -> finish());
        recycle_view.setLayoutManager(new LinearLayoutManager(this));
        recycle_view.setAdapter(adapter);
        adapter.setOnItemChildClickListener(this);
        springview.setHeader(new DefaultHeader(this));
        // The footer is off, so load-more never fires and onLoadmore stays empty.
        springview.setEnableFooter(false);
        springview.setListener(new SpringView.OnFreshListener() {
            @Override
            public void onRefresh() {
                mPresenter.getPaperList(cateId);
            }

            @Override
            public void onLoadmore() {
            }
        });
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Tabs are added in module order, so the tab position indexes modules directly.
                adapter.setNewData(modules.get(tab.getPosition()).getData());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
    }

    /** Reloaded on each return, so a paper bought meanwhile shows as bought. */
    @Override
    protected void onResume() {
        super.onResume();
        mPresenter.getPaperList(cateId);
    }

    @Override
    public void showPapers(List<Data> modules) {
        springview.onFinishFreshAndLoad();
        // Read before removeAllTabs clears the selection. -1, which means no tab yet, becomes 0.
        int selected = Math.max(0, tabLayout.getSelectedTabPosition());
        this.modules = modules;
        tabLayout.removeAllTabs();
        // Added with false so that none is selected during the rebuild. The single select() below
        // fires onTabSelected once and fills the adapter.
        for (Data module : modules) tabLayout.addTab(tabLayout.newTab().setText(module.getTitle()), false);
        if (modules.isEmpty()) {
            // No modules means no tabs and nothing to select, so the list is cleared here.
            adapter.setNewData(null);
        } else {
            // Clamps the earlier tab to the new count. Example: tab 3 was selected and 2 modules
            // arrive, so min(3, 1) selects the second tab.
            tabLayout.getTabAt(Math.min(selected, modules.size() - 1)).select();
        }
        // Tabs show only for two or more modules; a single module is listed without a tab bar.
        tabLayout.setVisibility(modules.size() > 1 ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        MExamBean paper = (MExamBean) adapter.getItem(position);
        // A purchase is needed only when the price is above 0 and is_buy is not 1. A paper with
        // price 0 starts whatever is_buy holds.
        if (paper.getPrice() > 0 && paper.getIs_buy() != 1) {
            startActivity(new Intent(this, ExamBuyActivity.class).putExtra("examBean", (Serializable) paper));
        } else {
            mPresenter.getPaperInfo(paper.getExams_paper_id());
        }
    }

    @Override
    public void startExam(MExamBean exam) {
        // The exam is handed over through the static MApplication.examBean. The intent carries
        // only isTest and exam-start-type 2.
        MApplication.examBean = exam;
        startActivity(new Intent(this, ExaminationActivity.class).putExtra("isTest", true).putExtra("exam-start-type", 2));
    }

    @Override
    public void showMessage(@NonNull String message) {
        // Ends the refresh animation on errors too, so the header does not keep spinning.
        springview.onFinishFreshAndLoad();
        ToastUtils.show(this, message);
    }
}
