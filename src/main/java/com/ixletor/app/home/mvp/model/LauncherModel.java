/*
 * Supplies the launcher screen's data as RxJava Observables, built on Retrofit services obtained
 * from the injected repository manager. Both config requests pass a hex time and token made from
 * the current second. The market status request folds the same pair into one encrypted string
 * instead. The home data request sends the auth token from Utils. Gson and Application are
 * injected into fields and cleared in onDestroy.
 */
package com.ixletor.app.home.mvp.model;

import android.app.Application;

import com.ixletor.app.app.MApplication;
import com.ixletor.app.app.bean.HomeDataBean;
import com.ixletor.app.app.bean.IndexConfig;
import com.ixletor.app.app.bean.InitApp;
import com.ixletor.app.app.bean.MarketStatus;
import com.ixletor.app.app.utils.M;
import com.ixletor.app.app.utils.Utils;
import com.ixletor.app.home.api.service.ConfigService;
import com.ixletor.app.home.api.service.HomeService;
import com.ixletor.app.home.mvp.contract.LauncherContract;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.Map;

import javax.inject.Inject;

@ActivityScope
public class LauncherModel extends BaseModel implements LauncherContract.LauncherModel {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public LauncherModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // After these references are cleared, methods that read mApplication should not be called.
        this.mGson = null;
        this.mApplication = null;
    }


    @Override
    public Observable<InitApp> getMcryptKey() {
        // 时间校验
        long time = System.currentTimeMillis() / 1000;
        // Seconds are computed once and the same value feeds both helper calls, so hex time and
        // token come from one instant.
        String hextime = M.timeToHexTime(time);
        String token = M.getToken(time, hextime);
        return mRepositoryManager.obtainRetrofitService(ConfigService.class)
                .getMcryptKey(hextime, token);
    }

    @Override
    public Observable<IndexConfig> getIndexConfig() {
        // 时间校验
        long time = System.currentTimeMillis() / 1000;
        String hextime = M.timeToHexTime(time);
        String token = M.getToken(time, hextime);
        return mRepositoryManager.obtainRetrofitService(ConfigService.class)
                .getIndexConfig(hextime, token);
    }

    @Override
    public Observable<MarketStatus> getMarketStatus() {
        // 时间校验
        long time = System.currentTimeMillis() / 1000;
        String hextime = M.timeToHexTime(time);
        String token = M.getToken(time, hextime);
        // If building or encrypting the map throws, this stays empty and the service call is still
        // built with it.
        String encryptData = "";
        try {
            Map<String, Object> mapData = M.getMapString("hextime", hextime, "token", token);
            encryptData = M.getEncryptData(MApplication.getCodedLock(), mapData);
        } catch (Exception e) {
            e.printStackTrace();
        }
        Utils.getAouthToken(mApplication);
        return mRepositoryManager.obtainRetrofitService(ConfigService.class)
                .getMarketStatus(encryptData);
    }

    @Override
    public Observable<HomeDataBean> getHomeData() {
        // The token is read through Utils using the injected application at the moment the
        // Observable is created.
        return mRepositoryManager.obtainRetrofitService(HomeService.class)
                .getHomeData(Utils.getAouthToken(mApplication));
    }
}
