/*
 * Drives the screen where a paper is taken: it turns the answered questions into a JSON map and
 * submits it, and it collects or uncollects a single question. handIn shows the loader, sends the
 * paper id, mode, seconds and JSON to the model, and passes the reply to the view on code 1 or
 * shows its message otherwise. collect changes the view's collect state only after the server
 * confirms with code 1.
 */
package com.ixletor.app.home.mvp.presenter;

import com.google.gson.Gson;
import com.ixletor.app.app.bean.examination.MExamBean;
import com.ixletor.app.app.bean.examination.Pager;
import com.ixletor.app.app.bean.jiaojuan.JiaoJuanBean;
import com.ixletor.app.app.bean.shoucang.ShouCangBean;
import com.ixletor.app.home.mvp.contract.ExamContract;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * Taking a paper: hands the answers in and collects questions.
 */
@ActivityScope
public class ExaminationPresenter extends BasePresenter<ExamContract.ExamModel, ExamContract.ExaminationView> {
    private final RxErrorHandler mErrorHandler;

    @Inject
    public ExaminationPresenter(ExamContract.ExamModel model, ExamContract.ExaminationView rootView, RxErrorHandler errorHandler) {
        super(model, rootView);
        this.mErrorHandler = errorHandler;
    }

    /**
     * Sends the answers of the questions answered ({question id: answer}), the mode (1 practice,
     * 2 test) and the seconds taken.
     */
    public void handIn(MExamBean exam, List<Pager> questions, int mode, int seconds) {
        // A LinkedHashMap keeps the entries in list order, so the JSON lists the questions in the
        // order the paper gives them.
        Map<String, List<String>> content = new LinkedHashMap<>();
        for (Pager pager : questions) {
            // Unanswered questions are left out; with three questions where only id 7 has the
            // answer ["A"], the JSON is {"7":["A"]}. If no question is answered, {} is sent; if
            // two entries share an id, the later answer replaces the earlier.
            if (pager.isAnswered()) content.put(String.valueOf(pager.getExams_question_id()), pager.getUserAnswer());
        }
        mRootView.showLoading();
        // The paper id goes as a string and the map as one JSON string made by Gson; the loader is
        // shown before this request starts.
        mModel.submitExams(String.valueOf(exam.getExams_paper_id()), mode, seconds, new Gson().toJson(content))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    if (mRootView != null) mRootView.hideLoading();
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<JiaoJuanBean>(mErrorHandler) {
                    @Override
                    public void onNext(JiaoJuanBean bean) {
                        if (bean.getCode() == 1) {
                            mRootView.handedIn(bean);
                        } else {
                            mRootView.showMessage(bean.getMsg());
                        }
                    }
                });
    }

    /** Collects the question (isCollect 1) or removes it (0); the view learns the new state. */
    public void collect(int questionId, final int isCollect) {
        mModel.collect(String.valueOf(questionId), isCollect)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ShouCangBean>(mErrorHandler) {
                    @Override
                    public void onNext(ShouCangBean bean) {
                        // The message shows whatever the code, so a failure still tells the user
                        // why; isCollect is final so the subscriber can hand it back to the view
                        // on success.
                        mRootView.showMessage(bean.getMsg());
                        if (bean.getCode() == 1) mRootView.setCollect(isCollect);
                    }
                });
    }
}
