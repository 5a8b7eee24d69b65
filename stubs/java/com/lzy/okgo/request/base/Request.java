// Replaces OkGo 3 (com.lzy.okgo) Request: a request being built (tag, headers, params, converter) and its execution.
package com.lzy.okgo.request.base;

import com.lzy.okgo.adapter.Call;
import com.lzy.okgo.adapter.CallAdapter;
import com.lzy.okgo.adapter.DefaultCall;
import com.lzy.okgo.callback.Callback;
import com.lzy.okgo.convert.Converter;
import com.lzy.okgo.model.HttpParams;

import java.util.LinkedHashMap;
import java.util.Map;

/** R is the concrete request type, so that each setter returns it. */
@SuppressWarnings("unchecked")
public abstract class Request<T, R extends Request> {
    protected final String url;
    protected Object tag;
    protected final Map<String, String> headers = new LinkedHashMap<>();
    protected final HttpParams params = new HttpParams();
    protected Converter<T> converter;

    protected Request(String url) {
        this.url = url;
    }

    /** OkGo.cancelTag(tag) cancels the request. */
    public R tag(Object tag) {
        this.tag = tag;
        return (R) this;
    }

    /** A null value is skipped. */
    public R headers(String key, String value) {
        if (key != null && value != null) {
            headers.put(key, value);
        }
        return (R) this;
    }

    public R params(String key, String value, boolean... isReplace) {
        params.put(key, value, isReplace);
        return (R) this;
    }

    public R params(String key, int value, boolean... isReplace) {
        params.put(key, value, isReplace);
        return (R) this;
    }

    public R params(Map<String, String> params, boolean... isReplace) {
        if (params != null) {
            for (Map.Entry<String, String> e : params.entrySet()) {
                this.params.put(e.getKey(), e.getValue(), isReplace);
            }
        }
        return (R) this;
    }

    public R params(HttpParams params) {
        this.params.put(params);
        return (R) this;
    }

    /** The converter of execute() and of adapt(); execute(Callback) uses the callback's. */
    public R converter(Converter<T> converter) {
        this.converter = converter;
        return (R) this;
    }

    public Converter<T> getConverter() {
        return converter;
    }

    public Call<T> adapt() {
        return new DefaultCall<>(this);
    }

    public <E> E adapt(CallAdapter<T, E> adapter) {
        return adapter.adapt(adapt(), null);
    }

    public void execute(Callback<T> callback) {
        adapt().execute(callback);
    }

    /** The OkHttp request: url, tag, headers, and what the method adds. */
    public okhttp3.Request generateRequest() {
        okhttp3.Request.Builder builder = new okhttp3.Request.Builder().tag(tag);
        for (Map.Entry<String, String> e : headers.entrySet()) {
            builder.header(e.getKey(), e.getValue());
        }
        return generateRequest(builder);
    }

    protected abstract okhttp3.Request generateRequest(okhttp3.Request.Builder builder);
}
