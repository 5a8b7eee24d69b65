/*
 * Declares what the news screens exchange with their data source. The tab screen gets one fragment
 * per category together with the categories, each category page switches its load-more footer, and
 * the article page shows one item. Model calls return RxJava Observables.
 */
package com.ixletor.app.home.mvp.contract;

import com.ixletor.app.app.bean.FragmentBean;
import com.ixletor.app.app.bean.news.ARRNewsClassify;
import com.ixletor.app.app.bean.news.ARRNewsItem;
import com.ixletor.app.app.bean.news.NewsClassifyBean;
import com.ixletor.app.app.bean.news.NewsDetailsBean;
import com.ixletor.app.app.bean.news.NewsItemBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.ArrayList;

/**
 * 资讯: categories as tabs, the articles of a category, one article.
 */
public interface NewsContract {
    interface View extends IView {
        void showFragment(ArrayList<FragmentBean> fragmentBeans, ArrayList<NewsClassifyBean> list);
    }

    interface FragmentView extends IView {
        void showSpingViewFooterEnable(boolean enabled);
    }

    interface DetailsView extends IView {
        void showData(NewsItemBean newsItemBean);
    }

    interface Model extends IModel {
        Observable<ARRNewsClassify> getNewsClassify();

        Observable<ARRNewsItem> getNewsList(String cateId, int page, int count);

        Observable<NewsDetailsBean> getNewsInfo(String id);

        /**
         * Takes an article id, like getNewsInfo, and returns the same NewsDetailsBean type.
         */
        Observable<NewsDetailsBean> getNewsMoreList(String id);
    }
}
