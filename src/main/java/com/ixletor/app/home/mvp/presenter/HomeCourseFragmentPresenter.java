/*
 * Loads, for the course list fragment, the categories for its filter window and pages of packages
 * for its list. Both requests retry up to three times one second apart, deliver on the main thread
 * and end with the view's lifecycle. The presenter keeps every package loaded so far in albums, so
 * the view is always given the whole list and page 1 starts it over.
 */
package com.ixletor.app.home.mvp.presenter;

import android.app.Application;

import com.ixletor.app.app.bean.CommonCategory;
import com.ixletor.app.app.bean.album.AlbumBean;
import com.ixletor.app.app.bean.album.AlbumListBean;
import com.ixletor.app.home.mvp.contract.HomeContract;
import com.ixletor.app.home.mvp.ui.public_adapter.CourseLiveRecyclerAdapter;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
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
 * The packages of a category: the package categories, and a page of a category's packages.
 */
@ActivityScope
public class HomeCourseFragmentPresenter extends BasePresenter<HomeContract.HomeModel, HomeContract.CoursesFragmentView> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;
    @Inject
    CourseLiveRecyclerAdapter recyclerAdapter;
    /**
     * Every package loaded so far across pages; the same list object is handed to the view each
     * time, and only a page-1 reply empties it.
     */
    private final ArrayList<AlbumBean> albums = new ArrayList<>();

    @Inject
    public HomeCourseFragmentPresenter(HomeContract.HomeModel model, HomeContract.CoursesFragmentView rootView) {
        super(model, rootView);
    }

    public void getCommonCategory(boolean update) {
        // The update flag goes to the model as given; a reply with null data is ignored, so the
        // window is not shown.
        mModel.getCommonCategory(update)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 1))
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<CommonCategory>(mErrorHandler) {
                    @Override
                    public void onNext(CommonCategory category) {
                        if (category.getData() != null) {
                            mRootView.showCategoryWindows(category.getData());
                        }
                    }
                });
    }

    /**
     * showDialog: the loading view shows while the page loads; a full page leaves load-more on.
     * The view gets the whole list so far (page 1 starts it anew).
     */
    public void getAlbumList(String order, String cateId, int page, int count, boolean showDialog) {
        // The first subscribeOn makes the request itself run on the IO thread; the later
        // subscribeOn(mainThread) makes doOnSubscribe, and so showLoading, run on the main thread.
        mModel.getAlbumList(order, cateId, page, count)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 1))
                .doOnSubscribe(disposable -> {
                    if (showDialog) {
                        mRootView.showLoading();
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<AlbumListBean>(mErrorHandler) {
                    @Override
                    public void onNext(AlbumListBean bean) {
                        if (bean.getData() != null) {
                            // The clear waits for a page-1 reply, so a refresh that fails leaves
                            // the old rows in the list.
                            if (page == 1) albums.clear();
                            albums.addAll(bean.getData());
                            mRootView.setListData(albums);
                            // A page of at least count items leaves load-more on: with count 10, a
                            // page of 10 enables it and a page of 7 turns it off.
                            mRootView.showSpingViewFooterEnable(bean.getData().size() >= count);
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The injected references are dropped after the base class's own cleanup; albums and
        // recyclerAdapter are kept.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
