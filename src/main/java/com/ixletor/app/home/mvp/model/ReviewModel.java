/*
 * Fetches the owner's comment list for the "my reviews" feature: getOwnerCommentList puts type,
 * page and count into a map, passes it with MApplication.getCodedLock() to M.getEncryptData, and
 * sends the resulting string with the token from Utils.getAouthToken to UserService through the
 * repository manager. Gson and Application are injected into fields after construction and cleared
 * again in onDestroy.
 */
package com.ixletor.app.home.mvp.model;

import android.app.Application;

import com.ixletor.app.app.MApplication;
import com.ixletor.app.app.bean.review.OwnerReviewBean;
import com.ixletor.app.app.utils.M;
import com.ixletor.app.app.utils.Utils;
import com.ixletor.app.home.api.service.UserService;
import com.ixletor.app.home.mvp.contract.ReviewContract;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

/**
 * 我的评论
 */
@ActivityScope
public class ReviewModel extends BaseModel implements ReviewContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public ReviewModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // getOwnerCommentList reads mApplication for the token, so it has to be called before
        // onDestroy clears the field.
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<OwnerReviewBean> getOwnerCommentList(int type, int page, int count) {
        String mOwnerCommentList = M.getEncryptData(MApplication.getCodedLock(),
                M.getMapString("type", type, "page", page, "count", count));
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .getOwnerCommentList(mOwnerCommentList, Utils.getAouthToken(mApplication));
    }
}
