/*
 * View contract that adds a state-view status setter and a switch for the load-more footer to the
 * base IView.
 */
package com.ixletor.app.home.mvp.view;

import com.jess.arms.mvp.IView;

public interface MultiView extends IView {
    /**
     * @param status 设置状态
     */
    void showStateViewState(int status);

    /**设置上拉加载更多是否可以用
     */

    void showSpingViewFooterEnable(boolean enable);
}
