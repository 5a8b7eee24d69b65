/*
 * Shows one list of the owner's questions or replies, chosen by the type argument, in a
 * RecyclerView inside a SpringView. Pull down and pull up both go through loadData, which keeps
 * the page counter and passes it with the type to the injected QuestionaskPresenter. The presenter
 * answers through hideLoading, which stops the spinners, and showSpingViewFooterEnable, which
 * turns load-more on or off.
 */
package com.ixletor.app.home.mvp.ui.owner.question;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixletor.app.R;
import com.ixletor.app.home.di.component.DaggerQuestionaskComponent;
import com.ixletor.app.home.di.module.QuestionaskModule;
import com.ixletor.app.home.mvp.contract.QuestionaskContract;
import com.ixletor.app.home.mvp.presenter.QuestionaskPresenter;
import com.jess.arms.base.BaseBackFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.liaoinstan.springview.container.DefaultFooter;
import com.liaoinstan.springview.container.DefaultHeader;
import com.liaoinstan.springview.widget.SpringView;

import javax.inject.Inject;

/**
 * 我的提问 (type 1) / 我的回复 (type 2): a page of OwnerQuestionMainFragment, paged with pull to
 * refresh and load more.
 */
public class OwnerQuestionFragment extends BaseBackFragment<QuestionaskPresenter> implements QuestionaskContract.View {
    SpringView springView;
    RecyclerView recyclerView;
    @Inject
    OwnerQuestionAdapter adapter;
    private int type;
    /**
     * 1-based page counter. A refresh resets it and each load-more advances it.
     */
    private int page = 1;

    /**
     * The type travels in the arguments bundle, so it survives the fragment being recreated by the
     * system.
     */
    public static OwnerQuestionFragment newInstance(int type) {
        Bundle args = new Bundle();
        args.putInt("type", type);
        OwnerQuestionFragment fragment = new OwnerQuestionFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        DaggerQuestionaskComponent.builder().appComponent(appComponent)
                .questionaskModule(new QuestionaskModule(this))
                .build().inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.include_springview_recyclerview, container, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        type = getArguments().getInt("type");
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);
        springView.setListener(new SpringView.OnFreshListener() {
            @Override
            public void onRefresh() {
                loadData(true);
            }

            @Override
            public void onLoadmore() {
                loadData(false);
            }
        });
        springView.setHeader(new DefaultHeader(getContext()));
        springView.setFooter(new DefaultFooter(getContext()));
        // Load-more stays off until the presenter enables it, so the next page is not requested
        // before the first one arrives.
        springView.setEnableFooter(false);
        loadData(true);
    }

    private void loadData(boolean refresh) {
        // The counter moves before the request. For example, after pages 1 and 2 the next pull
        // asks for 3, and a refresh goes back to 1 with refresh=true passed on.
        page = refresh ? 1 : page + 1;
        mPresenter.getOwnerQuestionList(type, page, refresh);
    }

    @Override
    public void hideLoading() {
        // Guards against springView being null when this callback runs.
        if (springView != null) springView.onFinishFreshAndLoad();
    }

    @Override
    public void showMessage(String message) {
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void showStateViewState(int state) {
    }

    @Override
    public void showSpingViewFooterEnable(boolean enable) {
        springView.setEnableFooter(enable);
    }
}
