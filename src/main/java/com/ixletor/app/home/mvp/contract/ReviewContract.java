package com.ixletor.app.home.mvp.contract;

import com.ixletor.app.app.bean.review.OwnerReviewBean;
import com.ixletor.app.home.mvp.view.MultiView;
import com.jess.arms.mvp.IModel;

import io.reactivex.Observable;

/**
 * 我的评价: a page of the user's reviews of one type.
 */
public interface ReviewContract {
    interface View extends MultiView {
    }

    interface Model extends IModel {
        Observable<OwnerReviewBean> getOwnerCommentList(int type, int page, int count);
    }
}
