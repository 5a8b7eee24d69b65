/*
 * Backs search requests, each returning an Observable from a Retrofit service obtained through the
 * repository manager. The three keyword searches build a map with M.getMapString and pass it with
 * MApplication.getCodedLock() to M.getEncryptData, sending the resulting string, while
 * getCommonCategory sends only a token. getCommonCategory and freesearchCourses choose between two
 * endpoints by a type number, where only 6 takes the first branch. Calls that send a token read it
 * from mApplication, so they must run before onDestroy clears both injected fields.
 */
package com.ixletor.app.home.mvp.model;

import android.app.Application;

import com.ixletor.app.app.MApplication;
import com.ixletor.app.app.bean.CommonCategory;
import com.ixletor.app.app.bean.SearchOrganizationBean;
import com.ixletor.app.app.bean.course.CourseSearch;
import com.ixletor.app.app.bean.course.FreeCourseSearch;
import com.ixletor.app.app.utils.M;
import com.ixletor.app.app.utils.Utils;
import com.ixletor.app.home.api.service.CategoryService;
import com.ixletor.app.home.api.service.CourseService;
import com.ixletor.app.home.api.service.SearchOrganizationService;
import com.ixletor.app.home.mvp.contract.SearchContract;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.Map;

import javax.inject.Inject;

@ActivityScope
public class SearchModel extends BaseModel implements SearchContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public SearchModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<CourseSearch> searchCourses(String keyword, int page, int count, String cate) throws Exception {
        // The category string travels under the key cate_id next to keyword, page and count.
        Map<String, Object> map = M.getMapString("keyword", keyword, "page", page, "count", count, "cate_id", cate);
        String encryptData = M.getEncryptData(MApplication.getCodedLock(), map);
        Utils.getAouthToken(mApplication);
        return mRepositoryManager.obtainRetrofitService(CourseService.class)
                .searchCourses(encryptData, Utils.getAouthToken(mApplication));
    }

    @Override
    public Observable<CommonCategory> getCommonCategory(boolean isFirstload, int type) throws Exception {
        // Only type 6 selects getCourseCategory; every other value, for example 1 or 7, falls
        // through to getAlbumCategory.
        if (type == 6) {
            return mRepositoryManager.obtainRetrofitService(CategoryService.class)
                    .getCourseCategory(Utils.getAouthToken(mApplication));
        } else {
            return mRepositoryManager.obtainRetrofitService(CategoryService.class)
                    .getAlbumCategory(Utils.getAouthToken(mApplication));
        }

    }

    @Override
    public Observable<SearchOrganizationBean> searchOrganization(String keyword, int page, int count) {
        // This map has no cate_id and the call carries no token, so searchOrganization does not
        // read mApplication.
        Map<String, Object> map = M.getMapString("keyword", keyword, "page", page, "count", count);
        String encryptData = M.getEncryptData(MApplication.getCodedLock(), map);
        return mRepositoryManager.obtainRetrofitService(SearchOrganizationService.class).searchOrgaizatoin(encryptData);
    }

    @Override
    public Observable<FreeCourseSearch> freesearchCourses(String keyword, int page, int count, String id,int typs) {
        // id goes under cate_id, the same key searchCourses uses for its category.
        Map<String, Object> map = M.getMapString("keyword", keyword, "page", page, "count", count, "cate_id", id);
        String encryptData = M.getEncryptData(MApplication.getCodedLock(), map);
        // With typs 6 the same payload goes to getThesisCourseSearch, and any other value sends it
        // to getFreeCourseSearch; both answer with FreeCourseSearch.
        if(typs==6){
            return mRepositoryManager.obtainRetrofitService(CourseService.class)
                    .getThesisCourseSearch(encryptData, Utils.getAouthToken(mApplication));
        }else{
            return mRepositoryManager.obtainRetrofitService(CourseService.class)
                    .getFreeCourseSearch(encryptData, Utils.getAouthToken(mApplication));
        }

    }
}
