package com.ixletor.app.room.observable;

import com.lzy.okgo.adapter.Call;
import com.lzy.okgo.model.Response;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.disposables.Disposables;

/**
 * An OkGo call run at once on the subscribing thread, once per subscription: its Response, or
 * the request's error; disposing cancels the request.
 */
class CallExecuteObservable<T> extends Observable<Response<T>> {
    private final Call<T> originalCall;

    CallExecuteObservable(Call<T> originalCall) {
        this.originalCall = originalCall;
    }

    @Override
    protected void subscribeActual(Observer<? super Response<T>> observer) {
        Call<T> call = originalCall.clone();
        Disposable disposable = Disposables.fromAction(call::cancel);
        observer.onSubscribe(disposable);
        Response<T> response = call.execute();
        if (disposable.isDisposed()) {
            return;
        }
        if (response.isSuccessful()) {
            observer.onNext(response);
            observer.onComplete();
        } else {
            observer.onError(response.getException());
        }
    }
}
