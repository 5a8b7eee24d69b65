/*
 * Turns a failed call's Throwable into one message, chosen by the exception's type and shown
 * through ArmsUtils.snackbarText.
 */
package com.ixletor.app.app;

import android.content.Context;

import com.google.gson.JsonParseException;
import com.jess.arms.utils.ArmsUtils;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import me.jessyan.rxerrorhandler.handler.listener.ResponseErrorListener;
import retrofit2.HttpException;

/**
 * Errors of the Retrofit calls: a message that says what went wrong.
 */
public class ResponseErrorListenerImpl implements ResponseErrorListener {

    @Override
    public void handleResponseError(Context context, Throwable t) {
        String msg;
        // The checks run in order and the first match wins: no host or no connection, then a
        // timeout, then an HTTP error with its status code appended (a 503 shows 503), then a JSON
        // parse failure; anything else shows its own message.
        if (t instanceof UnknownHostException || t instanceof ConnectException) {
            msg = "网络不可用";
        } else if (t instanceof SocketTimeoutException) {
            msg = "请求网络超时";
        } else if (t instanceof HttpException) {
            msg = "服务器出错：" + ((HttpException) t).code();
        } else if (t instanceof JsonParseException) {
            msg = "数据解析错误";
        } else {
            msg = "未知错误：" + t.getMessage();
        }
        ArmsUtils.snackbarText(msg);
    }
}
