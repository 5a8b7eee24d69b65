/*
 * Declares the Retrofit API for the backend. Each string constant names a remote method, and each
 * annotated method posts to ZYConsts.API plus that name. For example, getCategoryList posts to
 * "/service/" + "home.getCateList". Most calls send an account string in the "en-params" header
 * and a token in "oauth-token". They return an RxJava Observable of a response bean, which can be
 * consumed by ZYSubscriber. The constants must stay compile-time constants, because annotation
 * values must be constant expressions.
 */
package com.ixletor.app.newmvp.http;

import com.ixletor.app.newmvp.httpbean.ActivityVideoBean;
import com.ixletor.app.newmvp.httpbean.ActivityVideoShare;
import com.ixletor.app.newmvp.httpbean.AddCommentBean;
import com.ixletor.app.newmvp.httpbean.CategoryBean;
import com.ixletor.app.newmvp.httpbean.CommentListBean;
import com.ixletor.app.newmvp.httpbean.DownClassListBean;
import com.ixletor.app.newmvp.httpbean.ExamTypeBean;
import com.ixletor.app.newmvp.httpbean.ExamTypeListBean;
import com.ixletor.app.newmvp.httpbean.FreeClassDetailsBean;
import com.ixletor.app.newmvp.httpbean.FreePlayDetailsBean;
import com.ixletor.app.newmvp.httpbean.HomeCourseListBean;
import com.ixletor.app.newmvp.httpbean.MasterWordBean;
import com.ixletor.app.newmvp.httpbean.NewMoreDataCateBean;
import com.ixletor.app.newmvp.httpbean.NewsMoreBean;
import com.ixletor.app.newmvp.httpbean.OtherConfigBean;
import com.ixletor.app.newmvp.httpbean.QuestionListBean;
import com.ixletor.app.newmvp.httpbean.QuestionnAllBean;
import com.ixletor.app.newmvp.httpbean.RecruitDetailsBean;
import com.ixletor.app.newmvp.httpbean.RecruitListBean;
import com.ixletor.app.newmvp.httpbean.RecruitSingupBean;
import com.ixletor.app.newmvp.httpbean.SchoolClassBean;
import com.ixletor.app.newmvp.httpbean.SchoolGuideListBean;
import com.ixletor.app.newmvp.httpbean.SchoolScreenBean;
import com.ixletor.app.newmvp.httpbean.WordBean;
import com.ixletor.app.newmvp.httpbean.WordChooseLibBean;
import com.ixletor.app.newmvp.httpbean.WordDayTaskBean;
import com.ixletor.app.newmvp.httpbean.WordHomeBean;
import com.ixletor.app.newmvp.httpbean.WordLibraryListBean;
import com.ixletor.app.newmvp.httpbean.WordUpDayTaskBean;
import com.ixletor.app.newmvp.httpbean.school.SchoolInformationBean;
import com.ixletor.app.newmvp.httpbean.school.SchoolInformationDetailsBean;
import com.ixletor.app.newmvp.httpbean.school.SchoolLibBean;
import com.ixletor.app.newmvp.httpbean.school.SchoolRegulationBean;
import com.ixletor.app.newmvp.httpbean.school.SchoolSocialListBean;

import io.reactivex.Observable;

import retrofit2.Call;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Retrofit generates the implementation at runtime. No method here declares a body parameter, so
 * request data travels only in headers or, for getAppOtherConfig, in query parameters. Every
 * method returns an Observable except getDownClassList, which returns a Call that the caller must
 * execute or enqueue itself.
 */
public interface HttpService {

   /**
    * Interface fields are implicitly public static final, so the explicit modifiers on these lines
    * mean the same as the bare String constants below.
    */
   public static final String GetAlbumList="album.getList";
    /**
     * Joined with ZYConsts.API this gives the path "/service/course.getSectionHour", and
     * getCourseSection decodes the reply as FreePlayDetailsBean.
     */
    public static final String GetCourseSection="course.getSectionHour";//课程小节
    /**
     * Inside the annotation on the addNewQuestion method, the bare name resolves to this field,
     * because an annotation value can only refer to constants. The reply reuses AddCommentBean, as
     * getAddComment does.
     */
    public static final String addNewQuestion="video.addNewQuestion";//提交问题
    /**
     * getCourseQuestionList decodes this reply into QuestionListBean.
     */
    public static final String getCourseQuestionList="video.getCourseQuestionList";//获取最新提问
    /**
     * The reply list decodes into QuestionnAllBean, a different type from the question list above.
     */
    public static final String getCourseReplyList="video.getCourseReplyList";//获取最新回复

