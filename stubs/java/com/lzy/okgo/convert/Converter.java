// Replaces OkGo 3 (com.lzy.okgo) Converter: turns the HTTP reply into the request's result type.
package com.lzy.okgo.convert;

public interface Converter<T> {

    /** Runs on a background thread. */
    T convertResponse(okhttp3.Response response) throws Throwable;
}
