/*
 * View callbacks driven by ZYOnHttpCallBackImpl: info and error messages, login exit, result data,
 * and a progress indicator.
 */
package com.ixletor.app.newmvp.http;

public interface ZYCommonView<T> {
    void showInfo(int stringId);

    void showInfo(String info);

    void showError(String error);

    void exitLogin(String error);

    void showData(T result);

    void showData(Object obj, T result);

    void showProgress();

    void hideProgress();
}
