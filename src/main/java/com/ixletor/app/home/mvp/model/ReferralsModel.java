/*
 * Makes two UserService requests: a page of the user's referrals, and the user's own QR code
 * returned as a DataBean of String.
 */
package com.ixletor.app.home.mvp.model;

import android.app.Application;

import com.ixletor.app.app.MApplication;
import com.ixletor.app.app.bean.referrals.Arr_Referrals;
import com.ixletor.app.app.utils.M;
import com.ixletor.app.app.utils.Utils;
import com.ixletor.app.home.api.service.UserService;
import com.ixletor.app.home.mvp.contract.ReferralsContract;
import com.google.gson.Gson;
import com.jess.arms.base.bean.DataBean;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

/**
 * 我的推荐
 */
@ActivityScope
public class ReferralsModel extends BaseModel implements ReferralsContract.Model {
    /**
     * Package-visible fields, filled by field injection after construction and cleared in
     * onDestroy.
     */
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public ReferralsModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        // After this a request would hand Utils.getAouthToken a null Application.
        this.mApplication = null;
    }

    @Override
    public Observable<Arr_Referrals> getReferralsList(int page, int count) {
        String enCode = M.getEncryptData(MApplication.getCodedLock(), M.getMapString("page", page, "count", count));
        // Encodes page and count into one string; the token goes as a separate argument.
        return mRepositoryManager.obtainRetrofitService(UserService.class).getReferralsList(enCode, Utils.getAouthToken(mApplication));
    }

    @Override
    public Observable<DataBean<String>> getOwnerQRCode() {
        // This request takes no parameters, so nothing passes through M.getEncryptData; only the
        // token is sent.
        return mRepositoryManager.obtainRetrofitService(UserService.class).getOwnerQRCode(Utils.getAouthToken(mApplication));
    }
}
