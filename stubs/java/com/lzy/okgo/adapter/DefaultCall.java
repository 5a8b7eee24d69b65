// Replaces OkGo 3 (com.lzy.okgo)'s Call implementation: runs a Request on OkGo's OkHttp client.
package com.lzy.okgo.adapter;

import android.os.Handler;
import android.os.Looper;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.Callback;
import com.lzy.okgo.convert.Converter;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;

import java.io.IOException;

public class DefaultCall<T> implements Call<T> {
    private final Request<T, ? extends Request> mRequest;
    private volatile okhttp3.Call mRawCall;
    private volatile boolean mCanceled;
    private boolean mExecuted;

    public DefaultCall(Request<T, ? extends Request> request) {
        this.mRequest = request;
    }

    @Override
    public Response<T> execute() {
        okhttp3.Call call;
        try {
            call = newRawCall();
        } catch (RuntimeException e) {
            return Response.error(e, null, null);
        }
        try (okhttp3.Response raw = call.execute()) {
            try {
                return Response.success(convert(raw, mRequest.getConverter()), call, raw);
            } catch (Throwable t) {
                return Response.error(t, call, raw);
            }
        } catch (IOException e) {
            return Response.error(e, call, null);
        }
    }

    @Override
    public void execute(Callback<T> callback) {
        onMain(() -> callback.onStart(mRequest));
        okhttp3.Call call;
        try {
            call = newRawCall();
        } catch (RuntimeException e) {
            deliver(callback, Response.error(e, null, null));
            return;
        }
        call.enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(okhttp3.Call c, IOException e) {
                if (!c.isCanceled()) {
                    deliver(callback, Response.error(e, c, null));
                }
            }

            @Override
            public void onResponse(okhttp3.Call c, okhttp3.Response raw) {
                Response<T> response;
                try {
                    response = Response.success(convert(raw, callback), c, raw);
                } catch (Throwable t) {
                    response = Response.error(t, c, raw);
                } finally {
                    raw.close();
                }
                if (!c.isCanceled()) {
                    deliver(callback, response);
                }
            }
        });
    }

    @Override
    public void cancel() {
        mCanceled = true;
        okhttp3.Call call = mRawCall;
        if (call != null) {
            call.cancel();
        }
    }

    @Override
    public boolean isCanceled() {
        okhttp3.Call call = mRawCall;
        return mCanceled || (call != null && call.isCanceled());
    }

    @Override
    public Request<T, ? extends Request> getRequest() {
        return mRequest;
    }

    @SuppressWarnings("MethodDoesntDeclareCloneNotSupportedException")
    @Override
    public Call<T> clone() {
        return new DefaultCall<>(mRequest);
    }

    private synchronized okhttp3.Call newRawCall() {
        if (mExecuted) {
            throw new IllegalStateException("Already executed.");
        }
        mExecuted = true;
        // Each run goes straight to the network on the shared client, and this stub applies no
        // cache mode or retry count here, unlike OkGo, whose calls honour both.
        mRawCall = OkGo.getInstance().getOkHttpClient().newCall(mRequest.generateRequest());
        if (mCanceled) {
            mRawCall.cancel();
        }
        return mRawCall;
    }

    /** An HTTP error status is an error; else the converter gives the body. */
    private static <T> T convert(okhttp3.Response raw, Converter<T> converter) throws Throwable {
        if (!raw.isSuccessful()) {
            throw new IOException("HTTP " + raw.code() + " " + raw.message());
        }
        if (converter == null) {
            throw new IllegalStateException("no converter for this request");
        }
        return converter.convertResponse(raw);
    }

    private static <T> void deliver(Callback<T> callback, Response<T> response) {
        onMain(() -> {
            if (response.isSuccessful()) {
                callback.onSuccess(response);
            } else {
                callback.onError(response);
            }
            callback.onFinish();
        });
    }

    private static void onMain(Runnable r) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            r.run();
        } else {
            new Handler(Looper.getMainLooper()).post(r);
        }
    }
}
