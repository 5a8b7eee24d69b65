/*
 * Result callback: onSuccessful receives a parsed result, onFaild an error message and code, and
 * getTag returns the tag under which a request is tracked.
 */
package com.ixletor.app.newmvp.http;

public abstract class ZYOnHttpCallBack<T> {
    public abstract void onSuccessful(T result);

    public abstract void onFaild(String error, int errCode);

    public abstract Object getTag();
}
