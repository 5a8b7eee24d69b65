/*
 * Lists, adds and deletes the user's delivery addresses. Each operation shows the loading view,
 * runs its request on an IO thread, answers on the main thread, and hides the loading view when
 * the request ends. The injected adapter is the shared state that each answer changes: a list
 * replaces its data, an add appends, and a delete removes. A successful delete is also posted on
 * the event bus as a DeleteAddressEvent with the address id. The fields are filled by injection
 * after construction.
 */
package com.ixletor.app.home.mvp.presenter;

import android.app.Application;

import com.ixletor.app.app.bean.ReceiveGoodsAddress;
import com.ixletor.app.app.bean.ReceiveGoodsAddresss;
import com.ixletor.app.app.event.DeleteAddressEvent;
import com.ixletor.app.app.utils.AdapterViewUtils;
import com.ixletor.app.home.mvp.contract.UserContract;
import com.ixletor.app.home.mvp.ui.public_adapter.ReceiveAddressRecyclerAdapter;
import com.jess.arms.base.bean.DataBean;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Collections;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import org.simple.eventbus.EventBus;

/**
 * 收货地址: the user's addresses; add and delete (a deleted address is announced on the event bus).
 */
@ActivityScope
public class UserReceiveAddressListPresenter extends BasePresenter<UserContract.Model, UserContract.View> {
    /**
     * Injected into the field after construction, not through the constructor, and cleared in
     * onDestroy.
     */
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;
    /**
     * The only list state this presenter has. It is attached to the view on each load and set to
     * null in onDestroy, so no call may follow onDestroy.
     */
    @Inject
    ReceiveAddressRecyclerAdapter adapter;

    @Inject
    public UserReceiveAddressListPresenter(UserContract.Model model, UserContract.View rootView) {
        super(model, rootView);
    }

    public void getReceiveAddressList() {
        // The adapter is attached before the request starts, so the list is visible and empty
        // while loading.
        mRootView.setAdapter(adapter);
        mRootView.showLoading();
        mModel.getReceiveAddressList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    if (mRootView != null) mRootView.hideLoading();
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ReceiveGoodsAddresss>(mErrorHandler) {
                    @Override
                    public void onNext(ReceiveGoodsAddresss data) {
                        // A reply code other than 1 is ignored without any message, and the
                        // previous list stays in place.
                        if (data.getCode() != 1) return;
                        adapter.setNewData(data.getData());
                        // The empty view is set only when the new data leaves the adapter empty.
                        if (adapter.getData().isEmpty()) adapter.setEmptyView(AdapterViewUtils.getEmptyViwe(mApplication));
                    }
                });
    }

    public void addReceiveAddress(String name, String phone, String province, String city, String area, String address) {
        mRootView.showLoading();
        mModel.addReceiveAddress(name, phone, province, city, area, address)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    if (mRootView != null) mRootView.hideLoading();
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<DataBean<ReceiveGoodsAddress>>(mErrorHandler) {
                    @Override
                    public void onNext(DataBean<ReceiveGoodsAddress> data) {
                        mRootView.showMessage(data.getMsg());
                        if (data.getCode() == 1) {
                            // The address the server returns is appended to the end of the list,
                            // and the list is not reloaded.
                            adapter.addData(Collections.singletonList(data.getData()));
                        }
                    }
                });
    }

    /**
     * The address has to be an object from the adapter's list. Removal below uses List.remove,
     * which matches by equals.
     */
    public void deleteReceiveAddress(final ReceiveGoodsAddress address) {
        mRootView.showLoading();
        mModel.deleteReceiveAddress(address.getAddress_id())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    if (mRootView != null) mRootView.hideLoading();
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<DataBean>(mErrorHandler) {
                    @Override
                    public void onNext(DataBean data) {
                        // The server's message is shown whether or not the delete succeeded.
                        mRootView.showMessage(data.getMsg());
                        if (data.getCode() == 1) {
                            // If no element equals address, nothing is removed, but the event
                            // below is still posted.
                            adapter.getData().remove(address);
                            adapter.notifyDataSetChanged();
                            // The event goes out only after the local list has changed, so code
                            // listening for it sees the address already gone from this list.
                            EventBus.getDefault().post(new DeleteAddressEvent(address.getAddress_id()));
                        }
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
