package com.ixletor.app.home.mvp.contract;

import com.ixletor.app.app.bean.examination.Exam;
import com.ixletor.app.app.bean.examination.Examination;
import com.ixletor.app.app.bean.examination.MExamBean;
import com.ixletor.app.app.bean.jiaojuan.JiaoJuanBean;
import com.ixletor.app.app.bean.kaoshijieguo.KaoShiJieGuoBean;
import com.ixletor.app.app.bean.kaoshijieguo.KaoShiJieGuoBean2;
import com.ixletor.app.app.bean.shoucang.ShouCangBean;
import com.ixletor.app.app.bean.tiku2.Data;
import com.ixletor.app.app.bean.tiku2.PagerListBean;
import com.ixletor.app.newmvp.httpbean.ExamTypeBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import java.util.List;

import io.reactivex.Observable;

/**
 * The exams: the paper list of a subject (View), taking a paper (ExaminationView), an attempt's
 * report and ranking (ResultView), the user's own attempts (ExamOwnerView).
 */
public interface ExamContract {

    interface View extends IView {
        void showPapers(List<Data> modules);

        /** The paper to take, questions and all. */
        void startExam(MExamBean exam);
    }

    interface ExaminationView extends IView {
        /** The answers are in: data holds the attempt (log_id) and the paper. */
        void handedIn(JiaoJuanBean bean);

        void setCollect(int isCollect);
    }

    interface ResultView extends IView {
        /** The report (data.now), the average and the first ranking page. */
        void showRank(KaoShiJieGuoBean bean);

        void showMoreRank(KaoShiJieGuoBean2 bean);

        /** The attempt's paper with its answers, to look through (only the wrong ones when wrongOnly). */
        void showResult(MExamBean exam, boolean wrongOnly);
    }

    interface ExamOwnerView extends IView {
        /** A page of attempts is in the list; more is false after the last page. */
        void showExams(boolean more);
    }

    interface ExamModel extends IModel {
        Observable<PagerListBean> getPaperList(String subjectId);

        Observable<Examination> getPaperInfo(String paperId);

        Observable<JiaoJuanBean> submitExams(String paperId, int mode, int seconds, String content);

        Observable<ShouCangBean> collect(String questionId, int action);

        Observable<KaoShiJieGuoBean> getRank(String paperId, String examsUsersId);

        Observable<KaoShiJieGuoBean2> getRankList(int page, String examsUsersId);

        Observable<Examination> getResult(String paperId, String examsUsersId);

        Observable<ExamTypeBean> getExamsCategory(String cateId);

        Observable<Exam> getExamsLog(String cateId, int page);
    }
}
