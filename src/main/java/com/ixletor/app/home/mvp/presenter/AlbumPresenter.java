package com.ixletor.app.home.mvp.presenter;

import android.app.Application;

import com.ixletor.app.app.bean.CommonCategory;
import com.ixletor.app.app.bean.album.AlbumListBean;
import com.ixletor.app.home.mvp.contract.AlbumContract;
import com.ixletor.app.home.mvp.ui.more.album.adapter.AlbumListAdapter;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

/**
 * The package list: the categories, and the pages of a category in the list adapter it shares with
 * its screen.
 */
@ActivityScope
public class AlbumPresenter extends BasePresenter<AlbumContract.Model, AlbumContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private AlbumListAdapter adapter;

    @Inject
    public AlbumPresenter(AlbumContract.Model model, AlbumContract.View rootView, RxErrorHandler errorHandler,
            Application application, AlbumListAdapter adapter) {
        super(model, rootView);
        this.mErrorHandler = errorHandler;
        this.mApplication = application;
        this.adapter = adapter;
    }

    public void getAlbumCategory(boolean update) {
        mModel.getAlbumCategory(update)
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

    public void getAlbumList(String order, String cateId, int page, int count, boolean clear) {
        mModel.getAlbumList(order, cateId, page, count)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 1))
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    if (mRootView != null) {
                        mRootView.hideLoading();
                    }
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<AlbumListBean>(mErrorHandler) {
                    @Override
                    public void onNext(AlbumListBean bean) {
                        boolean more = ListPages.show(adapter, bean.getData(), clear, count, mApplication);
                        mRootView.showSpingViewFooterEnable(more);
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mApplication = null;
    }
}
