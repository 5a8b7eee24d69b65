// Replaces OkGo 3 (com.lzy.okgo) Response: the outcome of a request, a converted body or an error.
package com.lzy.okgo.model;

public final class Response<T> {
    private final T mBody;
    private final Throwable mException;
    private final okhttp3.Call mRawCall;
    private final okhttp3.Response mRawResponse;

    private Response(T body, Throwable exception, okhttp3.Call rawCall, okhttp3.Response rawResponse) {
        this.mBody = body;
        this.mException = exception;
        this.mRawCall = rawCall;
        this.mRawResponse = rawResponse;
    }

    public static <T> Response<T> success(T body, okhttp3.Call rawCall, okhttp3.Response rawResponse) {
        return new Response<>(body, null, rawCall, rawResponse);
    }

    public static <T> Response<T> error(Throwable exception, okhttp3.Call rawCall,
            okhttp3.Response rawResponse) {
        return new Response<>(null, exception, rawCall, rawResponse);
    }

    public T body() {
        return mBody;
    }

    public boolean isSuccessful() {
        return mException == null;
    }

    public Throwable getException() {
        return mException;
    }

    /** The HTTP status, -1 when no reply came. */
    public int code() {
        return mRawResponse == null ? -1 : mRawResponse.code();
    }

    /** The HTTP status message, or the error's message when no reply came. */
    public String message() {
        if (mRawResponse != null) {
            return mRawResponse.message();
        }
        return mException == null ? null : mException.getMessage();
    }

    public okhttp3.Call getRawCall() {
        return mRawCall;
    }

    public okhttp3.Response getRawResponse() {
        return mRawResponse;
    }
}
