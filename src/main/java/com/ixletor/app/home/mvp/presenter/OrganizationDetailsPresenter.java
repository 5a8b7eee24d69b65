/*
 * Loads one organisation by its id and hands it to the details view. The request runs on an IO
 * thread and is retried when it fails. Its result is delivered on the main thread and is bound to
 * the view's lifecycle, so a closed screen gets nothing. Failures reach the injected error
 * handler. A reply with data shows the organisation, and a reply without data shows the server's
 * message.
 */
package com.ixletor.app.home.mvp.presenter;

import com.ixletor.app.app.bean.organization.Organization;
import com.ixletor.app.home.mvp.contract.OrganizationContract;
import com.jess.arms.base.bean.DataBean;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

/**
 * One organisation with its courses.
 */
@ActivityScope
public class OrganizationDetailsPresenter extends BasePresenter<OrganizationContract.Model, OrganizationContract.DetailsView> {
    /**
     * This handler is shared by the subscriber in getOrganization. It is set to null in onDestroy,
     * so requests must be made before then.
     */
    private RxErrorHandler mErrorHandler;

    @Inject
    public OrganizationDetailsPresenter(OrganizationContract.Model model, OrganizationContract.DetailsView rootView, RxErrorHandler errorHandler) {
        super(model, rootView);
        this.mErrorHandler = errorHandler;
    }

    public void getOrganization(String id) {
        // subscribeOn comes before retryWhen, so each retry subscribes to the model again on the
        // IO scheduler.
        mModel.getOrganization(id)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 1))
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<DataBean<Organization>>(mErrorHandler) {
                    @Override
                    public void onNext(DataBean<Organization> bean) {
                        // Only a null payload leads to the message, whatever the reply code is. A
                        // null message is shown as the text "null" because of String.valueOf.
                        if (bean.getData() != null) {
                            mRootView.showOrganization(bean.getData());
                        } else {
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
