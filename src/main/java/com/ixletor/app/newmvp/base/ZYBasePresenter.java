/*
 * Holds a view reference that unAttachView clears to null.
 */
package com.ixletor.app.newmvp.base;

import com.ixletor.app.newmvp.http.ZYCommonView;

public class ZYBasePresenter {

    protected ZYCommonView mCommonView;

    public void unAttachView() {
        mCommonView = null;
    }
}
