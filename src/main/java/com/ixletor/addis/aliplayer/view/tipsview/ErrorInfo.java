package com.ixletor.addis.aliplayer.view.tipsview;

/**
 * Kinds of tip state; Normal is the no-error entry.
 */
public enum ErrorInfo {

    Normal,             // 正常显示
    UnConnectInternet,  // 没有网络连接
    ServerResponseError,//服务器回应错误
    ServerRequestError, // 服务器请求错误


}
