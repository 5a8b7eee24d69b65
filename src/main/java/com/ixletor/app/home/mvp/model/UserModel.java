/*
 * Handles the user centre: the receive address list with add and delete, reading and editing the
 * profile, uploading an avatar, changing the password, and sending feedback. All requests reach
 * UserService through service() and send the token from Utils.getAouthToken last. Text inputs are
 * packed as key, value pairs with M.getMapString and encoded with M.getEncryptData. The avatar
 * instead goes as a multipart file part.
 */
package com.ixletor.app.home.mvp.model;

import android.app.Application;

import com.ixletor.app.app.MApplication;
import com.ixletor.app.app.bean.ReceiveGoodsAddress;
import com.ixletor.app.app.bean.ReceiveGoodsAddresss;
import com.ixletor.app.app.bean.user.UserBean;
import com.ixletor.app.app.utils.M;
import com.ixletor.app.app.utils.Utils;
import com.ixletor.app.home.api.service.UserService;
import com.ixletor.app.home.mvp.contract.UserContract;
import com.google.gson.Gson;
import com.jess.arms.base.bean.DataBean;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import javax.inject.Inject;

/**
 * 用户中心
 */
@ActivityScope
public class UserModel extends BaseModel implements UserContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public UserModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        // Later requests would pass a null Application to Utils.getAouthToken.
        this.mApplication = null;
    }

    /**
     * Looks up UserService from the repository manager on each request.
     */
    private UserService service() {
        return mRepositoryManager.obtainRetrofitService(UserService.class);
    }

    @Override
    public Observable<ReceiveGoodsAddresss> getReceiveAddressList() {
        return service().getReceiveAddressList(Utils.getAouthToken(mApplication));
    }

    @Override
    public Observable<DataBean<ReceiveGoodsAddress>> addReceiveAddress(String name, String phone, String province,
                                                                         String city, String area, String address) {
        // The six address parts go under separate keys. None of them is checked here for empty or
        // null.
        String enCode = M.getEncryptData(MApplication.getCodedLock(), M.getMapString("name", name, "phone", phone,
                "province", province, "city", city, "area", area, "address", address));
        return service().addReceiveAddress(enCode, Utils.getAouthToken(mApplication));
    }

    @Override
    public Observable<DataBean> deleteReceiveAddress(String addressId) {
        // The only parameter is address_id; the encoded string and the token are sent as separate
        // arguments.
        String enCode = M.getEncryptData(MApplication.getCodedLock(), M.getMapString("address_id", addressId));
        return service().deleteReceiveAddress(enCode, Utils.getAouthToken(mApplication));
    }

    @Override
    public Observable<DataBean<UserBean>> getUserInfo() {
        return service().getUserInfo(Utils.getAouthToken(mApplication));
    }

    @Override
    public Observable<DataBean<UserBean>> setUserInfo(String uname, String sex, String intro) {
        // sex is a String passed through with no mapping or validation.
        String enCode = M.getEncryptData(MApplication.getCodedLock(), M.getMapString("uname", uname, "sex", sex, "intro", intro));
        return service().setUserInfo(enCode, Utils.getAouthToken(mApplication));
    }

    @Override
    public Observable<DataBean<UserBean>> uploadAvatar(byte[] image) {
        MultipartBody.Part part = MultipartBody.Part.createFormData("file", "avatar.jpg",
                RequestBody.create(MediaType.parse("image/*"), image));
        return service().uploadAvatar(part, Utils.getAouthToken(mApplication));
    }

    @Override
    public Observable<DataBean> changePassword(String oldPassword, String password) {
        // Both the old and the new password go into the encoded string. Nothing here compares them
        // or checks their length.
        String enCode = M.getEncryptData(MApplication.getCodedLock(), M.getMapString("old_password", oldPassword, "password", password));
        return service().changePassword(enCode, Utils.getAouthToken(mApplication));
    }

    @Override
    public Observable<DataBean> feedback(String content, String tel) {
        // content and tel are sent as given, without a format check.
        String enCode = M.getEncryptData(MApplication.getCodedLock(), M.getMapString("content", content, "tel", tel));
        return service().feedback(enCode, Utils.getAouthToken(mApplication));
    }
}
