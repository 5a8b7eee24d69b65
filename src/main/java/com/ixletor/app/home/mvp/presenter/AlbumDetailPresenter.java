/*
 * Drives an album detail screen: each public method sends one request through the injected model,
 * runs it off the main thread, gets the result on the main thread, and passes the payload to the
 * view when its status or data checks pass. All chains report errors through the injected
 * RxErrorHandler and bind their subscription to the view's lifecycle, so the subscription is
 * disposed when the view's lifecycle ends. The only state kept here is the album's collect flag.
 * getAlbumInfo seeds that flag from the server and collectAlbum flips it on each successful call,
 * so the album info should load before any toggle if the flag is to match the server.
 */
package com.ixletor.app.home.mvp.presenter;

import android.app.Application;

import com.ixletor.app.app.bean.album.AlbumDetailBean;
import com.ixletor.app.app.bean.course.CourseEventInfo;
import com.ixletor.app.app.bean.share.Share;
import com.ixletor.app.app.utils.M;
import com.ixletor.app.home.mvp.contract.AlbumContract;
import com.ixletor.app.home.mvp.ui.more.album.adapter.AlbumListAdapter;
import com.ixletor.app.newmvp.httpbean.OtherConfigBean;
import com.jess.arms.base.bean.DataBean;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

@ActivityScope
public class AlbumDetailPresenter extends BasePresenter<AlbumContract.Model, AlbumContract.DetaileView> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;
    @Inject
    AlbumListAdapter adapter;

    /**
     * Local copy of whether the album is collected. It starts false, getAlbumInfo sets it to true
     * only when the server reports isCollect as 1, and collectAlbum inverts it each time the
     * server answers with code 1.
     */
    private boolean is_collect=false;

    @Inject
    public AlbumDetailPresenter(AlbumContract.Model model, AlbumContract.DetaileView rootView) {
        super(model, rootView);
    }

    /**
     * Signs the request with the current Unix time in seconds: two values are derived from that
     * time through M and both go to the model, so each call is signed with a fresh time.
     */
    public void getOtherConfig() {
        long time = System.currentTimeMillis() / 1000;
        String hexTime = M.timeToHexTime(time);
        String token = M.getToken(time, hexTime);
        // The io subscribeOn nearest the source decides where the request runs, and results are
        // observed on the main thread. RetryWithDelay resubscribes up to three times, one second
        // apart, before the error reaches the handler.
        mModel.getOtherConfig(hexTime, token)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 1))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    // doFinally runs on completion, error or disposal, so the loading indicator is
                    // hidden in every outcome, and the view is checked for null first.
                    if (mRootView != null) {
                        mRootView.hideLoading();
                    }
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<OtherConfigBean>(mErrorHandler) {
                    @Override
                    public void onNext(OtherConfigBean otherConfigBean) {
                        // A payload without data is ignored without notice, and the view stays
                        // unchanged.
                        if (otherConfigBean != null && otherConfigBean.getData() != null) {
                            mRootView.showOtherConfig(otherConfigBean);
                        }
                    }
                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }
                });
    }

    /**
     * Loads the album detail for the given id, using the same threading, retry and loading
     * teardown as getOtherConfig.
     */
    public void getAlbumInfo(String albumId){
        mModel.getAlbumInfo(albumId)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 1))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    if (mRootView != null) {
                        mRootView.hideLoading();
                    }
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<AlbumDetailBean>(mErrorHandler) {
                    @Override
                    public void onNext(AlbumDetailBean albumListBean) {
                        if(albumListBean!=null&&albumListBean.getData()!=null) {
                            // Seeds the collect flag from the server before the view shows the
                            // data: isCollect 1 gives true, and any other value gives false.
                            is_collect=albumListBean.getData().getIsCollect()==1;
                            mRootView.showAlbumInfo(albumListBean.getData());
                        }
                    }
                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }
                });
    }

    /**
     * Sends a collect or uncollect request. type is passed unchanged to the model, but the
     * messages are built from the local flag, not from type, and no loading indicator is touched.
     */
    public void collectAlbum(int type,String albumId) {
        mModel.collectAlbum(type,albumId)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 1))
                .doOnSubscribe(disposable -> {

                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {

                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<DataBean>(mErrorHandler) {
                    @Override
                    public void onNext(DataBean resultBean) {
                        // Code 1 means success. For example, with the flag false, a success flips
                        // it to true, tells the view and shows 收藏成功, and a second success flips it
                        // back and shows 取消收藏成功.
                        if (resultBean.getCode() == 1) {
                            // toggle the local collect state and report the new one
                            is_collect=!is_collect;
                            mRootView.setIsCollect(is_collect);
                            mRootView.showMessage((is_collect?"收藏":"取消收藏")+"成功");
                        } else {
                            // On any other code the flag is left as it is, so the message names
                            // the action that was attempted: a false flag gives 收藏失败 and a true
                            // flag gives 取消收藏失败.
                            mRootView.showMessage((!is_collect?"收藏":"取消收藏")+"失败");
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        // After the handler reports the error, which happens once the retries are
                        // used up, the same attempted-action message as for a non-1 code is shown,
                        // and the flag does not change.
                        mRootView.showMessage((is_collect?"取消收藏":"收藏")+"失败");
                    }
                });
    }

    /**
     * Fetches event info for a group code, always passing "3" as the second argument. Unlike the
     * other loads, this chain has no retry, so a single failure goes straight to the error
     * handler.
     */
    public void getEventInfo(String groupCode){
        mModel.getCourseEventInfo(groupCode,"3")
                .subscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    if (mRootView != null) {
                        mRootView.hideLoading();
                    }
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<CourseEventInfo>(mErrorHandler) {
                    @Override
                    public void onNext(CourseEventInfo courseEventInfo) {
                        // Only code 1 reaches the view, and what it shows is the inner data
                        // object, which is itself a CourseEventInfo.
                        if(courseEventInfo.getCode()==1){
                            CourseEventInfo eventInfo=courseEventInfo.getData();
                            mRootView.showEvent(eventInfo);
                        }
                    }

                });
    }

    /**
     * Asks the model for share content for a page, group and channel, with no retry and no loading
     * teardown.
     */
    public void getShareUrl(String pageId,String groupCode,String channelCode) {
        mModel.getShare(pageId,groupCode,channelCode)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<Share>(mErrorHandler) {
                    @Override
                    public void onNext(Share share) {
                        // The data object is read before the status check but is passed to the
                        // view only when the code is 1; any other code ends the call without
                        // notice.
                        Share shareBean=share.getData();
                        if(share.getCode()==1){
                            mRootView.share(shareBean);
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        // Runs the base teardown first, then drops the handler, manager, loader and application
        // references so this presenter no longer holds them.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
