/*
 * Serves the home page's requests in two ways. getAppOtherConfig, getMcryptKey and getMarketStatus
 * take the current time in whole seconds, turn it into hextime with M.timeToHexTime, and send it
 * with M.getToken(time, hextime) rather than the auth token. getHomeData, getCommonCategory and
 * getAlbumList send Utils.getAouthToken from the injected Application instead.
 */
package com.ixletor.app.home.mvp.model;

import android.app.Application;

import com.ixletor.app.app.MApplication;
import com.ixletor.app.app.bean.CommonCategory;
import com.ixletor.app.app.bean.HomeDataBean;
import com.ixletor.app.app.bean.InitApp;
import com.ixletor.app.app.bean.MarketStatus;
import com.ixletor.app.app.bean.album.AlbumListBean;
import com.ixletor.app.app.utils.M;
import com.ixletor.app.app.utils.Utils;
import com.ixletor.app.home.api.service.AlbumService;
import com.ixletor.app.home.api.service.CategoryService;
import com.ixletor.app.home.api.service.ConfigService;
import com.ixletor.app.home.api.service.HomeService;
import com.ixletor.app.home.mvp.contract.HomeContract;
import com.ixletor.app.newmvp.httpbean.OtherConfigBean;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

/**
 * The home page's requests (key, market status, home data, other settings; the calls made before
 * the key carry the time check) and a category's packages.
 */
@ActivityScope
public class HomeModel extends BaseModel implements HomeContract.HomeModel {
    private Application mApplication;

    @Inject
    public HomeModel(IRepositoryManager repositoryManager, Application application) {
        super(repositoryManager);
        this.mApplication = application;
    }

    @Override
    public Observable<OtherConfigBean> getAppOtherConfig() {
        // Dividing by 1000 turns milliseconds into whole seconds, so 5999 ms becomes 5. The same
        // value feeds both hextime and the token, so they always agree.
        long time = System.currentTimeMillis() / 1000;
        String hextime = M.timeToHexTime(time);
        return mRepositoryManager.obtainRetrofitService(CategoryService.class)
                .getAppOtherConfig(hextime, M.getToken(time, hextime));
    }

    @Override
    public Observable<InitApp> getMcryptKey() {
        long time = System.currentTimeMillis() / 1000;
        String hextime = M.timeToHexTime(time);
        return mRepositoryManager.obtainRetrofitService(ConfigService.class)
                .getMcryptKey(hextime, M.getToken(time, hextime));
    }

    @Override
    public Observable<MarketStatus> getMarketStatus() {
        long time = System.currentTimeMillis() / 1000;
        String hextime = M.timeToHexTime(time);
        // Here hextime and the token are not separate arguments. They are packed as map entries
        // into the single parameter passed to getMarketStatus.
        String encryptData = M.getEncryptData(MApplication.getCodedLock(),
                M.getMapString("hextime", hextime, "token", M.getToken(time, hextime)));
        return mRepositoryManager.obtainRetrofitService(ConfigService.class)
                .getMarketStatus(encryptData);
    }

    @Override
    public Observable<HomeDataBean> getHomeData() {
        return mRepositoryManager.obtainRetrofitService(HomeService.class)
                .getHomeData(Utils.getAouthToken(mApplication));
    }

    @Override
    public Observable<CommonCategory> getCommonCategory(boolean update) {
        return mRepositoryManager.obtainRetrofitService(CategoryService.class)
                .getAlbumCategory(Utils.getAouthToken(mApplication));
    }

    @Override
    public Observable<AlbumListBean> getAlbumList(String order, String cateId, int page, int count) {
        // The keys are camelCase here (orderBy, cateId), and all four values travel in one packed
        // parameter alongside the auth token.
        String enCode = M.getEncryptData(MApplication.getCodedLock(),
                M.getMapString("orderBy", order, "cateId", cateId, "page", page, "count", count));
        return mRepositoryManager.obtainRetrofitService(AlbumService.class)
                .getAlbumList(enCode, Utils.getAouthToken(mApplication));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // After this, getHomeData, getCommonCategory and getAlbumList pass null to
        // Utils.getAouthToken.
        this.mApplication = null;
    }
}