    /**
     * Used by getCategoryList, which sends the oauth-token header but no en-params header.
     */
    String CommonCategory="home.getCateList";//分类
    /**
     * First-level comments and the second-level ones from GETMVREPLY both decode into
     * CommentListBean, so changing that bean affects both lists.
     */
    String GETMVCOMMENT="course.getMvComment";//获取一级评论列表
    /**
     * getMvVideo posts here and decodes the reply as ActivityVideoBean.
     */
    String GETMVVIDEO="course.getMvVideo";//获取视频
    /**
     * getVideoShare posts here and decodes the reply as ActivityVideoShare.
     */
    String GETMVSHAREURL="course.getMvShareUrl";//app获取分享详情
    /**
     * Called through getAddComment despite its get prefix. The comment content can only travel in
     * the en-params header, because the method declares no body.
     */
    String ADDMVCOMMENT="course.addMvComment";//添加一级评论
    /**
     * Used by getCommentDetailsList.
     */
    String GETMVREPLY="course.getMvReply";//获取二级评论列表
    //背单词相关
    String getWord="course.getWord";//获取单词
    /**
     * getWord, getMyLearnWord and getMyNewWord all decode into WordBean, so that one type must fit
     * all three replies.
     */
    String getMyLearnWord="course.getMyLearnWord";//获取已学单词
    String getMyNewWord="course.getMyNewWord";//获取新学单词
    /**
     * Called through getNewWord, and like setUserWords it decodes into MasterWordBean.
     */
    String addNewWord="course.addNewWord";//确认添加新学单词
    /**
     * Called through getMasterWord.
     */
    String setUserWords="course.setUserWords";//确认掌握单词
    /**
     * The field's name starts with get, but its value is the remote name course.setUserWordCate.
     * getWordChooseLib posts here and decodes WordChooseLibBean.
     */
    String getUserWordCate="course.setUserWordCate";//单词词库选择
    /**
     * Likewise holds course.setUserDayWordNum. getWordUpDayTask decodes the reply into
     * WordUpDayTaskBean, the same type addStudyRecord uses.
     */
    String getUserDayWordNum="course.setUserDayWordNum";//调整每日计划单词数
    /**
     * getWordDayTask decodes the plan as WordDayTaskBean.
     */
    String getDayWordPlan="course.getDayWordPlan";//学习计划
    /**
     * getWordHome sends only the oauth-token header and no en-params header.
     */
    String getwordIndex="course.wordIndex";//单词首页
    /**
     * getWordLibList likewise sends only the token header and decodes WordLibraryListBean.
     */
    String getwordDataBaseList="course.wordDataBaseList";//词库列表
    //添加学习记录
    String AddStudy="user.addRecord";

    String getAppOtherConfig="config.getAppOtherConfig";//App其他设置
    //获取免费视频详情
    String getFreeVideoInfo="course.getFreeVideoInfo";
    //我的下载列表
    String getDownClassList="course.getMyCourse";


    //学校学习相关
    /*获取专业分类树形无限级*/
    String getSchoolCollege="schoolMajor.getCollege";
    /*获取新生招生官方群*/
    String getCollegeQqGroup="schoolMajor.getCollegeQqGroup";
    /*获取新生招生学院话题列表*/
    String getCollegeTopic="schoolMajor.getCollegeTopic";
    /*获取新生招生学院话题信息详情*/
    String getCollegeTopicInfo="schoolMajor.getCollegeTopicInfo";
    /*获取专业指南专业分类树形*/
    String getMajorTree="schoolMajor.getMajorTree";
    /*获取专业指南专业群列表*/
    String getMajorQqGroup="schoolMajor.getMajorQqGroup";
    /*获取专业指南专业话题*/
    String getMajorTopic="schoolMajor.getMajorTopic";

