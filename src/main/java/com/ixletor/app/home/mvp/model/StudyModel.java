/*
 * Reads and deletes the user's study records through StudyService. Each request encodes its single
 * parameter with M.getEncryptData and sends the token from Utils.getAouthToken.
 */
package com.ixletor.app.home.mvp.model;

import android.app.Application;

import com.ixletor.app.app.MApplication;
import com.ixletor.app.app.bean.study.StudyRecord;
import com.ixletor.app.app.utils.M;
import com.ixletor.app.app.utils.Utils;
import com.ixletor.app.home.api.service.StudyService;
import com.ixletor.app.home.mvp.contract.StudyContract;
import com.jess.arms.base.bean.DataBean;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class StudyModel extends BaseModel implements StudyContract.Model {
    /**
     * Set in the constructor and cleared by onDestroy. Both requests read it to get the token.
     */
    private Application mApplication;

    @Inject
    public StudyModel(IRepositoryManager repositoryManager, Application application) {
        super(repositoryManager);
        this.mApplication = application;
    }

    @Override
    public Observable<StudyRecord> getStudyRecord(String range) {
        // range is passed through as a String, unvalidated.
        return mRepositoryManager.obtainRetrofitService(StudyService.class).getStudyRecord(
                M.getEncryptData(MApplication.getCodedLock(), M.getMapString("range", range)), Utils.getAouthToken(mApplication));
    }

    @Override
    public Observable<DataBean> deleteStudyRecord(String ids) {
        // ids is a single String handed over unchanged. Any joining of several ids into it is up
        // to the caller.
        return mRepositoryManager.obtainRetrofitService(StudyService.class).deleteStudyRecord(
                M.getEncryptData(MApplication.getCodedLock(), M.getMapString("ids", ids)), Utils.getAouthToken(mApplication));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mApplication = null;
    }
}
