/*
 * Lists organisations with pull to refresh and paged loading. initData wires the list and
 * SpringView, sets the presenter itself as the SpringView listener, and requests the first page.
 * The presenter reports back through hideLoading, showSpingViewFooterEnable and
 * showStateViewState. Tapping an organisation pushes its details onto this fragment's stack.
 */
package com.ixletor.app.home.mvp.ui.organization.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ixletor.app.R;
import com.ixletor.app.app.bean.CommonCategory;
import com.ixletor.app.app.bean.organization.Organization;
import com.ixletor.app.home.di.component.DaggerOrganizationComponent;
import com.ixletor.app.home.di.module.OrganizationModule;
import com.ixletor.app.home.mvp.contract.OrganizationContract;
import com.ixletor.app.home.mvp.presenter.OrganizationListPresenter;
import com.ixletor.app.home.mvp.ui.public_adapter.OrganizationRecyclerAdapter;
import com.jess.arms.base.BaseBackFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.liaoinstan.springview.container.DefaultFooter;
import com.liaoinstan.springview.container.DefaultHeader;
import com.liaoinstan.springview.widget.SpringView;

import java.util.ArrayList;

import javax.inject.Inject;

/**
 * 机构列表: pulled to refresh and paged; a tap opens the organisation's page.
 */
public class OrganizationListFragment extends BaseBackFragment<OrganizationListPresenter> implements
        OrganizationContract.ListView, BaseQuickAdapter.OnItemClickListener {
    @Inject
    OrganizationRecyclerAdapter adapter;
    /**
     * Found in initData, and the footer and loading callbacks depend on that having run.
     */
    private SpringView springView;

    public static OrganizationListFragment newInstance() {
        return new OrganizationListFragment();
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        DaggerOrganizationComponent.builder()
                .appComponent(appComponent)
                .organizationModule(new OrganizationModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_organization_list, container, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setTitle("机构");
        RecyclerView recyclerView = getView().findViewById(R.id.recycle_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(_mActivity));
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(this);
        springView = getView().findViewById(R.id.springview);
        springView.setType(SpringView.Type.FOLLOW);
        // With the presenter as listener, refresh and load-more go straight to it without passing
        // through this fragment.
        springView.setListener(mPresenter);
        springView.setHeader(new DefaultHeader(_mActivity));
        springView.setFooter(new DefaultFooter(_mActivity));
        // Load-more stays off until the presenter reports a further page through
        // showSpingViewFooterEnable.
        springView.setEnableFooter(false);
        // True requests the first page, as a refresh would.
        mPresenter.getOrganizationList(true);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The item is cast to Organization, and only its id is passed to the details screen.
        start(OrganizationDetailsFragment.newInstance(((Organization) adapter.getItem(position)).getId()));
    }

    @Override
    public void hideLoading() {
        springView.onFinishFreshAndLoad();
    }

    @Override
    public void showCategoryWindows(ArrayList<CommonCategory> commonCategoryArrayList) {
    }

    @Override
    public void showStateViewState(int status) {
        // Hands the status code to the base class's multi-state view unchanged.
        showMultiViewState(status);
    }

    @Override
    public void showSpingViewFooterEnable(boolean enable) {
        springView.setEnableFooter(enable);
    }

    @Override
    public void showMessage(String message) {
        ArmsUtils.snackbarText(message);
    }
}
