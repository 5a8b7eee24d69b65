// Replaces OkGo 3 (com.lzy.okgo) CallAdapter: turns a request's Call into another type (e.g. an Observable).
package com.lzy.okgo.adapter;

public interface CallAdapter<T, R> {

    /** param may be null: the adapter then uses its default. */
    R adapt(Call<T> call, AdapterParam param);
}
