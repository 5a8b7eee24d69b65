/*
 * Runs three course searches: a paged keyword search that fills the injected course adapter, a
 * paged free-course search whose results are passed to the view, and a category lookup shown in a
 * window. The two paged searches share one page counter. A refresh resets it to 1, a load more
 * increments it before the request, and a failed load more decrements it to undo that increment.
 * Every request runs on an IO thread with up to three delayed retries, is observed on the main
 * thread, is bound to the view's lifecycle and hides loading in doFinally. Injection fills the
 * fields after construction.
 */
package com.ixletor.app.home.mvp.presenter;

import android.app.Application;

import com.ixletor.app.app.bean.CommonCategory;
import com.ixletor.app.app.bean.course.CourseSearch;
import com.ixletor.app.app.bean.course.FreeCourseSearch;
import com.ixletor.app.app.bean.live.CourseOnline;
import com.ixletor.app.app.utils.AdapterViewUtils;
import com.ixletor.app.home.mvp.contract.SearchContract;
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

@ActivityScope
public class SearchCoursesPresenter extends BasePresenter<SearchContract.Model, SearchContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;
    @Inject
    CourseLiveRecyclerAdapter adapter;
    /**
     * Shared by searchCourses and getFreeCourses, so mixing calls of the two moves one common
     * counter.
     */
    private int page = 1;   //当前页码
    /**
     * Both the page size sent to the model and the threshold below which a page counts as the last
     * one.
     */
    private int count = 10;
    boolean isFirst = true;
    @Inject
    public SearchCoursesPresenter(SearchContract.Model model, SearchContract.View rootView) {
        super(model, rootView);
    }

    /**
     * The page is advanced before the request is built. For example, with page 2, a load more
     * requests page 3; if it fails, onError sets page back to 2, so the next try asks for page 3
     * again.
     */
    public void searchCourses(String keyword,String free,int sec_id,String fir_id,String third_id,String price, int sort
                            ,int live, int living,boolean isRefresh,boolean isZero) throws Exception{
        if (isRefresh) {
            page = 1;
            if (isFirst) {
                isFirst = false;
            }
        }
        else page++;   //更新当前的page

        // Only the keyword, the page, count and fir_id reach the model request.
        mModel.searchCourses(keyword,page,count,fir_id)
                .subscribeOn(Schedulers.io()).retryWhen(new RetryWithDelay(3, 1))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    if(mRootView!=null){
                        mRootView.hideLoading();
                    }
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<CourseSearch>(mErrorHandler) {
                    @Override
                    public void onNext(CourseSearch course_search) {
                        ArrayList<CourseSearch> search_list = (ArrayList<CourseSearch>) course_search.getData();
                        // The course list is read from the first element of the response data, so
                        // that data must hold at least one entry.
                        ArrayList<CourseOnline> list = (ArrayList<CourseOnline>) search_list.get(0).getList();
                        if(isRefresh) {
                            // A refresh replaces the whole list, and its page size then decides
                            // between the no-data footer, removing footers, or the empty view.
                            adapter.setNewData(list);//如果是下拉刷新则清空列表
                            if (list.size() > 0) {
                                if (list.size() < count) {
                                    // Adding the footer only when none is present keeps repeated
                                    // short pages from stacking footers.
                                    if (adapter.getFooterViewsCount() == 0) {
                                        adapter.addFooterView(AdapterViewUtils.getNoDataViwe(mApplication));
                                    }
                                    mRootView.showSpingViewFooterEnable(false);
                                } else {
                                    adapter.removeAllFooterView();
                                    mRootView.showSpingViewFooterEnable(true);
                                }
                            } else {
                                adapter.setEmptyView(AdapterViewUtils.getEmptyViwe(mApplication));
                            }
                        }else {//如果是加载更多则向列表尾添加数据
                            // Load more appends the page; a short or empty page adds the end
                            // footer and disables the footer pull.
                            adapter.addData(list);
                            if (list.size() < count) {
                                if (adapter.getFooterViewsCount() == 0) {
                                    adapter.addFooterView(AdapterViewUtils.getNoDataViwe(mApplication));
                                }
                                mRootView.showSpingViewFooterEnable(false);
                            } else {
                                mRootView.showSpingViewFooterEnable(true);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // The decrement happens only on load more, because a refresh already set
                        // the page to a fixed 1.
                        if (!isRefresh) page--;
                        super.onError(t);
                    }

                });
    }


    /**
     * Uses the same paging rules as searchCourses and also shows loading first. The raw list and
     * isRefresh go to the view, which decides whether to replace or append the results.
     */
    public void getFreeCourses( String keyword,String sort,boolean isRefresh,int free){

        if (isRefresh) {
            page = 1;
            if (isFirst) {
                isFirst = false;
            }
        }
        else page++;   //更新当前的page

        mRootView.showLoading();//显示下拉刷新的进度条
        mModel.freesearchCourses(keyword,page,count,sort,free)
                .subscribeOn(Schedulers.io()).retryWhen(new RetryWithDelay(3, 1))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    if(mRootView!=null){
                        mRootView.hideLoading();
                    }
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<FreeCourseSearch>(mErrorHandler) {
                    @Override
                    public void onNext(FreeCourseSearch course_search) {
                        ArrayList<FreeCourseSearch> search_list = (ArrayList<FreeCourseSearch>) course_search.getData();
                        mRootView.showFreeCourseSearch(search_list,isRefresh);
                        mRootView.hideLoading();//隐藏下拉刷新的进度条

                    }

                    @Override
                    public void onError(Throwable t) {
                        // Rolls back the increment after retries are spent, so the failed page is
                        // requested again next time.
                        if (!isRefresh) page--;
                        super.onError(t);
                    }

                });
    }
    /**
     * Not paged and does not touch the page counter. With no onError override, a failure is
     * reported only by the error handler, and loading is hidden in doFinally.
     */
    public void getCoursesCategory(boolean isOnLineCourse,int ids) throws  Exception{
        mRootView.showLoading();//显示下拉刷新的进度条
        mModel.getCommonCategory(isOnLineCourse,ids)
                .subscribeOn(Schedulers.io()).retryWhen(new RetryWithDelay(3, 1))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    if(mRootView!=null){
                        mRootView.hideLoading();
                    }
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<CommonCategory>(mErrorHandler) {
                    @Override
                    public void onNext(CommonCategory category) {
                        ArrayList<CommonCategory> list = (ArrayList<CommonCategory>) category.getData();
                        mRootView.showCategoryWindows(list);
                        mRootView.hideLoading();//隐藏下拉刷新的进度条
                    }

                });
    }

    /**
     * Clears four injected references when the presenter is destroyed; the adapter field is left
     * as it is.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
