package com.ixletor.app.room.observable;

import com.lzy.okgo.adapter.AdapterParam;
import com.lzy.okgo.adapter.Call;
import com.lzy.okgo.adapter.CallAdapter;
import com.lzy.okgo.model.Response;

import io.reactivex.Observable;

/**
 * An OkGo request as an Observable of its Response (AnalysisParams picks how it runs). Without a
 * param the request runs on the subscribing thread (callers subscribe on io), once per
 * subscription; a failed request ends the stream with its error.
 */
public class ObservableResponse<T> implements CallAdapter<T, Observable<Response<T>>> {

    @Override
    public Observable<Response<T>> adapt(Call<T> call, AdapterParam param) {
        if (param == null) {
            param = new AdapterParam();
            param.isAsync = false;
        }
        return AnalysisParams.analysis(call, param);
    }
}
