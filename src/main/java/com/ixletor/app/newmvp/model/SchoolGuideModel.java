/*
 * Sends the school guide requests: paged school lists, filter and category lists, college and
 * major showcase and information lists, regulation lists, detail pages and the class list. Methods
 * with arguments store them under fixed keys, encrypt them with MApplication.getCodedLock() into
 * one params string and send it with Utils.getNewAouthToken(). getScreenSchoolGuideModel,
 * getSchoolLibListModel, getSchoolTitleTypeModel and getSchoolAreaModel send neither params nor
 * token, and getSchoolClassModel sends only the token. Every request runs on a new thread, and the
 * caller's callback, wrapped in a ZYSubscriber, is reached on the Android main thread. No fields
 * are kept between calls.
 */
package com.ixletor.app.newmvp.model;

import com.ixletor.app.app.MApplication;
import com.ixletor.app.app.utils.M;
import com.ixletor.app.app.utils.Utils;
import com.ixletor.app.newmvp.http.HttpService;
import com.ixletor.app.newmvp.http.ZYConsts;
import com.ixletor.app.newmvp.http.ZYOnHttpCallBackImpl;
import com.ixletor.app.newmvp.http.ZYRetrofitUtils;
import com.ixletor.app.newmvp.http.ZYSubscriber;
import com.ixletor.app.newmvp.httpbean.SchoolClassBean;
import com.ixletor.app.newmvp.httpbean.SchoolGuideListBean;
import com.ixletor.app.newmvp.httpbean.SchoolScreenBean;
import com.ixletor.app.newmvp.httpbean.school.SchoolInformationBean;
import com.ixletor.app.newmvp.httpbean.school.SchoolInformationDetailsBean;
import com.ixletor.app.newmvp.httpbean.school.SchoolLibBean;
import com.ixletor.app.newmvp.httpbean.school.SchoolRegulationBean;
import com.ixletor.app.newmvp.httpbean.school.SchoolSocialListBean;

import java.util.Map;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class SchoolGuideModel {
    public void getSchoolGuideListModel( String title,String screen, int page, int count, ZYOnHttpCallBackImpl<SchoolGuideListBean> onHttpCallBackImpl) {
        // Left empty when packing or encryption throws; the exception is printed and the request
        // is still sent.
        String params="";
        try {
            // The screen argument is stored under the key "creen" as written here, and title comes
            // before page and count in this map.
            Map<String,Object> mapString= M.getMapString("title",title,"creen",screen,"page",page,"count",count);
            params= M.getEncryptData(MApplication.getCodedLock(),mapString);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // subscribeOn puts the request on a fresh thread, and observeOn returns its result to the
        // main thread for the callback.
        ZYRetrofitUtils.newInstence(ZYConsts.API_URL).create(HttpService.class)
                .getSchoolList(params,Utils.getNewAouthToken())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.newThread())
                .subscribe(new ZYSubscriber(onHttpCallBackImpl));
    }
    public void getScreenSchoolGuideModel(ZYOnHttpCallBackImpl<SchoolScreenBean> onHttpCallBackImpl) {
        // Takes no arguments, so no params string and no token are sent; the response is read as a
        // SchoolScreenBean.
        ZYRetrofitUtils.newInstence(ZYConsts.API_URL).create(HttpService.class)
                .getSchoolScreen()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.newThread())
                .subscribe(new ZYSubscriber(onHttpCallBackImpl));
    }
//    学院列表
    public void getSchoolLibListModel(ZYOnHttpCallBackImpl<SchoolLibBean> onHttpCallBackImpl) {
        // Also sends neither params nor token; the answer is a SchoolLibBean, the same bean type
        // that getSchoolTitleTypeModel and getSchoolAreaModel return.
        ZYRetrofitUtils.newInstence(ZYConsts.API_URL).create(HttpService.class)
                .getSchoolCollegeList()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.newThread())
                .subscribe(new ZYSubscriber(onHttpCallBackImpl));
    }
//获取风采列表
    public void getSchoolSocialListModel(int page, int count, String college_id, ZYOnHttpCallBackImpl<SchoolSocialListBean> onHttpCallBackImpl) {
        String params="";
        try {
            // Paged by page and count and filtered by college_id; getprofessionalSociaModel sends
            // the same paging keys with major_id instead.
            Map<String,Object> mapString= M.getMapString("page",page,"count",count,"college_id",college_id);
            params= M.getEncryptData(MApplication.getCodedLock(),mapString);
        } catch (Exception e) {
            e.printStackTrace();
        }
        ZYRetrofitUtils.newInstence(ZYConsts.API_URL).create(HttpService.class)
                .getSchoolSocialList(params,Utils.getNewAouthToken())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.newThread())
                .subscribe(new ZYSubscriber(onHttpCallBackImpl));
    }
//  获取学院信息列表

    public void getSchoolInformationModel(int page, int count, String college_id, ZYOnHttpCallBackImpl<SchoolInformationBean> onHttpCallBackImpl) {
        String params="";
        try {
            // Same three keys as the college showcase list; only the endpoint and the
            // SchoolInformationBean result differ.
            Map<String,Object> mapString= M.getMapString("page",page,"count",count,"college_id",college_id);
            params= M.getEncryptData(MApplication.getCodedLock(),mapString);
        } catch (Exception e) {
            e.printStackTrace();
        }
        ZYRetrofitUtils.newInstence(ZYConsts.API_URL).create(HttpService.class)
                .getSchoolInformationList(params,Utils.getNewAouthToken())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.newThread())
                .subscribe(new ZYSubscriber(onHttpCallBackImpl));
    }

