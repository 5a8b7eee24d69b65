/*
 * Lists a presenter and several activity and fragment types as package-private fields, each null
 * unless code in the same package sets it. The class holds no logic of its own, and demo has an
 * empty body.
 */
package com.ixletor.app.app;

import com.ixletor.app.home.mvp.presenter.LiveSeitionPresenter;
import com.ixletor.app.home.mvp.ui.course.activity.CourseDetailsActivity;
import com.ixletor.app.home.mvp.ui.download.activity.CourseDownloadActivity;
import com.ixletor.app.home.mvp.ui.download.fragment.DownloadCourseFragment;
import com.ixletor.app.home.mvp.ui.main.activity.KaoShiActivity;
import com.ixletor.app.home.mvp.ui.main.activity.KaoShiDetail2Activity;
import com.ixletor.app.home.mvp.ui.main.activity.KaoShiDetailActivity;
import com.ixletor.app.home.mvp.ui.main.activity.SelectKaoShiActivity;
import com.ixletor.app.home.mvp.ui.more.album.fragment.AlbumCollectListFragment;
import com.ixletor.app.home.mvp.ui.more.exam.activity.ExaminationActivity;
import com.ixletor.app.newmvp.activity.WebPdfActivity;

public class Mulu {
    LiveSeitionPresenter liveSeitionPresenter;
    SelectKaoShiActivity selectKaoShiActivity;
    KaoShiActivity kaoShiActivity;
    /**
     * The name says exam buy, but the type is ExaminationActivity.
     */
    ExaminationActivity examBuyActivity;
    WebPdfActivity webPdfActivity;
    DownloadCourseFragment downloadCourseFragment;
    AlbumCollectListFragment albumCollectListFragment;
    /**
     * The name says fragment, but the field holds a CourseDetailsActivity.
     */
    CourseDetailsActivity courseDetailsFragment;
    CourseDownloadActivity courseDownloadActivity;
    KaoShiDetail2Activity kaoShiDetail2Activity;
    KaoShiDetailActivity kaoShiDetailActivity;

    public void demo(){

    }
}
