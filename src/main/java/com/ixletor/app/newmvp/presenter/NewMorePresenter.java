/*
 * Routes requests for a listing screen to NewMoreModel: the main list, other configuration, a
 * category's content, and a paged data list for a module. Each method shows progress on the view
 * held in the inherited mCommonView field and passes a callback wrapping it.
 */
package com.ixletor.app.newmvp.presenter;

import com.ixletor.app.newmvp.base.ZYBasePresenter;
import com.ixletor.app.newmvp.http.ZYCommonView;
import com.ixletor.app.newmvp.http.ZYOnHttpCallBackImpl;
import com.ixletor.app.newmvp.model.NewMoreModel;

public class NewMorePresenter extends ZYBasePresenter {
    private NewMoreModel newMoreModel;
    public NewMorePresenter(ZYCommonView mCommonView){
        this.mCommonView=mCommonView;
        newMoreModel=new NewMoreModel();
    }

    public void getNewMoreListPresenter(){
        if (mCommonView!=null){
            mCommonView.showProgress();
            newMoreModel.getNewMoreListModel( new ZYOnHttpCallBackImpl<>(mCommonView));
        }
    }
    public void getOtherConfig(){
        if (mCommonView!=null){
            mCommonView.showProgress();
            newMoreModel.getOtherConfig( new ZYOnHttpCallBackImpl<>(mCommonView));
        }
    }
    public void getCatePresenter(String cateId){
        if (mCommonView!=null){
            mCommonView.showProgress();
            newMoreModel.getNewMoreCateModel(cateId, new ZYOnHttpCallBackImpl<>(mCommonView));
        }
    }
    /**
     * This overload of getCatePresenter is chosen by its argument list: it takes paging values
     * plus modularId and goes to getDataListModel, not to the category call above.
     */
    public void getCatePresenter(int page,int pageSize,String modularId){
        if (mCommonView!=null){
            mCommonView.showProgress();
            newMoreModel.getDataListModel(page,pageSize,modularId, new ZYOnHttpCallBackImpl<>(mCommonView));
        }
    }
}
