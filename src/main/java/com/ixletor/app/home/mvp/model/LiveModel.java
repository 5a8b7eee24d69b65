/*
 * Builds the two live-course requests for the live screen. Each method asks the repository manager
 * for its Retrofit service on every call and returns that service's Observable without
 * subscribing, so the caller chooses threads and subscription. The category request sends only the
 * token from Utils.getAouthToken. The list request first turns its inputs into key, value pairs.
 */
package com.ixletor.app.home.mvp.model;

import android.app.Application;

import com.ixletor.app.app.MApplication;
import com.ixletor.app.app.bean.CommonCategory;
import com.ixletor.app.app.bean.live.CourseOnlines;
import com.ixletor.app.app.utils.M;
import com.ixletor.app.app.utils.Utils;
import com.ixletor.app.home.api.service.CategoryService;
import com.ixletor.app.home.api.service.LiveService;
import com.ixletor.app.home.mvp.contract.LiveContract;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

/**
 * The live course requests: the course categories, and a page of a category's live courses
 * (parameters sealed with M.getEncryptData, sent with the auth token).
 */
@ActivityScope
public class LiveModel extends BaseModel implements LiveContract.Model {
    /**
     * Set by the constructor and read by both requests to get the token. onDestroy clears it, so
     * requests must be made before that call.
     */
    private Application mApplication;

    @Inject
    public LiveModel(IRepositoryManager repositoryManager, Application application) {
        super(repositoryManager);
        this.mApplication = application;
    }

    @Override
    public Observable<CommonCategory> getCommonCategory(boolean update) {
        return mRepositoryManager.obtainRetrofitService(CategoryService.class)
                .getCourseCategory(Utils.getAouthToken(mApplication));
    }

    @Override
    public Observable<CourseOnlines> getLiveList(String cateId, int page, int count) {
        // Keys alternate with values in the M.getMapString call. The string from M.getEncryptData
        // is the first argument of getLiveList and the token is the second.
        String enCode = M.getEncryptData(MApplication.getCodedLock(), M.getMapString("cate_id", cateId, "page", page, "count", count));
        return mRepositoryManager.obtainRetrofitService(LiveService.class)
                .getLiveList(enCode, Utils.getAouthToken(mApplication));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Any request made after this would hand Utils.getAouthToken a null Application.
        this.mApplication = null;
    }
}
