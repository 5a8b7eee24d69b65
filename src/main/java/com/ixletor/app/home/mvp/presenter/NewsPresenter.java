/*
 * Fetches the news categories and builds one list page per category for the view. The loading
 * state is shown before the request and hidden in doFinally. The reply is turned into FragmentBean
 * pairs of a title and a NewsListFragment. Both the beans and the raw categories go to
 * showFragment together.
 */
package com.ixletor.app.home.mvp.presenter;

import android.app.Application;

import com.ixletor.app.app.bean.FragmentBean;
import com.ixletor.app.app.bean.news.ARRNewsClassify;
import com.ixletor.app.app.bean.news.NewsClassifyBean;
import com.ixletor.app.home.mvp.contract.NewsContract;
import com.ixletor.app.home.mvp.ui.more.news.fragment.NewsListFragment;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

/**
 * 资讯分类: one list page per category.
 */
@ActivityScope
public class NewsPresenter extends BasePresenter<NewsContract.Model, NewsContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;

    @Inject
    public NewsPresenter(NewsContract.Model model, NewsContract.View rootView) {
        super(model, rootView);
    }

    public void getNewsClassify() {
        mRootView.showLoading();
        mModel.getNewsClassify()
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 1))
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    if (mRootView != null) mRootView.hideLoading();
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ARRNewsClassify>(mErrorHandler) {
                    @Override
                    public void onNext(ARRNewsClassify classify) {
                        // No response code is checked. Null data is treated as no categories, so
                        // showFragment gets two empty lists.
                        ArrayList<NewsClassifyBean> list = classify.getData() == null ? new ArrayList<>() : classify.getData();
                        ArrayList<FragmentBean> fragmentBeans = new ArrayList<>();
                        for (NewsClassifyBean bean : list) {
                            // The category id is turned into a String by concatenation before it
                            // is given to the fragment.
                            fragmentBeans.add(new FragmentBean(bean.getTitle(),
                                    NewsListFragment.newInstance(bean.getZy_Topic_category_id() + "")));
                        }
                        // Both lists are in the same order, so index i of the beans belongs to
                        // index i of the categories.
                        mRootView.showFragment(fragmentBeans, list);
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The base teardown runs first, then the handler and application are dropped.
        this.mErrorHandler = null;
        this.mApplication = null;
    }
}
