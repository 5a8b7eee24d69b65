/*
 * Declares the home page's view, the category package list's view and the model they share. Each
 * model method returns an RxJava Observable whose payload type lines up with a view method, for
 * example HomeDataBean from getHomeData for setData, and OtherConfigBean from getAppOtherConfig
 * for showOtherConfig.
 */
package com.ixletor.app.home.mvp.contract;

import com.ixletor.app.app.bean.AdvertBean;
import com.ixletor.app.app.bean.CommonCategory;
import com.ixletor.app.app.bean.HomeDataBean;
import com.ixletor.app.app.bean.InitApp;
import com.ixletor.app.app.bean.MarketStatus;
import com.ixletor.app.app.bean.album.AlbumBean;
import com.ixletor.app.app.bean.album.AlbumListBean;
import com.ixletor.app.app.bean.live.CourseOnline;
import com.ixletor.app.home.mvp.view.MultiView;
import com.ixletor.app.newmvp.httpbean.OtherConfigBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.liaoinstan.springview.widget.SpringView;

import io.reactivex.Observable;

import java.util.ArrayList;

/**
 * The home page (HomeView) and the packages of a category (CoursesFragmentView), on one model.
 */
public interface HomeContract {
    interface HomeView extends IView {
        void setBanners(ArrayList<AdvertBean> advertBeans);

        /**
         * These show methods each take only a flag that toggles a home section; the new and hot
         * course lists arrive through their own setters below.
         */
        void showLive(boolean isShow);

        void showHotCourse(boolean isShow);

        void showOtherConfig(OtherConfigBean otherConfigBean);

        void showNewCourse(boolean isShow);

        void showLecture(boolean isShow);

        void showOfflineCourse(boolean isShow);

        void setData(HomeDataBean data);

        void setNewCourse(ArrayList<CourseOnline> list);

        void setHotCourse(ArrayList<CourseOnline> list);

        /**
         * The only HomeView method that returns something: the view supplies the SpringView footer
         * used for load-more dragging.
         */
        SpringView.DragHander getLoadMoreFooterView();
    }

    /**
     * Extends MultiView rather than IView directly, so it carries whatever MultiView adds on top.
     */
    interface CoursesFragmentView extends MultiView {
        void showCategoryWindows(ArrayList<CommonCategory> superTypes);

        void setListData(ArrayList<AlbumBean> list);
    }

    interface HomeModel extends IModel {
        Observable<OtherConfigBean> getAppOtherConfig();

        Observable<InitApp> getMcryptKey();

        Observable<MarketStatus> getMarketStatus();

        Observable<HomeDataBean> getHomeData();

        Observable<CommonCategory> getCommonCategory(boolean update);

        /**
         * order and cateId are Strings, and page and count are ints; the resulting AlbumListBean
         * is the source for the AlbumBean list that setListData takes.
         */
        Observable<AlbumListBean> getAlbumList(String order, String cateId, int page, int count);
    }
}
