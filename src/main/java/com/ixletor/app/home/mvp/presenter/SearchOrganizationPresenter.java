/*
 * Searches organisations by keyword and page, then shows the result list or the server's message.
 * The request runs on an IO thread and is retried when it fails. A loading view can be shown on
 * the main thread as the subscription begins, and it is hidden when the request ends in any way.
 * Everything is bound to the view's lifecycle. The error handler is set into a field after the
 * presenter has been constructed.
 */
package com.ixletor.app.home.mvp.presenter;

import com.ixletor.app.app.bean.SearchOrganizationBean;
import com.ixletor.app.home.mvp.contract.SearchContract;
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
 * Finds organisations by keyword (an empty keyword finds them all) and shows them.
 */
@ActivityScope
public class SearchOrganizationPresenter extends BasePresenter<SearchContract.Model, SearchContract.SearchOrganizationView> {
    /**
     * This field is filled by injection after the constructor returns. It is therefore still null
     * inside the constructor and is used only once a search starts.
     */
    @Inject
    RxErrorHandler mErrorHandler;

    @Inject
    public SearchOrganizationPresenter(SearchContract.Model model, SearchContract.SearchOrganizationView rootView) {
        super(model, rootView);
    }

    /** show: with the loading view. */
    public void searchOrganization(String keyword, int page, int count, boolean show) {
        // keyword, page and count are passed to the model unchanged, with no check on range.
        mModel.searchOrganization(keyword, page, count)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 1))
                .doOnSubscribe(disposable -> {
                    if (show) mRootView.showLoading();
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    if (mRootView != null) mRootView.hideLoading();
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<SearchOrganizationBean>(mErrorHandler) {
                    @Override
                    public void onNext(SearchOrganizationBean bean) {
                        if (bean.getCode() == 1) {
                            // A successful reply with no data becomes an empty list, so the view
                            // always receives a list and can show an empty result.
                            mRootView.showOrganization(bean.getData() == null ? new ArrayList<>() : bean.getData());
                        } else {
                            mRootView.showMessage(bean.getMsg());
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
    }
}
