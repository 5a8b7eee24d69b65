/*
 * Turns an OkGo call into an RxJava Observable of responses: asynchronous enqueue when the adapter
 * parameter asks for it, otherwise a blocking execute.
 */
package com.ixletor.app.room.observable;

import com.lzy.okgo.adapter.AdapterParam;
import com.lzy.okgo.adapter.Call;
import com.lzy.okgo.model.Response;

import io.reactivex.Observable;

/**
 * <p>描述：创建对应的CallObservable</p>
 */
class AnalysisParams {

    static <T> Observable<Response<T>> analysis(Call<T> call, AdapterParam adapterParam) {
        // A null parameter is replaced by a fresh AdapterParam, so that object's default isAsync
        // value picks the branch.
        if (adapterParam == null) adapterParam = new AdapterParam();//兼容不传的情况
        if (adapterParam.isAsync) {
            return new CallEnqueueObservable<>(call);
        } else {
            return new CallExecuteObservable<>(call);
        }
    }
}
