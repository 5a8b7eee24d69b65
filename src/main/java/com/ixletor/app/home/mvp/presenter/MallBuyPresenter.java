/*
 * Drives the mall purchase screen through four independent server calls: loading the default
 * shipping address, starting an Alipay or WeChat payment, exchanging goods for points, and loading
 * the points configuration. Each call shows the loading view, runs the request on the io scheduler
 * and delivers results on the main thread. Each also hides loading in doFinally and is bound to
 * the view's lifecycle, so late results are dropped. Results go back only through
 * MallContract.BuyView methods, and no state is kept between calls.
 */
package com.ixletor.app.home.mvp.presenter;

import android.app.Application;

import com.ixletor.app.app.PayResponse;
import com.ixletor.app.app.bean.ReceiveGoodsAddress;
import com.ixletor.app.app.bean.ReceiveGoodsAddresss;
import com.ixletor.app.app.bean.mall.Mall;
import com.ixletor.app.app.bean.money.CreditDetails;
import com.ixletor.app.app.bean.money.Data_CreditDetails;
import com.ixletor.app.app.utils.ViewContentSettingUtils;
import com.ixletor.app.home.mvp.contract.MallContract;
import com.jess.arms.base.bean.DataBean;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Action;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

public class MallBuyPresenter extends BasePresenter<MallContract.Model, MallContract.BuyView> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;

    @Inject
    public MallBuyPresenter(MallContract.Model model, MallContract.BuyView rootView) {
        super(model, rootView);
    }

    /**
     * The request is retried up to 3 times with a 1 second delay, so at most 4 requests are sent.
     */
    public void getReceiveAddresses() {
        mRootView.showLoading();
        mModel.getReceiveAddress(true)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 1))//遇到错误时重试,第一个参数为重试几次,第二个参数为重试的间隔
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(new Action() {
                    @Override
                    public void run() throws Exception {
                        if (mRootView != null) mRootView.hideLoading();
                    }
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ReceiveGoodsAddresss>(mErrorHandler) {
                    @Override
                    public void onNext(ReceiveGoodsAddresss receiveGoodsAddress) {
                        mRootView.hideLoading();
                        // The cast requires getData() to be an ArrayList, and it must be non-null
                        // when code is 1, since size() is then called on it.
                        ArrayList<ReceiveGoodsAddress> addressList = (ArrayList<ReceiveGoodsAddress>) receiveGoodsAddress.getData();
                        ReceiveGoodsAddress returnAddress = null;
                        // With code 1 and a single address, that address is returned. With code 1
                        // and several, the last one whose is_default is "1" is returned, since the
                        // loop does not stop at the first match. Otherwise the view receives null.
                        // For example, defaults "0", "1", "0" give the second address.
                        if (receiveGoodsAddress.getCode()==1 && addressList.size()==1){
                            returnAddress = addressList.get(0);
                        }else if (receiveGoodsAddress.getCode()==1 && addressList.size()>1){
                            for (ReceiveGoodsAddress address:addressList){
                                if (address.getIs_default().equals("1")){
                                    returnAddress = address;
                                }
                            }
                        }
                        mRootView.setReceiveAddress(returnAddress);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mRootView.hideLoading();
                    }
                });
    }

    public void useAliPayOrWxPay(final Mall mall, int goodsNum, String addId, final String type) {
        mRootView.showLoading();
        // The amount sent is the item price plus fare, formatted by getMallPrice.
        // RetryWithDelay(0, 1) means a failed payment request is not repeated.
        mModel.useAliPayOrWxPay(mall.getGoods_id(), goodsNum, addId,ViewContentSettingUtils.getMallPrice(mall.getPrice() + mall.getFare()), type)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(0, 1))//遇到错误时重试,第一个参数为重试几次,第二个参数为重试的间隔
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    if (mRootView != null) mRootView.hideLoading();
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<PayResponse>(mErrorHandler) {
                    @Override
                    public void onNext(PayResponse payResponse) {
                        mRootView.hideLoading();
                        // Only code 1 with type alipay or wxpay reaches the view; any other code
                        // or type ends silently. The inner data field holds the PayResponse passed
                        // to showPayResult.
                        if (payResponse.getCode() == 1L) {
                            PayResponse response = payResponse.getData();
                            if (type.equals("alipay") || type.equals("wxpay")) {
                                mRootView.showPayResult(response);
                            }
                        }
                    }
                });
    }

    public void exchangeMallGood(final int goodsId, final int num, String psd) {
        mRootView.showLoading();
        // This request is not retried either. The server message is shown whatever the code, and
        // code 1 closes the screen through killMyself.
        mModel.exchangeMallGood(goodsId, num, psd)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(0, 1))//遇到错误时重试,第一个参数为重试几次,第二个参数为重试的间隔
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    if (mRootView != null) mRootView.hideLoading();
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<DataBean>(mErrorHandler) {
                    @Override
                    public void onNext(DataBean data) {
                        mRootView.hideLoading();
                        mRootView.showMessage(data.getMsg());
                        if (data.getCode() == 1) {
                            mRootView.killMyself();
                        }
                    }
                });
    }

    /**
     * 获取积分配置
     */
    public void getCountDetails() {
        mRootView.showLoading();
        // The configuration in data is passed to showCredit as returned, even when it is null.
        mModel.getCountConfig()
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 1))//遇到错误时重试,第一个参数为重试几次,第二个参数为重试的间隔
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    if (mRootView != null) mRootView.hideLoading();
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<Data_CreditDetails>(mErrorHandler) {
                    @Override
                    public void onNext(Data_CreditDetails details) {
                        mRootView.hideLoading();
                        CreditDetails creditDetails = details.getData();
                        mRootView.showCredit(creditDetails);
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Injected references are released after the base cleanup.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
