/*
 * Adapts an RxJava Observer to a ZYOnHttpCallBack. Subscribing registers the Disposable in
 * RxApiManager under the callback's tag, each emitted value goes to onSuccessful, and each error
 * is turned into a message and a code for onFaild.
 */
package com.ixletor.app.newmvp.http;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.net.ConnectException;
import java.net.SocketTimeoutException;

import retrofit2.HttpException;

public class ZYSubscriber<T> implements Observer<T> {

    private ZYOnHttpCallBack<T> mCallBack;

    public ZYSubscriber(ZYOnHttpCallBack<T> callBack) {
        mCallBack = callBack;
    }
    
    @Override
    public void onSubscribe(Disposable d) {
        RxApiManager.get().add(mCallBack.getTag(),d);
    }

    @Override
    public void onNext(T s) {
        mCallBack.onSuccessful(s);
    }

    @Override
    public void onError(Throwable e) {
        e.printStackTrace();
        if (e instanceof HttpException) {
            int code = ((HttpException) e).code();
            //可以根据服务器返回的code码，做不同的事情，比如重新登录
            if (code == 500||code==404) {
                mCallBack.onFaild("服务器出错", code);

            } else {
                mCallBack.onFaild(e.getMessage(), code);
            }
        } else if (e instanceof ConnectException) {
            // Connection and timeout failures use code 0, so ZYOnHttpCallBackImpl shows them
            // through showError.
            mCallBack.onFaild("网络断开,请打开网络!", 0);
        } else if (e instanceof SocketTimeoutException) {
            mCallBack.onFaild("网络连接超时!!", 0);
        } else if (e instanceof ApiException) {
            ApiException apiException=(ApiException)e;
            mCallBack.onFaild(apiException.getMessage(),apiException.getCode());
        } else {
            // Any other throwable reports its message, which may be null, with code 0.
            mCallBack.onFaild(e.getMessage(), 0);
        }
    }


    /**
     * Completion does nothing, so the entry added in onSubscribe is not removed here.
     */
    @Override
    public void onComplete() {

    }
}
