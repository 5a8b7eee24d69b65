/*
 * Loads one news category's articles a page at a time into the injected list adapter. getNewsList
 * works out the page to ask for without touching the counter. It commits that page only when a
 * reply with code 1 arrives, so a failed or rejected request leaves the counter as it was. Each
 * accepted page replaces or extends the adapter data and adds a no-more footer after a short page.
 * It also tells the view whether load-more stays on.
 */
package com.ixletor.app.home.mvp.presenter;

import android.app.Application;

import com.ixletor.app.app.bean.news.ARRNewsItem;
import com.ixletor.app.app.bean.news.NewsItemBean;
import com.ixletor.app.app.utils.AdapterViewUtils;
import com.ixletor.app.home.mvp.contract.NewsContract;
import com.ixletor.app.home.mvp.ui.more.news.adapter.NewsListAdapter;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

/**
 * The articles of one news category, a page at a time, into the list adapter.
 */
@ActivityScope
public class NewsListPresenter extends BasePresenter<NewsContract.Model, NewsContract.FragmentView> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;
    @Inject
    NewsListAdapter adapter;
    /**
     * Starts at 1, so a load-more before any refresh asks for page 2.
     */
    private int page = 1;
    private final int count = 10;

    @Inject
    public NewsListPresenter(NewsContract.Model model, NewsContract.FragmentView rootView) {
        super(model, rootView);
    }

    public void getNewsList(String cateId, final boolean isRefresh) {
        // Example: with page at 2, a load-more asks for 3, and page stays at 2 until the reply
        // arrives. A refresh asks for 1.
        final int requestPage = isRefresh ? 1 : page + 1;
        mModel.getNewsList(cateId, requestPage, count)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 1))
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    if (mRootView != null) mRootView.hideLoading();
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ARRNewsItem>(mErrorHandler) {
                    @Override
                    public void onNext(ARRNewsItem data) {
                        if (data.getCode() != 1) return;
                        // Committed only here, after the code check. A failed reply or a reply
                        // with any other code leaves page unchanged, so the next load-more repeats
                        // the same page.
                        page = requestPage;
                        ArrayList<NewsItemBean> list = data.getData() == null ? new ArrayList<>() : data.getData();
                        if (isRefresh) {
                            adapter.setNewData(list);
                            adapter.removeAllFooterView();
                            // An empty first page shows the empty view, and the footer check below
                            // then skips the footer because the adapter is empty.
                            if (list.isEmpty()) adapter.setEmptyView(AdapterViewUtils.getEmptyViwe(mApplication));
                        } else {
                            adapter.addData(list);
                        }
                        // A page shorter than count, for example 4 of 10, marks the end. The
                        // footer count check keeps a second footer from being added.
                        if (list.size() < count && !adapter.getData().isEmpty() && adapter.getFooterViewsCount() == 0) {
                            adapter.addFooterView(AdapterViewUtils.getNoDataViwe(mApplication));
                        }
                        // Only a full page of 10 keeps load-more enabled.
                        mRootView.showSpingViewFooterEnable(list.size() >= count);
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mApplication = null;
        this.mImageLoader = null;
        this.mAppManager = null;
        this.adapter = null;
    }
}
