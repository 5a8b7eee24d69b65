/*
 * Declares the contract for the user centre. The address screen is handed a ready list adapter by
 * its presenter, and the profile screen gets a UserBean. The Model covers addresses (list, add,
 * delete), the profile (read, edit, avatar upload), a password change and feedback, each returned
 * as an RxJava Observable.
 */
package com.ixletor.app.home.mvp.contract;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ixletor.app.app.bean.ReceiveGoodsAddress;
import com.ixletor.app.app.bean.ReceiveGoodsAddresss;
import com.ixletor.app.app.bean.user.UserBean;
import com.jess.arms.base.bean.DataBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

/**
 * 用户中心: delivery addresses (View) and the user's profile, password and feedback (InfoView).
 */
public interface UserContract {
    interface View extends IView {
        void setAdapter(BaseQuickAdapter adapter);
    }

    interface InfoView extends IView {
        void showUser(UserBean user);
    }

    interface Model extends IModel {
        Observable<ReceiveGoodsAddresss> getReceiveAddressList();

        /**
         * All six address parts are plain strings, and the new address comes back wrapped in a
         * DataBean.
         */
        Observable<DataBean<ReceiveGoodsAddress>> addReceiveAddress(String name, String phone, String province,
                                                                      String city, String area, String address);

        Observable<DataBean> deleteReceiveAddress(String addressId);

        Observable<DataBean<UserBean>> getUserInfo();

        Observable<DataBean<UserBean>> setUserInfo(String uname, String sex, String intro);

        /**
         * Sends the avatar as raw bytes and gets back a DataBean holding a UserBean.
         */
        Observable<DataBean<UserBean>> uploadAvatar(byte[] image);

        /**
         * Needs the old password alongside the new one, while RegisterContract's
         * setPasswordByPhone uses a phone code instead.
         */
        Observable<DataBean> changePassword(String oldPassword, String password);

        Observable<DataBean> feedback(String content, String tel);
    }
}
