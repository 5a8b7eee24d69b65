/*
 * Declares what the lecturer list and lecturer page exchange with their presenter. The Model
 * returns RxJava Observables of server beans, and the View receives the unwrapped results.
 */
package com.ixletor.app.home.mvp.contract;

import com.ixletor.app.app.bean.lecturer.Lecturer;
import com.ixletor.app.app.bean.lecturer.Teacher;
import com.ixletor.app.home.mvp.view.MultiView;
import com.jess.arms.base.bean.DataBean;
import com.jess.arms.mvp.IModel;

import io.reactivex.Observable;

import java.util.ArrayList;

/**
 * The lecturer screens: the list, and one lecturer's page (showLecturer, showFollow).
 */
public interface LecturerContract {
    interface View extends MultiView {
        void showLecturer(Teacher teacher);

        void showFollow(boolean follow);
    }

    interface Model extends IModel {
        Observable<DataBean<ArrayList<Teacher>>> getLecturerList(int page, int count);

        /**
         * Unlike the list call, one lecturer comes back as a Lecturer bean that is not wrapped in
         * a DataBean.
         */
        Observable<Lecturer> getLecturer(String id);

        /** type 1 follows, 0 stops following. */
        Observable<DataBean> followLecturer(String id, int type);
    }
}
