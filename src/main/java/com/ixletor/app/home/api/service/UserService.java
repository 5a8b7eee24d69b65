package com.ixletor.app.home.api.service;

import com.ixletor.app.app.bean.ReceiveGoodsAddress;
import com.ixletor.app.app.bean.ReceiveGoodsAddresss;
import com.ixletor.app.app.bean.questionask.OwnerQuestionBean;
import com.ixletor.app.app.bean.referrals.Arr_Referrals;
import com.ixletor.app.app.bean.review.OwnerReviewBean;
import com.ixletor.app.app.bean.share.ArrShare;
import com.ixletor.app.app.bean.user.UserBean;
import com.ixletor.app.newmvp.httpbean.LoginBean;
import com.jess.arms.base.bean.DataBean;

import io.reactivex.Observable;

import java.util.ArrayList;

import okhttp3.MultipartBody;
import retrofit2.http.Header;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

/**
 * The user's account, profile, own lists and delivery addresses. Parameters go encrypted in en-params, the login in
 * oauth-token.
 */
public interface UserService {

    /** encryptData: en-params of {uname (user name or phone), password}. */
    @POST("user.login")
    Observable<LoginBean> login(@Header("en-params") String encryptData);

    /** encryptData: en-params of {phone}; the server sends that phone a verification code. */
    @POST("user.getVerifyCode")
    Observable<DataBean> getVerifyCode(@Header("en-params") String encryptData);

    /** encryptData: en-params of {phone, code, password}. */
    @POST("user.phoneRegister")
    Observable<DataBean> phoneRegister(@Header("en-params") String encryptData);

    /** encryptData: en-params of {uname, email, password}. */
    @POST("user.emailRegister")
    Observable<DataBean> emailRegister(@Header("en-params") String encryptData);

    /** encryptData: en-params of {phone, code, password (the new one)}. */
    @POST("user.setPasswordByPhone")
    Observable<DataBean> setPasswordByPhone(@Header("en-params") String encryptData);

    /** encryptData: en-params of {email}; the server mails the account a new password. */
    @POST("user.getPasswordByEmail")
    Observable<DataBean> getPasswordByEmail(@Header("en-params") String encryptData);

    @POST("address.getList")
    Observable<ReceiveGoodsAddresss> getReceiveAddressList(@Header("oauth-token") String token);

    @POST("address.add")
    Observable<DataBean<ReceiveGoodsAddress>> addReceiveAddress(@Header("en-params") String params, @Header("oauth-token") String token);

    @POST("address.delete")
    Observable<DataBean> deleteReceiveAddress(@Header("en-params") String params, @Header("oauth-token") String token);

    @POST("user.getInfo")
    Observable<DataBean<UserBean>> getUserInfo(@Header("oauth-token") String token);

    /** params: en-params of {uname, sex, intro}. */
    @POST("user.setInfo")
    Observable<DataBean<UserBean>> setUserInfo(@Header("en-params") String params, @Header("oauth-token") String token);

    @Multipart
    @POST("user.uploadAvatar")
    Observable<DataBean<UserBean>> uploadAvatar(@Part MultipartBody.Part image, @Header("oauth-token") String token);

    /** params: en-params of {type, page, count}. */
    @POST("user.getCommentList")
    Observable<OwnerReviewBean> getOwnerCommentList(@Header("en-params") String params, @Header("oauth-token") String token);

    /** params: en-params of {type (1 asked, 2 replied), page, count}. */
    @POST("user.getQuestionList")
    Observable<DataBean<ArrayList<OwnerQuestionBean>>> getOwnerQuestionList(@Header("en-params") String params, @Header("oauth-token") String token);

    @POST("user.getReferralList")
    Observable<Arr_Referrals> getReferralsList(@Header("en-params") String params, @Header("oauth-token") String token);

    /** data: the address the user's QR code holds. */
    @POST("user.getInviteUrl")
    Observable<DataBean<String>> getOwnerQRCode(@Header("oauth-token") String token);

    @POST("user.getShareList")
    Observable<ArrShare> getShareList(@Header("en-params") String params, @Header("oauth-token") String token);

    /** params: en-params of {old_password, password}. */
    @POST("user.changePwd")
    Observable<DataBean> changePassword(@Header("en-params") String params, @Header("oauth-token") String token);

    /** params: en-params of {content, tel}. */
    @POST("user.feedback")
    Observable<DataBean> feedback(@Header("en-params") String params, @Header("oauth-token") String token);
}