    /*获取高校规章制度培训套餐列表*/
    String getSchoolRegulation="schoolMajor.getSchoolRegulation";
    /*获取高校规章制度信息详情*/
    String getSchoolRegulationInfo="schoolMajor.getSchoolRegulationInfo";
    /*获取高校规章制度地区*/
    String getRegulationArea="schoolMajor.getRegulationArea";


    /*获取高校指南分类树形无限级*/
    String getSchooIinfoList="news.getSchoolInfoList";
    /*获取高校指南标题类型*/
    String getSchooLinfocondiTion="news.getSchoolInfoCondition";
    //精品课程
    String getBestAlbum="album.getBestAlbum";



    //找课程里面学习记录
    String getExperienceContent="find.getExperienceContent";//学习经验
    /**
     * getDataList posts here with only the en-params header and no token. It decodes
     * NewMoreDataCateBean, the same type getDataCate gets from getCate.
     */
    String getTopicList="find.getTopicList";//备考课堂
    /**
     * getDataCate sends en-params but no token. getNewMoreLis, which posts to
     * getExperienceContent, sends neither header.
     */
    String getCate="find.getCate";//学习经验分类

    //在线考试三级级联
    String getExamsCategory="exams.getExamsCategory";
    //在线考试二级级联
    String getMoudlesList="exams.getMoudles";

    //招职首页
    String GETJOBGETLIST="job.getList";
    //招职详情
    String GETJOBGETINFO="job.getInfo";
    //申请招职
    String GETJOBAPPLYJOB="job.applyJob";


    /**
     * 获取分类
     */
    @POST(ZYConsts.API + CommonCategory)
    Observable<CategoryBean> getCategoryList(@Header("oauth-token") String token);


    /**
     * The video calls from here through getCommentDetailsList all take the account in en-params
     * and then the token in oauth-token, in that argument order.
     */
    @POST(ZYConsts.API + GETMVVIDEO)
    Observable<ActivityVideoBean> getMvVideo(@Header("en-params") String account, @Header("oauth-token") String token);

    /**
     * Posts a new first-level comment and decodes the reply as AddCommentBean.
     */
    @POST(ZYConsts.API + ADDMVCOMMENT)
    Observable<AddCommentBean> getAddComment(@Header("en-params") String account, @Header("oauth-token") String token);

    @POST(ZYConsts.API + GETMVCOMMENT)
    Observable<CommentListBean> getCommentList(@Header("en-params") String account, @Header("oauth-token") String token);

    /**
     * Returns the share details as ActivityVideoShare.
     */
    @POST(ZYConsts.API + GETMVSHAREURL)
    Observable<ActivityVideoShare> getVideoShare(@Header("en-params") String account, @Header("oauth-token") String token);

    /**
     * Loads second-level replies into the same bean type as getCommentList.
     */
    @POST(ZYConsts.API + GETMVREPLY)
    Observable<CommentListBean> getCommentDetailsList(@Header("en-params") String account, @Header("oauth-token") String token);





    /**
     * 获取我的下载列表
     * @return Call<DownClassListBean> 我的下载列表put
     */
    @POST(ZYConsts.API + getDownClassList)
    Call<DownClassListBean> getDownClassList(@Header("oauth-token") String token);

    /**
     * 获取免费播放的详情
     * @return
     */
    @POST(ZYConsts.API + getFreeVideoInfo)
    Observable<FreeClassDetailsBean> FreeClassDetails(@Header("en-params") String account, @Header("oauth-token") String token);

    /**
     * 精品课程
     * @return
     */
    @POST(ZYConsts.API + GetAlbumList)
    Observable<HomeCourseListBean> getAlbumList(@Header("en-params") String account, @Header("oauth-token") String token);

    /**
     * 获取课程下的小节
     * @return
     */
    @POST(ZYConsts.API + GetCourseSection)
    Observable<FreePlayDetailsBean> getCourseSection(@Header("en-params") String account, @Header("oauth-token") String token);
    /**
     * 添加学习记录
     * @return
     */
    @POST(ZYConsts.API + AddStudy)
    Observable<WordUpDayTaskBean> addStudyRecord(@Header("en-params") String account, @Header("oauth-token") String token);

