package com.ixletor.app.home.mvp.contract;

import com.ixletor.app.app.bean.referrals.Arr_Referrals;
import com.ixletor.app.home.mvp.view.MultiView;
import com.jess.arms.base.bean.DataBean;
import com.jess.arms.mvp.IModel;

import io.reactivex.Observable;

/**
 * 我的推荐: the users the owner invited, and the address the owner's QR code holds.
 */
public interface ReferralsContract {
    interface View extends MultiView {
        void showQRCode(String url);
    }

    interface Model extends IModel {
        Observable<Arr_Referrals> getReferralsList(int page, int count);

        Observable<DataBean<String>> getOwnerQRCode();
    }
}
