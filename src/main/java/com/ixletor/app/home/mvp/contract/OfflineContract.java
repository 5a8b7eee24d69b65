/*
 * Declares the single exchange for an offline course's page. The Model fetches the course by id as
 * an Observable of a DataBean-wrapped CourseOffline, and the view is given the CourseOffline
 * itself.
 */
package com.ixletor.app.home.mvp.contract;

import com.ixletor.app.app.bean.offline.CourseOffline;
import com.jess.arms.base.bean.DataBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

/**
 * Offline (classroom) courses: one course's page.
 */
public interface OfflineContract {
    interface OfflineDetailsView extends IView {
        void showOfflineDetails(CourseOffline course);
    }

    interface Model extends IModel {
        Observable<DataBean<CourseOffline>> getOfflineDetails(String courseId);
    }
}
