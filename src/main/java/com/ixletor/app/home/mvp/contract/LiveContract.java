package com.ixletor.app.home.mvp.contract;

import com.ixletor.app.app.bean.CommonCategory;
import com.ixletor.app.app.bean.live.CourseOnlines;
import com.ixletor.app.home.mvp.view.MultiView;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.ArrayList;

/**
 * The live course list: the screen with its category tabs (MainView) and the list of one category
 * (View).
 */
public interface LiveContract {
    interface MainView extends IView {
        void showCategory(ArrayList<CommonCategory> info);
    }

    interface View extends MultiView {
    }

    interface Model extends IModel {
        Observable<CommonCategory> getCommonCategory(boolean update);

        Observable<CourseOnlines> getLiveList(String cateId, int page, int count);
    }
}
