/*
 * Loads one page of owner reviews from the model and puts it into the injected review list
 * adapter. The pullToRefresh flag decides whether the page replaces the list or is appended to it.
 * The request runs on an IO thread with up to three delayed retries, is observed on the main
 * thread and is bound to the view's lifecycle. The loading indicator is shown before the call and
 * hidden in doFinally. After each page, the adapter footer and the view's footer-enable flag are
 * set from whether the page came back shorter than requested. Injection fills the fields after
 * construction, and onDestroy clears four of them.
 */
package com.ixletor.app.home.mvp.presenter;

import android.app.Application;

import com.ixletor.app.app.bean.review.OwnerReviewBean;
import com.ixletor.app.app.utils.AdapterViewUtils;
import com.ixletor.app.home.mvp.contract.ReviewContract;
import com.ixletor.app.home.mvp.ui.owner.review.adapter.ReviewListAdapter;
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

@ActivityScope
public class ReviewPresenter extends BasePresenter<ReviewContract.Model, ReviewContract.View> {
  /**
   * Filled by field injection after the constructor runs, so it is still null inside the
   * constructor; the same holds for the next four fields.
   */
  @Inject RxErrorHandler mErrorHandler;
  @Inject AppManager mAppManager;
  @Inject ImageLoader mImageLoader;
  @Inject Application mApplication;
  @Inject ReviewListAdapter adapter;

  @Inject
  public ReviewPresenter(ReviewContract.Model model, ReviewContract.View rootView) {
    super(model, rootView);
  }

  /**
   * count is both the requested page size and the end-of-list threshold: a page with fewer than
   * count items means there is nothing more to load. For example, count 10 with 7 items returned
   * adds the no-data footer and disables the footer pull.
   */
  public void getOwnerCommentList(int last_id,int live_id,int count,boolean pullToRefresh) {
    mRootView.showLoading();//显示下拉刷新的进度条
    mModel.getOwnerCommentList(last_id,live_id,count)
            .subscribeOn(Schedulers.io()).retryWhen(new RetryWithDelay(3, 1))
            .subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally(() -> {
              // Guarded because doFinally also runs on disposal, and the view reference may
              // already be gone by then.
              if(mRootView!=null){
                mRootView.hideLoading();
              }
            })
            .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
            .subscribe(new ErrorHandleSubscriber<OwnerReviewBean>(mErrorHandler) {
              @Override
              public void onNext(OwnerReviewBean info) {
                mRootView.hideLoading();//隐藏下拉刷新的进度条
                // The cast assumes the model's getData returns an ArrayList.
                ArrayList<OwnerReviewBean> list = (ArrayList<OwnerReviewBean>)info.getData();
                if(pullToRefresh) adapter.setNewData(list);//如果是下拉刷新则清空列表
                else {//如果是加载更多则向列表尾添加数据
                  adapter.addData(list);
                }

                // A refresh that returns items either marks the end (short page) or removes old
                // footers so loading more can resume after an earlier end-of-list state.
                if (pullToRefresh && list.size()>0) {
                  if (list.size() < count){
                    // The footer count check stops a second no-data footer from stacking when
                    // repeated pages come back short.
                    if(adapter.getFooterViewsCount()==0) adapter.addFooterView(AdapterViewUtils.getNoDataViwe(mApplication));
                    mRootView.showSpingViewFooterEnable(false);
                  }else{
                    adapter.removeAllFooterView();
                    mRootView.showSpingViewFooterEnable(true);
                  }
                }else if(pullToRefresh){
                  adapter.setEmptyView(AdapterViewUtils.getEmptyViwe(mApplication));
                }else if (list.size() < count){
                  if(adapter.getFooterViewsCount()==0) adapter.addFooterView(AdapterViewUtils.getNoDataViwe(mApplication));
                  mRootView.showSpingViewFooterEnable(false);
                }else {
                  mRootView.showSpingViewFooterEnable(true);
                }
              }
              @Override
              public void onError(Throwable t) {
                super.onError(t);
                mRootView.hideLoading();//隐藏下拉刷新的进度条
                // On a failed load more the adapter is told the load failed; on a failed refresh
                // the list shows the error view.
                if(!pullToRefresh)adapter.loadMoreFail();
                else adapter.setEmptyView(AdapterViewUtils.getErrorViwe(mApplication));
              }
            });
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    this.mErrorHandler = null;
    this.mAppManager = null;
    this.mImageLoader = null;
    this.mApplication = null;

  }


}
