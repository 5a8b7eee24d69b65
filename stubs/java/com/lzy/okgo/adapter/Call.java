// Replaces OkGo 3 (com.lzy.okgo) Call: one run of a request, at once or with callbacks.
package com.lzy.okgo.adapter;

import com.lzy.okgo.callback.Callback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;

public interface Call<T> {

    /** Runs on this thread with the request's converter; failures come back as an error Response. */
    Response<T> execute();

    /** Runs in the background; the callback converts the reply and hears the outcome on the main thread. */
    void execute(Callback<T> callback);

    void cancel();

    boolean isCanceled();

    /** The request this call runs (its converter turns the reply into T). */
    Request<T, ? extends Request> getRequest();

    /** A new Call of the same request, to run again. */
    Call<T> clone();
}