    /**
     * 提交课程问题
     * @return
     */
    @POST(ZYConsts.API + addNewQuestion)
    Observable<AddCommentBean> addNewQuestion(@Header("en-params") String account, @Header("oauth-token") String token);

    /**
     * 获取最新问题
     * @return
     */
    @POST(ZYConsts.API + getCourseQuestionList)
    Observable<QuestionListBean> getCourseQuestionList(@Header("en-params") String account, @Header("oauth-token") String token);

    /**
     * 获取最新回复
     * @return
     */
    @POST(ZYConsts.API + getCourseReplyList)
    Observable<QuestionnAllBean> getCourseReplyList(@Header("en-params") String account, @Header("oauth-token") String token);

    /**
     * 学习经验分类
     * @return
     */
    @POST(ZYConsts.API + getCate)
    Observable<NewMoreDataCateBean> getDataCate(@Header("en-params") String account);

    /**
     * 备考课堂
     * @return
     */
    @POST(ZYConsts.API + getTopicList)
    Observable<NewMoreDataCateBean> getDataList(@Header("en-params") String account);


    /**
     * 学习专享
     * @return
     */
    @POST(ZYConsts.API + getExperienceContent)
    Observable<NewsMoreBean> getNewMoreLis();

    /**
     * 获取App其他设置
     * @return
     */
    @POST(ZYConsts.API + getAppOtherConfig)
    Observable<OtherConfigBean> getAppOtherConfig(@Query("hextime") String hextime,@Query("token") String token);

    /*=============================================背单词===============================================*/

    /**
     * 获取单词数据
     * @return
     */

    @POST(ZYConsts.API + getWord)
    Observable<WordBean> getWord(@Header("en-params") String account, @Header("oauth-token") String token);

    /**
     * 获取已学单词（分类获取）
     * @return
     */

    @POST(ZYConsts.API + getMyLearnWord)
    Observable<WordBean> getMyLearnWord(@Header("en-params") String account, @Header("oauth-token") String token);

    /**
     * 获取新学单词(分类获取)
     * @return
     */

    @POST(ZYConsts.API + getMyNewWord)
    Observable<WordBean> getMyNewWord(@Header("en-params") String account, @Header("oauth-token") String token);

    /**
     * 用户添加一天的计划内单词
     * @return
     */

    @POST(ZYConsts.API + addNewWord)
    Observable<MasterWordBean> getNewWord(@Header("en-params") String account, @Header("oauth-token") String token);

    /**
     * 设置用户已掌握指定单词
     * @return
     */

    @POST(ZYConsts.API + setUserWords)
    Observable<MasterWordBean> getMasterWord(@Header("en-params") String account, @Header("oauth-token") String token);


    /**
     * 单词词库选择
     * @return
     */

    @POST(ZYConsts.API + getUserWordCate)
    Observable<WordChooseLibBean> getWordChooseLib(@Header("en-params") String account, @Header("oauth-token") String token);

    /**
     * 调整每日计划单词数
     * @return
     */

    @POST(ZYConsts.API + getUserDayWordNum)
    Observable<WordUpDayTaskBean> getWordUpDayTask(@Header("en-params") String account, @Header("oauth-token") String token);

    /**
     * 学习计划
     * @return
     */

    @POST(ZYConsts.API + getDayWordPlan)
    Observable<WordDayTaskBean> getWordDayTask(@Header("en-params") String account, @Header("oauth-token") String token);

    /**
     * 单词学习
     * @return
     */

    @POST(ZYConsts.API + getwordIndex)
    Observable<WordHomeBean> getWordHome(@Header("oauth-token") String token);

    /**
     * 词库列表
     * @return
     */

    @POST(ZYConsts.API + getwordDataBaseList)
    Observable<WordLibraryListBean> getWordLibList(@Header("oauth-token") String token);



    /**
     * 获取考试大类
     * @return
     */
    @POST(ZYConsts.API + getExamsCategory)
    Observable<ExamTypeBean> getExamType(@Header("en-params") String account, @Header("oauth-token") String token);


    /**
     * 获取三级分类列表
     * @return
     */
    @POST(ZYConsts.API + getMoudlesList)
    Observable<ExamTypeListBean> getMoudlesList(@Header("oauth-token") String token);

