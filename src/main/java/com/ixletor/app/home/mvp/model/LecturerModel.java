/*
 * Backs the lecturer screens. Each method sends its arguments through params(), along with the
 * auth token, to the matching LecturerService call and returns the Observable unsubscribed. The
 * Application comes from the constructor and is cleared in onDestroy.
 */
package com.ixletor.app.home.mvp.model;

import android.app.Application;

import com.ixletor.app.app.MApplication;
import com.ixletor.app.app.bean.lecturer.Lecturer;
import com.ixletor.app.app.bean.lecturer.Teacher;
import com.ixletor.app.app.utils.M;
import com.ixletor.app.app.utils.Utils;
import com.ixletor.app.home.api.service.LecturerService;
import com.ixletor.app.home.mvp.contract.LecturerContract;
import com.jess.arms.base.bean.DataBean;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.ArrayList;

import javax.inject.Inject;

/**
 * The lecturer requests (parameters sealed with M.getEncryptData, sent with the auth token).
 */
@ActivityScope
public class LecturerModel extends BaseModel implements LecturerContract.Model {
    private Application mApplication;

    @Inject
    public LecturerModel(IRepositoryManager repositoryManager, Application application) {
        super(repositoryManager);
        this.mApplication = application;
    }

    /**
     * Looks the service up on each call; no reference is kept in a field.
     */
    private LecturerService service() {
        return mRepositoryManager.obtainRetrofitService(LecturerService.class);
    }

    /**
     * Arguments alternate key and value. For example, getLecturerList(2, 10) passes "page", 2,
     * "count", 10.
     */
    private String params(Object... keysAndValues) {
        return M.getEncryptData(MApplication.getCodedLock(), M.getMapString(keysAndValues));
    }

    @Override
    public Observable<DataBean<ArrayList<Teacher>>> getLecturerList(int page, int count) {
        return service().getLecturerList(params("page", page, "count", count), Utils.getAouthToken(mApplication));
    }

    @Override
    public Observable<Lecturer> getLecturer(String id) {
        return service().getLecturer(params("id", id), Utils.getAouthToken(mApplication));
    }

    @Override
    public Observable<DataBean> followLecturer(String id, int type) {
        // The follow flag is sent as a plain number under the key type, with the lecturer id under
        // id.
        return service().followLecturer(params("id", id, "type", type), Utils.getAouthToken(mApplication));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // After this, every request method passes null to Utils.getAouthToken.
        this.mApplication = null;
    }
}
