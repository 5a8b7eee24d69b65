/*
 * Prepares the server requests behind the album screens. Most methods pack their arguments into
 * key/value pairs and pass them, with MApplication.getCodedLock(), through M.getEncryptData. The
 * result goes to a Retrofit service from the repository manager, along with the token that Utils
 * builds from the Application. Each method returns the service's Observable without subscribing,
 * so the presenter decides when the request runs. Gson and Application are field-injected after
 * the constructor and cleared in onDestroy, so requests belong between those two points.
 */
package com.ixletor.app.home.mvp.model;

import android.app.Application;

import com.ixletor.app.app.MApplication;
import com.ixletor.app.app.bean.CommonCategory;
import com.ixletor.app.app.bean.album.AlbumDetailBean;
import com.ixletor.app.app.bean.album.AlbumListBean;
import com.ixletor.app.app.bean.course.CourseEventInfo;
import com.ixletor.app.app.bean.share.Share;
import com.ixletor.app.app.utils.M;
import com.ixletor.app.app.utils.Utils;
import com.ixletor.app.home.api.service.AlbumService;
import com.ixletor.app.home.api.service.CategoryService;
import com.ixletor.app.home.api.service.CourseService;
import com.ixletor.app.home.api.service.LiveService;
import com.ixletor.app.home.mvp.contract.AlbumContract;
import com.ixletor.app.newmvp.httpbean.OtherConfigBean;
import com.google.gson.Gson;
import com.jess.arms.base.bean.DataBean;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class AlbumModel extends BaseModel implements AlbumContract.Model {
    /**
     * Field injection fills these only after the constructor returns, so the constructor must not
     * touch them.
     */
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public AlbumModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<AlbumListBean> getAlbumList(String orderBy, String cateId, int page, int count) {
        String enCode = "";

        // If encoding throws, the exception is printed and enCode stays "", and the request is
        // still sent with that value instead of failing.
        try {
            enCode = M.getEncryptData(MApplication.getCodedLock(), M.getMapString("orderBy", orderBy, "cateId", cateId, "page", page, "count", count));
        } catch (Exception e) {
            e.printStackTrace();
        }

        return mRepositoryManager
                .obtainRetrofitService(AlbumService.class)
                .getAlbumList(enCode, Utils.getAouthToken(mApplication));
    }

    @Override
    public Observable<AlbumDetailBean> getAlbumInfo(String courseId) {
        String enCode = "";

        try {
            enCode = M.getEncryptData(MApplication.getCodedLock(), M.getMapString("id", courseId));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return mRepositoryManager
                .obtainRetrofitService(AlbumService.class)
                .getAlbumInfo(enCode, Utils.getAouthToken(mApplication));
    }

    @Override
    public Observable<DataBean> collectAlbum(int type, String id) {
        String enCode = M.getEncryptData(MApplication.getCodedLock(), M.getMapString("type", type, "sctype", 1, "source_id", id));
        return mRepositoryManager
                .obtainRetrofitService(LiveService.class)
                .collectCourse(enCode, Utils.getAouthToken(mApplication));
    }

    @Override
    public Observable<CommonCategory> getAlbumCategory(boolean update) {
        return mRepositoryManager
                .obtainRetrofitService(CategoryService.class)
                .getAlbumCategory(Utils.getAouthToken(mApplication));
    }

    @Override
    public Observable<OtherConfigBean> getOtherConfig(String key, String type) {
        return mRepositoryManager.obtainRetrofitService(CategoryService.class).getAppOtherConfig(key, type);
    }

    @Override
    public Observable<AlbumListBean> getAlbumCollectList(int page, int count) {
        String enCode = "";

        try {
            // Same page/count payload as getMyAlbumList; the two differ only in the AlbumService
            // endpoint.
            enCode = M.getEncryptData(MApplication.getCodedLock(), M.getMapString("page", page, "count", count));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return mRepositoryManager
                .obtainRetrofitService(AlbumService.class)
                .getAlbumCollectList(enCode, Utils.getAouthToken(mApplication));
    }

    @Override
    public Observable<CourseEventInfo> getCourseEventInfo(String course_id, String course_type) {
        // There is no try/catch here, so an encoding failure propagates to the caller.
        String enCode = M.getEncryptData(MApplication.getCodedLock(), M.getMapString("course_id", course_id, "course_type", course_type));
        return mRepositoryManager
                .obtainRetrofitService(CourseService.class)
                .getCourseEventInfo(enCode, Utils.getAouthToken(mApplication));
    }

    @Override
    public Observable<AlbumListBean> getMyAlbumList(int page, int count) {
        String enCode = "";

        try {
            enCode = M.getEncryptData(MApplication.getCodedLock(), M.getMapString("page", page, "count", count));
        } catch (Exception e) {
            e.printStackTrace();
        }

        return mRepositoryManager
                .obtainRetrofitService(AlbumService.class)
                .getMyAlbumList(enCode, Utils.getAouthToken(mApplication));
    }

    @Override
    public Observable<Share> getShare(String type, String vid, String mhmId) {
        String enCode = "";
        // mhm_id is sent only when it has non-blank text. For example, null or "  " (empty after
        // trim) gives a payload with only type and vid, while "42" adds mhm_id=42. Encoding errors
        // propagate in both branches.
        if (mhmId != null && !mhmId.trim().isEmpty()) {
            enCode = M.getEncryptData(MApplication.getCodedLock(), M.getMapString("type", type, "vid", vid, "mhm_id", mhmId));
        } else {
            enCode = M.getEncryptData(MApplication.getCodedLock(), M.getMapString("type", type, "vid", vid));
        }
        return mRepositoryManager
                .obtainRetrofitService(CourseService.class)
                .getShareUrl(enCode, Utils.getAouthToken(mApplication));

    }

    @Override
    public void onDestroy() {
        // The base cleanup runs first. After that the injected fields are nulled, so a request
        // started after onDestroy would pass a null Application into the token lookup.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
