/*
 * Routes a network result to a ZYCommonView by the bean's code. Code 1 shows the data, 0 shows the
 * message as an error, 10001 calls exitLogin, and a null bean shows the no-data string. Transport
 * failures arrive through onFaild, where errCode 10001 also leads to exitLogin. Every path then
 * hides the progress indicator, provided the view is non-null.
 */
package com.ixletor.app.newmvp.http;

import android.text.TextUtils;

import com.ixletor.app.R;
import com.ixletor.app.newmvp.base.BaseHttpBean;

public class ZYOnHttpCallBackImpl<T extends BaseHttpBean> extends ZYOnHttpCallBack<T> {
    private ZYCommonView<T> mCommonView;
    /**
     * An optional extra that is passed back as the first argument of showData(Object, T) when it
     * is non-null.
     */
    private Object mObject;

    @Override
    public ZYCommonView<T> getTag() {
        return mCommonView;
    }

    public ZYOnHttpCallBackImpl(ZYCommonView<T> commonView) {
        mCommonView = commonView;
    }

    public ZYOnHttpCallBackImpl(Object object, ZYCommonView<T> commonView) {
        mObject = object;
        mCommonView = commonView;
    }


    @Override
    public void onSuccessful(T result) {
        if (null != mCommonView) {
            if (null != result) {
                // If msg is empty, codes 0 and 10001 show nothing but still hide the progress
                // indicator.
                if (0 ==result.getCode()) {//失败
                    String msg = result.getMsg();
                    if (!TextUtils.isEmpty(msg)) {
                        mCommonView.showError(msg);
                    }
                }else if (10001 ==result.getCode()) {//失败
                    String msg = result.getMsg();
                    if (!TextUtils.isEmpty(msg)) {
                        mCommonView.exitLogin(msg);
                    }
                } else if (1 ==result.getCode()) {//成功
                    if (null != mObject) {
                        mCommonView.showData(mObject, result);
                    }else {
                        mCommonView.showData(result);
                    }
                }
            } else {
                mCommonView.showInfo(R.string.strNoData);
            }
            mCommonView.hideProgress();
        }
    }

    @Override
    public void onFaild(String error, int errCode) {
        if (null != mCommonView) {
            if (10001 ==errCode) {
                mCommonView.exitLogin(error);
            } else {
                mCommonView.showError(error);
            }
            mCommonView.hideProgress();
        }
    }
}
