/*
 * Loads the user's question entries a page at a time through UserService, filtered by an integer
 * type.
 */
package com.ixletor.app.home.mvp.model;

import android.app.Application;

import com.ixletor.app.app.MApplication;
import com.ixletor.app.app.bean.questionask.OwnerQuestionBean;
import com.ixletor.app.app.utils.M;
import com.ixletor.app.app.utils.Utils;
import com.ixletor.app.home.api.service.UserService;
import com.ixletor.app.home.mvp.contract.QuestionaskContract;
import com.google.gson.Gson;
import com.jess.arms.base.bean.DataBean;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.ArrayList;

import javax.inject.Inject;

/**
 * 问答
 */
@ActivityScope
public class QuestionaskModel extends BaseModel implements QuestionaskContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public QuestionaskModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<DataBean<ArrayList<OwnerQuestionBean>>> getOwnerQuestionList(int type, int page, int count) {
        // type, page and count go into the map in that order and are encoded together. type is
        // passed through with no range check here.
        String enCode = M.getEncryptData(MApplication.getCodedLock(), M.getMapString("type", type, "page", page, "count", count));
        return mRepositoryManager.obtainRetrofitService(UserService.class).getOwnerQuestionList(enCode, Utils.getAouthToken(mApplication));
    }
}
