/*
 * Loads the user's shares one page at a time through UserService. Each request sends page and
 * count, encoded with M.getEncryptData, plus the token from Utils.getAouthToken.
 */
package com.ixletor.app.home.mvp.model;

import android.app.Application;

import com.ixletor.app.app.MApplication;
import com.ixletor.app.app.bean.share.ArrShare;
import com.ixletor.app.app.utils.M;
import com.ixletor.app.app.utils.Utils;
import com.ixletor.app.home.api.service.UserService;
import com.ixletor.app.home.mvp.contract.OwnerShareContract;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

/**
 * 我的分享
 */
@ActivityScope
public class OwnerShareModel extends BaseModel implements OwnerShareContract.Model {
    /**
     * Both fields come through the constructor, so unlike the field-injected models they are
     * private and set before any request. onDestroy clears them.
     */
    private Gson mGson;
    private Application mApplication;

    @Inject
    public OwnerShareModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<ArrShare> getShareList(int page, int count) {
        // No offset is derived: for page 1 with count 20 the map holds exactly those two pairs,
        // and they are encoded together.
        String enCode = M.getEncryptData(MApplication.getCodedLock(), M.getMapString("page", page, "count", count));
        return mRepositoryManager.obtainRetrofitService(UserService.class).getShareList(enCode, Utils.getAouthToken(mApplication));
    }
}
