/*
 * Loads goods for a category or keyword a page at a time into the injected grid adapter.
 * getMallList moves the shared page counter, asks for count items, and on success either replaces
 * or extends the adapter data. It adds a no-more footer when a short page arrives and tells the
 * view whether load-more stays enabled. A failed load-more moves the counter back. onDestroy drops
 * the adapter and helpers after the base teardown.
 */
package com.ixletor.app.home.mvp.presenter;

import android.app.Application;

import com.ixletor.app.app.bean.mall.Mall;
import com.ixletor.app.app.bean.mall.MallListData;
import com.ixletor.app.app.utils.AdapterViewUtils;
import com.ixletor.app.home.mvp.contract.MallContract;
import com.ixletor.app.home.mvp.ui.public_adapter.MallGridRecyclerAdapter;
import com.jess.arms.di.scope.ActivityScope;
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
 * The goods of one category (or of a search), a page at a time, into the grid adapter.
 */
@ActivityScope
public class MallFragmentPresenter extends BasePresenter<MallContract.Model, MallContract.ListView> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    MallGridRecyclerAdapter adapter;
    /**
     * Last page asked for. It is moved before the request and moved back only on error.
     */
    private int page = 1;
    private final int count = 10;

    @Inject
    public MallFragmentPresenter(MallContract.Model model, MallContract.ListView rootView) {
        super(model, rootView);
    }

    public void getMallList(String cateId, String keyword, final boolean isRefresh) {
        if (isRefresh) page = 1;
        else page++;
        // The third argument is left empty here, while the best-seller list passes "sale".
        mModel.getMallList(cateId, keyword, "", page, count)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 1))
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    if (mRootView != null) mRootView.hideLoading();
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<MallListData>(mErrorHandler) {
                    @Override
                    public void onNext(MallListData data) {
                        // A reply with any other code changes neither the adapter nor the footer.
                        if (data.getCode() != 1) return;
                        ArrayList<Mall> list = data.getData() == null ? new ArrayList<>() : data.getData();
                        // A refresh replaces the data and clears the old footer. An empty first
                        // page shows the empty view instead.
                        if (isRefresh) {
                            adapter.setNewData(list);
                            adapter.removeAllFooterView();
                            if (list.isEmpty()) adapter.setEmptyView(AdapterViewUtils.getEmptyViwe(mApplication));
                        } else {
                            adapter.addData(list);
                        }
                        // Example: a page of 7 items, with count 10 and items already in the
                        // adapter, gets the no-more footer once, and the footer count check stops
                        // a second one from being added. An empty refresh skips the footer because
                        // the adapter is empty.
                        if (list.size() < count && !adapter.getData().isEmpty() && adapter.getFooterViewsCount() == 0) {
                            adapter.addFooterView(AdapterViewUtils.getNoDataViwe(mApplication));
                        }
                        // Load-more stays on only for a full page: 10 items enable it, and 9 or
                        // fewer disable it.
                        mRootView.showSpingViewFooterEnable(list.size() >= count);
                    }

                    @Override
                    public void onError(Throwable t) {
                        // If page 3 fails, page goes back to 2, so the next load-more asks for 3
                        // again.
                        if (!isRefresh) page--;
                        super.onError(t);
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mApplication = null;
        this.adapter = null;
    }
}
