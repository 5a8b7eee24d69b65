/*
 * Declares the album MVP contract: the Model returns album lists, categories, details, event info,
 * config, share data and collect results as RxJava Observables, which do no work until subscribed.
 * A presenter hands what they emit to one of two views. One view is a MultiView that adds a
 * category popup, and the other is a detail view.
 */
package com.ixletor.app.home.mvp.contract;

import com.ixletor.app.app.bean.CommonCategory;
import com.ixletor.app.app.bean.album.AlbumBean;
import com.ixletor.app.app.bean.album.AlbumDetailBean;
import com.ixletor.app.app.bean.album.AlbumListBean;
import com.ixletor.app.app.bean.course.CourseEventInfo;
import com.ixletor.app.app.bean.share.Share;
import com.ixletor.app.home.mvp.view.MultiView;
import com.ixletor.app.newmvp.httpbean.OtherConfigBean;
import com.jess.arms.base.bean.DataBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.ArrayList;

public interface AlbumContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends MultiView {
        void showCategoryWindows(ArrayList<CommonCategory> list);
    }

    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface DetaileView extends IView {
        void showEvent(CourseEventInfo courseEventInfo);

        /**
         * Takes an AlbumBean rather than the AlbumDetailBean that getAlbumInfo emits.
         */
        void showAlbumInfo(AlbumBean albumBean);

        void showOtherConfig(OtherConfigBean other);

        /**
         * Receives only a boolean, while collectAlbum emits a generic DataBean.
         */
        void setIsCollect(boolean isCollect);

        void share(Share share);
    }

    //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,及是否使用缓存
    interface Model extends IModel {
        /**
         * Paging uses a page number and page size, and getMyAlbumList and getAlbumCollectList take
         * the same pair and emit the same AlbumListBean type.
         */
        Observable<AlbumListBean> getAlbumList(String albumCategoryIds, String sort, int page, int pageSize);

        Observable<CommonCategory> getAlbumCategory(boolean update);

        Observable<AlbumListBean> getMyAlbumList(int page, int pageSize);

        /**
         * The id goes in as an int, but its companion flag is a String.
         */
        Observable<DataBean> collectAlbum(int userAlbumId, String isUserAlbumId);

        Observable<AlbumListBean> getAlbumCollectList(int page, int pageSize);

        Observable<CourseEventInfo> getCourseEventInfo(String albumId, String id);

        Observable<AlbumDetailBean> getAlbumInfo(String id);

        Observable<OtherConfigBean> getOtherConfig(String type, String id);

        /**
         * Both type and id are Strings, like getOtherConfig, so swapped arguments still compile.
         */
        Observable<Share> getShare(String type, String id, String other);
    }
}
