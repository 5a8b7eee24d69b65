/*
 * Fetches the details of one offline course by its id, wrapped in a DataBean.
 */
package com.ixletor.app.home.mvp.model;

import android.app.Application;

import com.ixletor.app.app.MApplication;
import com.ixletor.app.app.bean.offline.CourseOffline;
import com.ixletor.app.app.utils.M;
import com.ixletor.app.app.utils.Utils;
import com.ixletor.app.home.api.service.OfflineService;
import com.ixletor.app.home.mvp.contract.OfflineContract;
import com.jess.arms.base.bean.DataBean;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class OfflineModel extends BaseModel implements OfflineContract.Model {
    /**
     * The Application arrives through the constructor rather than a field injector, so it can stay
     * private. onDestroy clears it.
     */
    private Application mApplication;

    @Inject
    public OfflineModel(IRepositoryManager repositoryManager, Application application) {
        super(repositoryManager);
        this.mApplication = application;
    }

    @Override
    public Observable<DataBean<CourseOffline>> getOfflineDetails(String courseId) {
        // course_id is the only parameter. It is encoded with M.getEncryptData under
        // MApplication.getCodedLock() and sent together with the token from Utils.getAouthToken.
        return mRepositoryManager.obtainRetrofitService(OfflineService.class).getOfflineDetails(
                M.getEncryptData(MApplication.getCodedLock(), M.getMapString("course_id", courseId)), Utils.getAouthToken(mApplication));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mApplication = null;
    }
}