//  获取详情
    public void getSchoolInformationDetailsModel(String id, ZYOnHttpCallBackImpl<SchoolInformationDetailsBean> onHttpCallBackImpl) {
        String params="";
        try {
            // A single id key; the result is a SchoolInformationDetailsBean, the bean type
            // getRegulationInfoPresenterModel also returns.
            Map<String,Object> mapString= M.getMapString("id",id);
            params= M.getEncryptData(MApplication.getCodedLock(),mapString);
        } catch (Exception e) {
            e.printStackTrace();
        }
        ZYRetrofitUtils.newInstence(ZYConsts.API_URL).create(HttpService.class)
                .getSchoolInformationDetailsList(params,Utils.getNewAouthToken())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.newThread())
                .subscribe(new ZYSubscriber(onHttpCallBackImpl));
    }
//获取专业风采
    public void getprofessionalSociaModel(int page, int count, String major_id, ZYOnHttpCallBackImpl<SchoolSocialListBean> onHttpCallBackImpl) {
        String params="";
        try {
            // Filters by major_id rather than college_id and returns the same SchoolSocialListBean
            // as getSchoolSocialListModel.
            Map<String,Object> mapString= M.getMapString("page",page,"count",count,"major_id",major_id);
            params= M.getEncryptData(MApplication.getCodedLock(),mapString);
        } catch (Exception e) {
            e.printStackTrace();
        }
        ZYRetrofitUtils.newInstence(ZYConsts.API_URL).create(HttpService.class)
                .getprofessionalSociaList(params,Utils.getNewAouthToken())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.newThread())
                .subscribe(new ZYSubscriber(onHttpCallBackImpl));
    }

//    获取专业信息

    public void getprofessionalInformationModel  (int page, int count, String major_id, ZYOnHttpCallBackImpl<SchoolInformationBean> onHttpCallBackImpl) {
        String params="";
        try {
            // Mirrors getSchoolInformationModel with major_id as the filter key and the same
            // SchoolInformationBean result.
            Map<String,Object> mapString= M.getMapString("page",page,"count",count,"major_id",major_id);
            params= M.getEncryptData(MApplication.getCodedLock(),mapString);
        } catch (Exception e) {
            e.printStackTrace();
        }
        ZYRetrofitUtils.newInstence(ZYConsts.API_URL).create(HttpService.class)
                .getprofessionalInformationList(params,Utils.getNewAouthToken())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.newThread())
                .subscribe(new ZYSubscriber(onHttpCallBackImpl));
    }

//  获取标题类型列表

    public void getSchoolTitleTypeModel(ZYOnHttpCallBackImpl<SchoolLibBean> onHttpCallBackImpl) {
        // Sends no params and no token, like getSchoolLibListModel, and also returns a
        // SchoolLibBean.
        ZYRetrofitUtils.newInstence(ZYConsts.API_URL).create(HttpService.class)
                .getSchoolTitleTypeList()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.newThread())
                .subscribe(new ZYSubscriber(onHttpCallBackImpl));
    }

//获取地区分类
    public void getSchoolAreaModel(ZYOnHttpCallBackImpl<SchoolLibBean> onHttpCallBackImpl) {
        // Another argument-free request that sends nothing and returns a SchoolLibBean.
        ZYRetrofitUtils.newInstence(ZYConsts.API_URL).create(HttpService.class)
                .getSchoolAreaList()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.newThread())
                .subscribe(new ZYSubscriber(onHttpCallBackImpl));
    }

//    获取学校章程列表
    public void getSchoolRegulationModel(int page, int count, String college_id,String major_id,String area_id, ZYOnHttpCallBackImpl<SchoolRegulationBean> onHttpCallBackImpl) {
        String params="";
        try {
            // All five keys are packed on every call in the order page, count, college_id,
            // major_id, area_id, whatever values the caller passes for the three ids.
            Map<String,Object> mapString= M.getMapString("page",page,"count",count,"college_id",college_id,"major_id",major_id,"area_id",area_id);
            params= M.getEncryptData(MApplication.getCodedLock(),mapString);
        } catch (Exception e) {
            e.printStackTrace();
        }
        ZYRetrofitUtils.newInstence(ZYConsts.API_URL).create(HttpService.class)
                .getSchoolRegulationList(params,Utils.getNewAouthToken())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.newThread())
                .subscribe(new ZYSubscriber(onHttpCallBackImpl));
    }
//    查看详情
    public void getRegulationInfoPresenterModel(String id, ZYOnHttpCallBackImpl<SchoolInformationDetailsBean> onHttpCallBackImpl) {
        String params="";
        try {
            // Only the id key is sent, and the answer shares SchoolInformationDetailsBean with
            // getSchoolInformationDetailsModel.
            Map<String,Object> mapString= M.getMapString("id",id);
            params= M.getEncryptData(MApplication.getCodedLock(),mapString);
        } catch (Exception e) {
            e.printStackTrace();
        }
        ZYRetrofitUtils.newInstence(ZYConsts.API_URL).create(HttpService.class)
                .getRegulationInfo(params,Utils.getNewAouthToken())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.newThread())
                .subscribe(new ZYSubscriber(onHttpCallBackImpl));
    }
//    获取班级列表
    public void getSchoolClassModel(ZYOnHttpCallBackImpl<SchoolClassBean> onHttpCallBackImpl){
        // Sends the token but no params string, unlike the other argument-free calls in this
        // class, which send nothing at all.
        ZYRetrofitUtils.newInstence(ZYConsts.API_URL).create(HttpService.class)
                .getSchoolClass(Utils.getNewAouthToken())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.newThread())
                .subscribe(new ZYSubscriber(onHttpCallBackImpl));
    }
}
