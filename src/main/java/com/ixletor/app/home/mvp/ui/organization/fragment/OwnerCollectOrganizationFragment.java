/*
 * Shows a user's collected organizations in a pull-to-refresh list and opens an organization's
 * details when one is tapped. Dagger injects the presenter and the list adapter. initData wires
 * the list to the adapter and hands the SpringView's pull callbacks to the presenter, then asks
 * for the first page. The presenter then drives the screen through the view callbacks: loading on
 * and off, and whether the load-more footer is enabled. Item taps are sent up to the parent
 * fragment, which must be a CollectMainFragment.
 */
package com.ixletor.app.home.mvp.ui.organization.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ixletor.app.app.bean.CommonCategory;
import com.ixletor.app.app.bean.organization.Organization;
import com.ixletor.app.home.di.component.DaggerOrganizationComponent;
import com.ixletor.app.home.di.module.OrganizationModule;
import com.ixletor.app.home.mvp.contract.OrganizationContract;
import com.ixletor.app.home.mvp.presenter.OrganizationListPresenter;
import com.ixletor.app.home.mvp.ui.owner.collect.CollectMainFragment;
import com.ixletor.app.home.mvp.ui.public_adapter.OrganizationRecyclerAdapter;
import com.ixletor.app.newmvp.customview.ZYLoadingProgress;
import com.jess.arms.R;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.liaoinstan.springview.container.DefaultFooter;
import com.liaoinstan.springview.container.DefaultHeader;
import com.liaoinstan.springview.widget.SpringView;

import java.util.ArrayList;

import javax.inject.Inject;

public class OwnerCollectOrganizationFragment extends BaseFragment<OrganizationListPresenter> implements OrganizationContract.ListView, BaseQuickAdapter.OnItemClickListener {

    @BindView(R.id.springview)
    SpringView springView;
    @BindView(R.id.recycle_view)
    RecyclerView recyclerView;
    @Inject
    OrganizationRecyclerAdapter adapter;
    private ZYLoadingProgress mLoadingProgress;

    public static OwnerCollectOrganizationFragment newInstance() {
        OwnerCollectOrganizationFragment fragment = new OwnerCollectOrganizationFragment();
        return fragment;
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        // This must run before initData, because it fills both the adapter field and mPresenter.
        // The module receives this fragment as the view the presenter reports back to.
        DaggerOrganizationComponent.builder()
                .appComponent(appComponent)
                .organizationModule(new OrganizationModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(com.ixletor.app.R.layout.include_springview_recyclerview, container, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // showLoading and hideLoading use this dialog, so they depend on initData having created
        // it first.
        mLoadingProgress = new ZYLoadingProgress(_mActivity, getString(com.ixletor.app.R.string.strLoading), true, null);
        recyclerView.setLayoutManager(new LinearLayoutManager(_mActivity));
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(this);

        springView.setType(SpringView.Type.FOLLOW);
        // The presenter receives both the pull-to-refresh and the load-more callbacks.
        springView.setListener(mPresenter);
        springView.setHeader(new DefaultHeader(_mActivity));
        springView.setFooter(new DefaultFooter(_mActivity));
        // The footer stays off until the presenter turns it on through showSpingViewFooterEnable.
        springView.setEnableFooter(false);

        mPresenter.getOrganizationList(true);
    }

    @Override
    public void showLoading() {
        mLoadingProgress.show();
    }

    @Override
    public void hideLoading() {
        mLoadingProgress.hide();
        // This ends both the refresh and the load-more animations, so the spring view resets
        // whichever gesture started the request.
        springView.onFinishFreshAndLoad();
    }

    @Override
    public void showMessage(String message) {
        // A null message throws here before any snackbar is shown.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {

    }

    @Override
    public void setData(Object data) {

    }

    @Override
    public void showCategoryWindows(ArrayList<CommonCategory> commonCategoryArrayList) {

    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The adapter must hold Organization items, and the parent fragment must be a
        // CollectMainFragment, or these casts fail. The school id is turned into a string by
        // concatenation, so 42 becomes "42".
        Organization organizationJSONBean = (Organization) adapter.getItem(position);
        ((CollectMainFragment) getParentFragment()).
                startBrotherFragment(OrganizationDetailsFragment.newInstance(organizationJSONBean.getSchool_id() + ""));

    }

    @Override
    public void showSpingViewFooterEnable(boolean isEnable) {
        // The presenter calls this to allow or block the load-more footer.
        springView.setEnableFooter(isEnable);
    }

    @Override
    public void showStateViewState(int viewState) {

    }
}
