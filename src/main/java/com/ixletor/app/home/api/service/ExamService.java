package com.ixletor.app.home.api.service;

import com.ixletor.app.app.bean.examination.Exam;
import com.ixletor.app.app.bean.examination.Examination;
import com.ixletor.app.app.bean.jiaojuan.JiaoJuanBean;
import com.ixletor.app.app.bean.kaoshijieguo.KaoShiJieGuoBean;
import com.ixletor.app.app.bean.kaoshijieguo.KaoShiJieGuoBean2;
import com.ixletor.app.app.bean.shoucang.ShouCangBean;
import com.ixletor.app.app.bean.tiku2.PagerListBean;
import com.ixletor.app.newmvp.httpbean.ExamTypeBean;

import io.reactivex.Observable;
import retrofit2.http.Header;
import retrofit2.http.POST;

/**
 * The question bank and exams; every call takes its parameters in en-params.
 */
public interface ExamService {

    /** {cate_id (a subject)}: its modules, each with its papers. */
    @POST("exams.getMbaPaperList")
    Observable<PagerListBean> getPaperList(@Header("en-params") String encryptData, @Header("oauth-token") String token);

    /** {paper_id}: the paper with its questions. */
    @POST("exams.getPaperInfo")
    Observable<Examination> getPaperInfo(@Header("en-params") String encryptData, @Header("oauth-token") String token);

    /** {paper_id, exams_mode, anser_time, content}: hands the answers in. */
    @POST("exams.submitExams")
    Observable<JiaoJuanBean> submitExams(@Header("en-params") String encryptData, @Header("oauth-token") String token);

    /** {source_id (question), action}: collects ("1") or removes ("0") a question. */
    @POST("exams.collect")
    Observable<ShouCangBean> collect(@Header("en-params") String encryptData, @Header("oauth-token") String token);

    /** {paper_id, exams_users_id}: the report of an attempt and the first page of the ranking. */
    @POST("exams.rank")
    Observable<KaoShiJieGuoBean> getRank(@Header("en-params") String encryptData, @Header("oauth-token") String token);

    /** {page, exams_users_id}: a further page of the ranking. */
    @POST("exams.rankList")
    Observable<KaoShiJieGuoBean2> getRankList(@Header("en-params") String encryptData, @Header("oauth-token") String token);

    /** {paper_id, exams_users_id}: the paper with the answers of that attempt. */
    @POST("exams.result")
    Observable<Examination> getResult(@Header("en-params") String encryptData, @Header("oauth-token") String token);

    /** {cate_id}: the categories below it ("" = top). */
    @POST("exams.getExamsCategory")
    Observable<ExamTypeBean> getExamsCategory(@Header("en-params") String encryptData, @Header("oauth-token") String token);

    /** {cate_id (or all), page}: the user's attempts, newest first. */
    @POST("exams.getExamsLog")
    Observable<Exam> getExamsLog(@Header("en-params") String encryptData, @Header("oauth-token") String token);
}
