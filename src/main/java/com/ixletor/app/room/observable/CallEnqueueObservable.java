/*
 * Wraps an OkGo Call as a stream for each subscriber. subscribeActual clones the call and gives
 * the observer a Disposable that cancels the clone. It then starts the clone with a callback that
 * converts the raw response with the request's own converter. Success goes out as onNext then
 * onComplete, and failure as onError.
 */
package com.ixletor.app.room.observable;

import com.lzy.okgo.adapter.Call;
import com.lzy.okgo.callback.AbsCallback;
import com.lzy.okgo.model.Response;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.disposables.Disposables;

/**
 * An OkGo call run in the background with callbacks, once per subscription: its Response, or the
 * request's error, arrives on the main thread; disposing cancels the request.
 */
class CallEnqueueObservable<T> extends Observable<Response<T>> {
    private final Call<T> originalCall;

    CallEnqueueObservable(Call<T> originalCall) {
        this.originalCall = originalCall;
    }

    @Override
    protected void subscribeActual(Observer<? super Response<T>> observer) {
        // The clone gives each subscription its own request, so cancelling one leaves the others
        // running.
        Call<T> call = originalCall.clone();
        Disposable disposable = Disposables.fromAction(call::cancel);
        observer.onSubscribe(disposable);
        call.execute(new AbsCallback<T>() {
            @Override
            public T convertResponse(okhttp3.Response response) throws Throwable {
                return call.getRequest().getConverter().convertResponse(response);
            }

            @Override
            public void onSuccess(Response<T> response) {
                // Once disposed, results are dropped, so a cancelled subscriber receives nothing
                // more.
                if (!disposable.isDisposed()) {
                    observer.onNext(response);
                    observer.onComplete();
                }
            }

            @Override
            public void onError(Response<T> response) {
                if (!disposable.isDisposed()) {
                    observer.onError(response.getException());
                }
            }
        });
    }
}
