// Replaces OkGo 3 (com.lzy.okgo) AbsCallback: a Callback whose subclass gives convertResponse and onSuccess.
package com.lzy.okgo.callback;

import android.util.Log;

import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;

public abstract class AbsCallback<T> implements Callback<T> {

    @Override
    public void onStart(Request<T, ? extends Request> request) {
    }

    @Override
    public void onError(Response<T> response) {
        Log.w("OkGo", "request failed", response.getException());
    }

    @Override
    public void onFinish() {
    }
}
