package com.ixletor.app.home.mvp.contract;

import com.ixletor.app.app.bean.share.ArrShare;
import com.ixletor.app.home.mvp.view.MultiView;
import com.jess.arms.mvp.IModel;

import io.reactivex.Observable;

/**
 * 我的分享: what the user shared, a page at a time.
 */
public interface OwnerShareContract {
    interface View extends MultiView {
    }

    interface Model extends IModel {
        Observable<ArrShare> getShareList(int page, int count);
    }
}
