/*
 * Declares the contract for the search screens. Model methods return RxJava Observables.
 * searchCourses and getCommonCategory also declare throws Exception, so a caller must catch or
 * rethrow it while building the request, before any subscription.
 */
package com.ixletor.app.home.mvp.contract;

import com.ixletor.app.app.bean.CommonCategory;
import com.ixletor.app.app.bean.SearchOrganizationBean;
import com.ixletor.app.app.bean.course.CourseSearch;
import com.ixletor.app.app.bean.course.FreeCourseSearch;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.ArrayList;

/**
 * Searching courses (View) and organisations (SearchOrganizationView), one model for both.
 */
public interface SearchContract {

    interface View extends IView {
        void showFreeCourseSearch(ArrayList<FreeCourseSearch> freeCourseSearches, boolean isRefresh);

        void showSpingViewFooterEnable(boolean enable);

        void showCategoryWindows(ArrayList<CommonCategory> categories);

        void showStateViewState(int state);
    }

    interface SearchOrganizationView extends IView {
        void showOrganization(ArrayList<SearchOrganizationBean> organizationBeans);
    }

    interface Model extends IModel {
        Observable<CourseSearch> searchCourses(String keyword, int page, int count, String cate) throws Exception;

        /**
         * isFirstload and type are passed as given. The result is a CommonCategory, the type that
         * View.showCategoryWindows takes a list of.
         */
        Observable<CommonCategory> getCommonCategory(boolean isFirstload, int type) throws Exception;

        Observable<SearchOrganizationBean> searchOrganization(String keyword, int page, int count);

        /**
         * Takes an id and a type on top of the keyword and paging. It returns FreeCourseSearch,
         * the type View.showFreeCourseSearch receives as a list.
         */
        Observable<FreeCourseSearch> freesearchCourses(String keyword, int page, int count, String id, int typs);
    }
}
