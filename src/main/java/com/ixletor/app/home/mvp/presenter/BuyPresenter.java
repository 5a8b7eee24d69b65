/*
 * Runs one purchase request and reports it to the buy view. The loading indicator shows first, the
 * model's buy call runs on the IO scheduler, and the reply arrives on the main thread. A reply
 * with code 1 and data goes to showPayResult, any other reply becomes a message, and request
 * errors go to mErrorHandler.
 */
package com.ixletor.app.home.mvp.presenter;

import com.ixletor.app.home.mvp.contract.CourseContract;
import com.jess.arms.base.bean.DataBean;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * Places the order of a course, a lesson, a live session or a class subject; the server answers an
 * unpaid order with its Alipay order string, which the page hands to the payment.
 */
@ActivityScope
public class BuyPresenter extends BasePresenter<CourseContract.Model, CourseContract.BuyView> {
    /**
     * Kept until onDestroy, which releases it after super.onDestroy.
     */
    private RxErrorHandler mErrorHandler;

    @Inject
    public BuyPresenter(CourseContract.Model model, CourseContract.BuyView rootView, RxErrorHandler errorHandler) {
        super(model, rootView);
        this.mErrorHandler = errorHandler;
    }

    public void buy(String courseId, String courseType, String sectionId, String asb, boolean event) {
        mRootView.showLoading();
        // There is no retryWhen here, unlike the category load in AlbumPresenter, so a failed
        // order request is made only once.
        mModel.buy(courseId, courseType, sectionId, asb, event)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    // doFinally runs on completion, error or disposal, so the indicator is hidden
                    // on every outcome. The null check covers a view already released by then.
                    if (mRootView != null) mRootView.hideLoading();
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<DataBean<String>>(mErrorHandler) {
                    @Override
                    public void onNext(DataBean<String> bean) {
                        // Both conditions are needed: code 1 with null data falls to the else
                        // branch and shows the message instead.
                        if (bean.getCode() == 1 && bean.getData() != null) {
                            mRootView.showPayResult(bean.getData());
                        } else {
                            // String.valueOf turns a null msg into the text "null" rather than
                            // throwing.
                            mRootView.showMessage(String.valueOf(bean.getMsg()));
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
