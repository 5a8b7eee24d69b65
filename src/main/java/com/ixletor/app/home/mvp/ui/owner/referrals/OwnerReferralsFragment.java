/*
 * Lists the users the owner invited, in a RecyclerView inside a SpringView, paged through the
 * injected ReferralsPresenter. loadData keeps a 1-based page counter: refresh resets it and
 * load-more increments it. The presenter stops the spinners through hideLoading and turns
 * load-more on or off through showSpingViewFooterEnable. getOwnerQRCode asks the presenter for the
 * address, which comes back in showQRCode and is shown as text in a dialog.
 */
package com.ixletor.app.home.mvp.ui.owner.referrals;

import android.app.AlertDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixletor.app.R;
import com.ixletor.app.home.di.component.DaggerReferralsComponent;
import com.ixletor.app.home.di.module.ReferralsModule;
import com.ixletor.app.home.mvp.contract.ReferralsContract;
import com.ixletor.app.home.mvp.presenter.ReferralsPresenter;
import com.ixletor.app.home.mvp.ui.owner.referrals.adapter.ReferralsListAdapter;
import com.jess.arms.base.BaseBackFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.liaoinstan.springview.container.DefaultFooter;
import com.liaoinstan.springview.container.DefaultHeader;
import com.liaoinstan.springview.widget.SpringView;

import javax.inject.Inject;

/**
 * 我的推荐: the users the owner invited, paged; the toolbar's 我的二维码 shows the address the
 * owner's QR code holds.
 */
public class OwnerReferralsFragment extends BaseBackFragment<ReferralsPresenter> implements ReferralsContract.View {
    RecyclerView recycle_view;
    SpringView springView;
    TextView toolbar_right_text;
    @Inject
    ReferralsListAdapter adapter;
    /**
     * 1-based page counter shared by refresh and load-more.
     */
    private int page = 1;

    public static OwnerReferralsFragment newInstance() {
        return new OwnerReferralsFragment();
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        DaggerReferralsComponent.builder().appComponent(appComponent)
                .referralsModule(new ReferralsModule(this))
                .build().inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_owner_list, container, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setTitle("我的推荐");
        toolbar_right_text.setText("我的二维码");
        recycle_view.setLayoutManager(new LinearLayoutManager(getContext()));
        recycle_view.setAdapter(adapter);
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
        // Load-more starts off and is enabled only by the presenter, so no second page is
        // requested before the first arrives.
        springView.setEnableFooter(false);
        loadData(true);
    }

    private void loadData(boolean refresh) {
        // For example, after pages 1 and 2 a pull up asks for page 3. A refresh returns to 1 and
        // passes refresh=true to the presenter.
        page = refresh ? 1 : page + 1;
        mPresenter.getReferralsList(page, refresh);
    }

    /**
     * Public entry for the QR action. The reply arrives later through showQRCode, not as a return
     * value.
     */
    public void getOwnerQRCode() {
        mPresenter.getOwnerQRCode();
    }

    @Override
    public void showQRCode(String url) {
        // The dialog shows the address as plain text, not a drawn code. 确定 has no listener, so it
        // only dismisses.
        new AlertDialog.Builder(_mActivity).setTitle("我的二维码").setMessage(url).setPositiveButton("确定", null).show();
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
