/*
 * Serves the exam screens' data. Each method puts its arguments into a map with M.getMapString,
 * passes it through en(), and calls the matching ExamService endpoint with that string and the
 * auth token, returning the Observable unsubscribed. The Application comes through the constructor
 * and is final, so this class never clears it and token() works for the model's whole life.
 */
package com.ixletor.app.home.mvp.model;

import android.app.Application;

import com.ixletor.app.app.MApplication;
import com.ixletor.app.app.bean.examination.Exam;
import com.ixletor.app.app.bean.examination.Examination;
import com.ixletor.app.app.bean.jiaojuan.JiaoJuanBean;
import com.ixletor.app.app.bean.kaoshijieguo.KaoShiJieGuoBean;
import com.ixletor.app.app.bean.kaoshijieguo.KaoShiJieGuoBean2;
import com.ixletor.app.app.bean.shoucang.ShouCangBean;
import com.ixletor.app.app.bean.tiku2.PagerListBean;
import com.ixletor.app.app.utils.M;
import com.ixletor.app.app.utils.Utils;
import com.ixletor.app.home.api.service.ExamService;
import com.ixletor.app.home.mvp.contract.ExamContract;
import com.ixletor.app.newmvp.httpbean.ExamTypeBean;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import java.util.Map;

import javax.inject.Inject;

import io.reactivex.Observable;

/**
 * The exam requests, their parameters encrypted with M.getEncryptData and MApplication.getCodedLock().
 */
@ActivityScope
public class ExamModel extends BaseModel implements ExamContract.ExamModel {
    /**
     * Final and set only in the constructor; token() reads it for every request.
     */
    private final Application mApplication;

    @Inject
    public ExamModel(IRepositoryManager repositoryManager, Application application) {
        super(repositoryManager);
        this.mApplication = application;
    }

    private ExamService service() {
        return mRepositoryManager.obtainRetrofitService(ExamService.class);
    }

    /**
     * Takes a map already built by M.getMapString, so each call site pairs its own keys and
     * values, e.g. en(M.getMapString("paper_id", paperId)).
     */
    private String en(Map<String, Object> params) {
        return M.getEncryptData(MApplication.getCodedLock(), params);
    }

    private String token() {
        return Utils.getAouthToken(mApplication);
    }

    @Override
    public Observable<PagerListBean> getPaperList(String subjectId) {
        return service().getPaperList(en(M.getMapString("cate_id", subjectId)), token());
    }

    @Override
    public Observable<Examination> getPaperInfo(String paperId) {
        return service().getPaperInfo(en(M.getMapString("paper_id", paperId)), token());
    }

    @Override
    public Observable<JiaoJuanBean> submitExams(String paperId, int mode, int seconds, String content) {
        // seconds is sent under the key anser_time and mode under exams_mode, and content goes
        // through as given.
        return service().submitExams(en(M.getMapString("paper_id", paperId, "exams_mode", mode, "anser_time", seconds, "content", content)), token());
    }

    @Override
    public Observable<ShouCangBean> collect(String questionId, int action) {
        // The question id is sent as source_id, along with the action number exactly as given.
        return service().collect(en(M.getMapString("source_id", questionId, "action", action)), token());
    }

    @Override
    public Observable<KaoShiJieGuoBean> getRank(String paperId, String examsUsersId) {
        return service().getRank(en(M.getMapString("paper_id", paperId, "exams_users_id", examsUsersId)), token());
    }

    @Override
    public Observable<KaoShiJieGuoBean2> getRankList(int page, String examsUsersId) {
        // Pages here by page number alone, with no count sent, unlike the lecturer and album
        // lists.
        return service().getRankList(en(M.getMapString("page", page, "exams_users_id", examsUsersId)), token());
    }

    @Override
    public Observable<Examination> getResult(String paperId, String examsUsersId) {
        return service().getResult(en(M.getMapString("paper_id", paperId, "exams_users_id", examsUsersId)), token());
    }

    @Override
    public Observable<ExamTypeBean> getExamsCategory(String cateId) {
        return service().getExamsCategory(en(M.getMapString("cate_id", cateId)), token());
    }

    @Override
    public Observable<Exam> getExamsLog(String cateId, int page) {
        // cate_id and page together select one page of the exam log.
        return service().getExamsLog(en(M.getMapString("cate_id", cateId, "page", page)), token());
    }
}
