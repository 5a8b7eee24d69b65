package com.ixletor.app.home.mvp.contract;

import com.ixletor.app.app.bean.HomeDataBean;
import com.ixletor.app.app.bean.IndexConfig;
import com.ixletor.app.app.bean.InitApp;
import com.ixletor.app.app.bean.MarketStatus;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

public interface LauncherContract {

    interface LauncherView extends IView {
        /** Goes on from the launcher; isSearch: the user picks an organisation first when none is stored. */
        void next(boolean isSearch);
    }

    interface LauncherModel extends IModel {
        Observable<InitApp> getMcryptKey();

        Observable<IndexConfig> getIndexConfig();

        Observable<MarketStatus> getMarketStatus();

        Observable<HomeDataBean> getHomeData();
    }
}
