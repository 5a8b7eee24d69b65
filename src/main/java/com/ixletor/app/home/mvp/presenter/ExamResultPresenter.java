/*
 * Serves the exam result screen: the score report with a ranking that pages in, and the whole
 * paper with the user's answers for review. getRank picks one of two model calls by page number,
 * so the view gets a full report once and then only extra ranking rows. getResult runs two setters
 * on the paper data before the view sees it and passes the wrongOnly flag through, leaving the
 * choice of questions to the view. Every reply arrives on the main thread and is dropped once the
 * view's lifecycle ends.
 */
package com.ixletor.app.home.mvp.presenter;

import com.ixletor.app.app.bean.examination.Examination;
import com.ixletor.app.app.bean.kaoshijieguo.KaoShiJieGuoBean;
import com.ixletor.app.app.bean.kaoshijieguo.KaoShiJieGuoBean2;
import com.ixletor.app.home.mvp.contract.ExamContract;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;

import javax.inject.Inject;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * An attempt's report and ranking, and its paper with the answers given.
 */
@ActivityScope
public class ExamResultPresenter extends BasePresenter<ExamContract.ExamModel, ExamContract.ResultView> {
    private final RxErrorHandler mErrorHandler;

    @Inject
    public ExamResultPresenter(ExamContract.ExamModel model, ExamContract.ResultView rootView, RxErrorHandler errorHandler) {
        super(model, rootView);
        this.mErrorHandler = errorHandler;
    }

    /** Page 1 is the report with the first rows of the ranking; later pages are more rows. */
    public void getRank(String paperId, String examsUsersId, int page) {
        // Page 1 asks for the report by paper and attempt; the return after it keeps the
        // later-page request from also running.
        if (page == 1) {
            mModel.getRank(paperId, examsUsersId)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                    .subscribe(new ErrorHandleSubscriber<KaoShiJieGuoBean>(mErrorHandler) {
                        @Override
                        public void onNext(KaoShiJieGuoBean bean) {
                            if (bean.getCode() == 1) {
                                mRootView.showRank(bean);
                            } else {
                                mRootView.showMessage(bean.getMsg());
                            }
                        }
                    });
            return;
        }
        // Later pages are asked for by page and attempt id only, without paperId; page 2 calls
        // getRankList(2, examsUsersId).
        mModel.getRankList(page, examsUsersId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<KaoShiJieGuoBean2>(mErrorHandler) {
                    @Override
                    public void onNext(KaoShiJieGuoBean2 bean) {
                        // No code check here: every later-page reply goes to the view as it
                        // arrives, and no loader is shown or hidden for ranking pages.
                        mRootView.showMoreRank(bean);
                    }
                });
    }

    /** The paper with the answers given, to look through: all questions, or the wrong ones. */
    public void getResult(String paperId, String examsUsersId, final boolean wrongOnly) {
        // The loader shows before the request starts; the doFinally below hides it on success,
        // error or disposal.
        mRootView.showLoading();
        mModel.getResult(paperId, examsUsersId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    if (mRootView != null) mRootView.hideLoading();
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<Examination>(mErrorHandler) {
                    @Override
                    public void onNext(Examination bean) {
                        if (bean.getCode() == 1L) {
                            // Both setters run on the paper data before showResult, so the view
                            // receives the data as they leave it.
                            bean.getData().setUserAnswer();
                            bean.getData().setUserAnswerTemp();
                            // wrongOnly is final so the subscriber can capture it; it passes to
                            // the view unchanged.
                            mRootView.showResult(bean.getData(), wrongOnly);
                        } else {
                            mRootView.showMessage(bean.getMsg());
                        }
                    }
                });
    }
}
