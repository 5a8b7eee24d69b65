/*
 * Fetches news data: the list of classes, a page of items in one class, and an item's details
 * through two service calls. Every request gets NewsService through service() and sends the token
 * from Utils.getAouthToken last. Requests with inputs first build a key, value map with
 * M.getMapString and pass it to M.getEncryptData with MApplication.getCodedLock().
 */
package com.ixletor.app.home.mvp.model;

import android.app.Application;

import com.ixletor.app.app.MApplication;
import com.ixletor.app.app.bean.news.ARRNewsClassify;
import com.ixletor.app.app.bean.news.ARRNewsItem;
import com.ixletor.app.app.bean.news.NewsDetailsBean;
import com.ixletor.app.app.utils.M;
import com.ixletor.app.app.utils.Utils;
import com.ixletor.app.home.api.service.NewsService;
import com.ixletor.app.home.mvp.contract.NewsContract;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

/**
 * 资讯
 */
@ActivityScope
public class NewsModel extends BaseModel implements NewsContract.Model {
    /**
     * These fields are package-visible for NewsModel_MembersInjector, which sets both of them
     * after the constructor has run.
     */
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public NewsModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        // A request made after this would pass a null Application to Utils.getAouthToken.
        this.mApplication = null;
    }

    private NewsService service() {
        return mRepositoryManager.obtainRetrofitService(NewsService.class);
    }

    @Override
    public Observable<ARRNewsClassify> getNewsClassify() {
        return service().getNewsClassify(Utils.getAouthToken(mApplication));
    }

    @Override
    public Observable<ARRNewsItem> getNewsList(String cateId, int page, int count) {
        // page and count go into the map as given; no offset or bound is computed here.
        String enCode = M.getEncryptData(MApplication.getCodedLock(), M.getMapString("cate_id", cateId, "page", page, "count", count));
        return service().getNewsList(enCode, Utils.getAouthToken(mApplication));
    }

    @Override
    public Observable<NewsDetailsBean> getNewsInfo(String id) {
        String enCode = M.getEncryptData(MApplication.getCodedLock(), M.getMapString("id", id));
        return service().getNewsInfo(enCode, Utils.getAouthToken(mApplication));
    }

    /**
     * Takes the same single id and returns the same NewsDetailsBean type as getNewsInfo. The only
     * difference is that it calls getNewsMoreInfo on the service.
     */
    @Override
    public Observable<NewsDetailsBean> getNewsMoreList(String id) {
        String enCode = M.getEncryptData(MApplication.getCodedLock(), M.getMapString("id", id));
        return service().getNewsMoreInfo(enCode, Utils.getAouthToken(mApplication));
    }
}