    /*-----------------------------------学校学校----------------------------------------*/

    /**
     * 获取高校指南树形类型
     * @return
     */
    @POST(ZYConsts.API + getSchooIinfoList)
    Observable<SchoolGuideListBean> getSchoolList(@Header("en-params") String account, @Header("oauth-token") String token);

    /**
     * 获取高校指南分类条件
     * @return
     */
    @POST(ZYConsts.API + getSchooLinfocondiTion)
    Observable<SchoolScreenBean> getSchoolScreen();



    /**
     * 获取专业指南专业群列表
     * @return
     */
    @POST(ZYConsts.API + getMajorQqGroup)
    Observable<SchoolSocialListBean> getprofessionalSociaList(@Header("en-params") String account, @Header("oauth-token") String token);

    /**
     * 获取专业指南专业话题
     * @return
     */
    @POST(ZYConsts.API + getMajorTopic)
    Observable<SchoolInformationBean> getprofessionalInformationList(@Header("en-params") String account, @Header("oauth-token") String token);

    /**
     * 获取新生招生官方群
     * @return
     */
    @POST(ZYConsts.API + getCollegeQqGroup)
    Observable<SchoolSocialListBean> getSchoolSocialList(@Header("en-params") String account, @Header("oauth-token") String token);

    /**
     * 获取新生招生学院话题
     * @return
     */
    @POST(ZYConsts.API + getCollegeTopic)
    Observable<SchoolInformationBean> getSchoolInformationList(@Header("en-params") String account, @Header("oauth-token") String token);

    /**
     * 获取新生招生学院话题信息
     * @return
     */
   @POST(ZYConsts.API + getCollegeTopicInfo)
   Observable<SchoolInformationDetailsBean> getSchoolInformationDetailsList(@Header("en-params") String account, @Header("oauth-token") String token);



    /**
     * 获取专业指南分类树形无限级
     * @return
     */
    @POST(ZYConsts.API + getSchoolCollege)
    Observable<SchoolLibBean> getSchoolCollegeList();
    
    /**
     * 获取专业指南专业分类树形
     * @return
     */
    @POST(ZYConsts.API + getMajorTree)
    Observable<SchoolLibBean> getSchoolTitleTypeList();


    /**
     * 获取高校规章制度培训套餐列表
     * @return
     */
    @POST(ZYConsts.API + getSchoolRegulation)
    Observable<SchoolRegulationBean> getSchoolRegulationList(@Header("en-params") String account, @Header("oauth-token") String token);


    /**
     * 获取高校规章制度信息详情
     * @return
     */
    @POST(ZYConsts.API + getSchoolRegulationInfo)
    Observable<SchoolInformationDetailsBean> getRegulationInfo(@Header("en-params") String account, @Header("oauth-token") String token);



    /**
     * 获取高校规章制度地区
     * @return
     */
    @POST(ZYConsts.API + getRegulationArea)
    Observable<SchoolLibBean> getSchoolAreaList();

    /**
     * getSchoolClass posts to album.getBestAlbum and decodes SchoolClassBean, while getAlbumList
     * posts to album.getList and decodes HomeCourseListBean.
     */
    @POST(ZYConsts.API + getBestAlbum)
    Observable<SchoolClassBean> getSchoolClass(@Header("oauth-token") String token);

    /**
     * The job list, job detail and job apply calls all take the account and then the token.
     */
    @POST(ZYConsts.API + GETJOBGETLIST)
    Observable<RecruitListBean> getRecruitList(@Header("en-params") String account, @Header("oauth-token") String token);
    /**
     * Decodes job details as RecruitDetailsBean.
     */
    @POST(ZYConsts.API + GETJOBGETINFO)
    Observable<RecruitDetailsBean> getRecruitDetails(@Header("en-params") String account, @Header("oauth-token") String token);

    /**
     * 申请招职
     * @param account
     * @param token
     * @return
     */
    @POST(ZYConsts.API + GETJOBAPPLYJOB)
    Observable<RecruitSingupBean> getRecruitSingupDetails(@Header("en-params") String account, @Header("oauth-token") String token);

}
