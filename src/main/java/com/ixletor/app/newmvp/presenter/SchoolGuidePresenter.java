/*
 * Forwards each school-guide request to one shared SchoolGuideModel created in the constructor.
 * Requests cover school lists and their filter data, library lists, recruitment and brochure lists
 * with details, program-specific listings, title types, areas, regulations and school classes.
 * Every method follows the same order: return silently if the view is null, show progress on it,
 * then call the model with a fresh ZYOnHttpCallBackImpl wrapping the view. The presenter keeps no
 * state besides the view and the model.
 */
package com.ixletor.app.newmvp.presenter;

import com.ixletor.app.newmvp.base.ZYBasePresenter;
import com.ixletor.app.newmvp.http.ZYCommonView;
import com.ixletor.app.newmvp.http.ZYOnHttpCallBackImpl;
import com.ixletor.app.newmvp.model.SchoolGuideModel;

public class SchoolGuidePresenter extends ZYBasePresenter {
    private SchoolGuideModel schoolGuideModel;
    public SchoolGuidePresenter(ZYCommonView mCommonView) {
        this.mCommonView=mCommonView;
        schoolGuideModel=new SchoolGuideModel();
    }

    /**
     * 获取学校列表
     */
    public void getSchoolListPresenter(String area,String type,int page,int pageSize){
        if (mCommonView!=null){
            mCommonView.showProgress();
            // area and type are forwarded as given ahead of page and pageSize; in the later paged
            // methods the filter comes after the paging values instead.
            schoolGuideModel.getSchoolGuideListModel(area,type,page,pageSize,new ZYOnHttpCallBackImpl<>(mCommonView));
        }
    }
    /**
     * 获取筛选栏数据
     */
    public void getScreenSchoolPresenter(){
        if (mCommonView!=null){
            mCommonView.showProgress();
            schoolGuideModel.getScreenSchoolGuideModel(new ZYOnHttpCallBackImpl<>(mCommonView));
        }
    }

    /**
     * 获取学校职教资料列表
     */
    public void getSchoolLibListPresenter() {
        if (mCommonView!=null){
            mCommonView.showProgress();
            schoolGuideModel.getSchoolLibListModel(new ZYOnHttpCallBackImpl<>(mCommonView));
        }
    }
    /**
     * 校招社招列表
     */
    public void getSchoolSocialListPresenter(int page,int pageSize,String type) {
        // type goes last here, after page and pageSize, as it does for
        // getSchoolInformationPresenter.
        if (mCommonView!=null){
            mCommonView.showProgress();
            schoolGuideModel.getSchoolSocialListModel(page,pageSize,type,new ZYOnHttpCallBackImpl<>(mCommonView));
        }
    }
    /**
     * 招生简章列表
     */
    public void getSchoolInformationPresenter(int page,int pageSize,String type){
        if (mCommonView!=null){
            mCommonView.showProgress();
            schoolGuideModel.getSchoolInformationModel(page,pageSize,type,new ZYOnHttpCallBackImpl<>(mCommonView));
        }
    }
    /**
     * 招生简章详情
     */
    public void getSchoolInformationDetailsPresenter(String id){
        if (mCommonView!=null){
            mCommonView.showProgress();
            schoolGuideModel.getSchoolInformationDetailsModel(id,new ZYOnHttpCallBackImpl<>(mCommonView));
        }
    }
    /**
     * 专业特色社招
     */
    public void getprofessionalSociaPresenter(int page,int pageSize,String keyword) {
        if (mCommonView!=null){
            mCommonView.showProgress();
            // The two program-specific methods differ only in the model call they reach, and both
            // forward a keyword after the paging values.
            schoolGuideModel.getprofessionalSociaModel(page,pageSize,keyword,new ZYOnHttpCallBackImpl<>(mCommonView));
        }
    }
    /**
     * 专业特色招生
     */
    public void getprofessionalInformationPresenter(int page,int pageSize,String keyword) {
        if (mCommonView!=null){
            mCommonView.showProgress();
            schoolGuideModel.getprofessionalInformationModel(page,pageSize,keyword,new ZYOnHttpCallBackImpl<>(mCommonView));
        }
    }

    public void getSchoolTitleTypePresenter(){
        if (mCommonView!=null){
            mCommonView.showProgress();
            schoolGuideModel.getSchoolTitleTypeModel(new ZYOnHttpCallBackImpl<>(mCommonView));
        }
    }

    public void getSchoolAreaPresenter(){
        if (mCommonView!=null){
            mCommonView.showProgress();
            schoolGuideModel.getSchoolAreaModel(new ZYOnHttpCallBackImpl<>(mCommonView));
        }
    }

    public void getSchoolRegulationPresenter(int page,int pageSize,String regulationType,String schoolId,String recruitType){
        if (mCommonView!=null){
            mCommonView.showProgress();
            // The three string filters regulationType, schoolId and recruitType follow the paging
            // values in this exact order, so the compiler would not catch two of them being
            // swapped.
            schoolGuideModel.getSchoolRegulationModel(page,pageSize,regulationType,schoolId,recruitType,new ZYOnHttpCallBackImpl<>(mCommonView));
        }
    }

    public void getRegulationInfoPresenter(String regulationId){
        if (mCommonView!=null){
            mCommonView.showProgress();
            schoolGuideModel.getRegulationInfoPresenterModel(regulationId,new ZYOnHttpCallBackImpl<>(mCommonView));
        }
    }
    public void getSchoolClassPresenter(){
        if (mCommonView!=null){
            mCommonView.showProgress();
            // Like getSchoolTitleTypePresenter and getSchoolAreaPresenter, this method takes no
            // arguments and only triggers the load.
            schoolGuideModel.getSchoolClassModel(new ZYOnHttpCallBackImpl<>(mCommonView));
        }
    }

}
