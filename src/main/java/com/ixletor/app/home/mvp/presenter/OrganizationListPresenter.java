/*
 * Pages the organisation list into the injected adapter and serves as the screen's pull-to-refresh
 * listener. onRefresh asks for page 1, and onLoadmore asks for the page after the last one loaded.
 * Each answer is handed to ListPages.show together with the adapter, the refresh flag and the page
 * size. The boolean that call returns tells the view whether to keep its footer enabled. The
 * loading indicator is hidden when a request ends in any way. The page counter moves only when an
 * answer arrives, so a load-more that fails can be repeated for the same page.
 */
package com.ixletor.app.home.mvp.presenter;

import android.app.Application;

import com.ixletor.app.app.bean.organization.Organizations;
import com.ixletor.app.home.mvp.contract.OrganizationContract;
import com.ixletor.app.home.mvp.ui.public_adapter.OrganizationRecyclerAdapter;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.liaoinstan.springview.widget.SpringView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

/**
 * Pages of the organisation list into the adapter its screen shows; it is also the screen's
 * pull-to-refresh listener.
 */
@ActivityScope
public class OrganizationListPresenter extends BasePresenter<OrganizationContract.Model, OrganizationContract.ListView>
        implements SpringView.OnFreshListener {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;
    @Inject
    OrganizationRecyclerAdapter adapter;

    /**
     * Holds the last page that loaded successfully. It starts at 1, so the first load-more without
     * a refresh asks for page 2.
     */
    private int page = 1;
    /**
     * The page size, sent to the server and also passed to ListPages.show.
     */
    private final int count = 10;

    @Inject
    public OrganizationListPresenter(OrganizationContract.Model model, OrganizationContract.ListView rootView, RxErrorHandler handler) {
        super(model, rootView);
        this.mErrorHandler = handler;
    }

    public void getOrganizationList(boolean isRefresh) {
        // For example, once pages 1 and 2 have loaded, page is 2. A load-more then asks for page
        // 3, while a refresh asks for page 1 again.
        final int requestPage = isRefresh ? 1 : page + 1;
        mModel.getOrganizationList(requestPage, count)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 1))
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    if (mRootView != null) {
                        mRootView.hideLoading();
                    }
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<Organizations>(mErrorHandler) {
                    @Override
                    public void onNext(Organizations organizations) {
                        // The counter is updated only here, after a successful answer. A refresh
                        // therefore resets it to 1, and a load-more for page 3 sets it to 3.
                        page = requestPage;
                        mRootView.showSpingViewFooterEnable(ListPages.show(adapter, organizations.getData(), isRefresh, count, mApplication));
                    }
                });
    }

    @Override
    public void onRefresh() {
        getOrganizationList(true);
    }

    @Override
    public void onLoadmore() {
        getOrganizationList(false);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
