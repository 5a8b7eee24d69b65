/*
 * Drives the package screens. getAlbumCategory loads the categories with retries and shows them in
 * a window. Each of the three list methods hands a model Observable to ListPages.load, together
 * with the view, error handler, adapter, clear flag, count and application. All three lists feed
 * the same AlbumListAdapter instance.
 */
package com.ixletor.app.home.mvp.presenter;

import android.app.Application;

import com.ixletor.app.app.bean.CommonCategory;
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
 * The package lists: the categories, and the pages of a category (or the user's collected or bought
 * packages) in the list adapter it shares with its screen.
 */
@ActivityScope
public class AlbumPresenter extends BasePresenter<AlbumContract.Model, AlbumContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    /**
     * A single injected adapter shared by all three list methods.
     */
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
        // The request runs on the IO scheduler. A failure is retried up to 3 times, one second
        // apart, by RetryWithDelay(3, 1); the result then moves to the main thread for the view.
        // bindToLifecycle disposes the stream when the view's lifecycle ends, and an error left
        // after the retries goes to mErrorHandler.
        mModel.getAlbumCategory(update)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 1))
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<CommonCategory>(mErrorHandler) {
                    @Override
                    public void onNext(CommonCategory category) {
                        // A reply with null data is dropped with no window and no message.
                        if (category.getData() != null) {
                            mRootView.showCategoryWindows(category.getData());
                        }
                    }
                });
    }

    public void getAlbumList(String order, String cateId, int page, int count, boolean clear) {
        // count goes both to the model, to size the request, and to ListPages.load alongside
        // clear.
        ListPages.load(mModel.getAlbumList(order, cateId, page, count), mRootView, mErrorHandler, adapter, clear, count, mApplication);
    }

    /** The packages the user collected. */
    public void getAlbumCollectList(int page, int count, boolean clear) {
        // Uses the same loading path as the other lists. Only the model call differs, and it takes
        // no order or category.
        ListPages.load(mModel.getAlbumCollectList(page, count), mRootView, mErrorHandler, adapter, clear, count, mApplication);
    }

    /** The packages the user bought. */
    public void getMyAlbumList(int page, int count, boolean clear) {
        ListPages.load(mModel.getMyAlbumList(page, count), mRootView, mErrorHandler, adapter, clear, count, mApplication);
    }

    @Override
    public void onDestroy() {
        // super.onDestroy runs first; the two references are released after it.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mApplication = null;
    }
}
