/*
 * Handles word-study requests through one WordModel: dictionary search, paged mastered and
 * new-word lists, submitting words as mastered, the word home data, the library list, choosing a
 * library, and reading or updating the daily task. Each method checks that the view in the
 * inherited mCommonView field is non-null, shows progress and then calls the model with a callback
 * wrapping that view. Many of the calls also pass a libId.
 */
package com.ixletor.app.newmvp.presenter;

import com.ixletor.app.newmvp.base.ZYBasePresenter;
import com.ixletor.app.newmvp.http.ZYCommonView;
import com.ixletor.app.newmvp.http.ZYOnHttpCallBackImpl;
import com.ixletor.app.newmvp.model.WordModel;

public class WordPresenter extends ZYBasePresenter {
    private WordModel wordModel;
    public WordPresenter(ZYCommonView mCommonView){
        this.mCommonView=mCommonView;
        wordModel=new WordModel();
    }
    /**
     * 获取字典
     */
    public void getWordPresneter(String libId,String searchTxt) {
        if (mCommonView!=null){
            mCommonView.showProgress();
            wordModel.getrecruitListModel(libId,searchTxt,new ZYOnHttpCallBackImpl<>(mCommonView));
        }
    }
    /**
     * The mastered-word and new-word list methods take only page, with no pageSize, plus an id.
     */
    public void getMasterWordPrenter(int page,String wordId) {
        if (mCommonView!=null){
            mCommonView.showProgress();
            wordModel.getMasterWordModel(page,wordId,new ZYOnHttpCallBackImpl<>(mCommonView));
        }
    }
    public void getNewWordPrenter(int page,String libId) {
        if (mCommonView!=null){
            mCommonView.showProgress();
            wordModel.getMyNewWordModel(page,libId,new ZYOnHttpCallBackImpl<>(mCommonView));
        }
    }

    /**已掌握单词提交*/

    public void getWordMasterPresenter(String sid,int page,String libId){
        if (mCommonView!=null){
            mCommonView.showProgress();
            // sid, page and libId reach getWordMasterModel in that order, and the presenter does
            // not check that sid is non-empty.
            wordModel.getWordMasterModel(sid,page,libId,new ZYOnHttpCallBackImpl<>(mCommonView));
        }
    }
    /**生词掌握提交单词*/
    public void getWordNewPresnter(String wordId,int u,String libId){
        if (mCommonView!=null){
            mCommonView.showProgress();
            // wordId, u and libId are passed to getWordNewModel unchanged.
            wordModel.getWordNewModel(wordId,u,libId,new ZYOnHttpCallBackImpl<>(mCommonView));
        }
    }

    /**单词-首页*/
    public void getWordHomePresenter(){
        if (mCommonView!=null){
            mCommonView.showProgress();
            wordModel.getWordHomeModel(new ZYOnHttpCallBackImpl<>(mCommonView));
        }
    }
    public void getWordLibListPresetner(){
        if (mCommonView!=null){
            mCommonView.showProgress();
            wordModel.getWordLibListModel(new ZYOnHttpCallBackImpl<>(mCommonView));
        }
    }
    /**选学单词*/
    public void getWordChooseLibPresenter(String libId){
        if (mCommonView!=null){
            mCommonView.showProgress();
            wordModel.getWordChooseLibModel(libId,new ZYOnHttpCallBackImpl<>(mCommonView));
        }
    }
    /**每天任务*/
    public void getWordDayTaskPresenter(String libId){
        if (mCommonView!=null){
            mCommonView.showProgress();
            wordModel.getWordDayTaskModel(libId,new ZYOnHttpCallBackImpl<>(mCommonView));
        }
    }
    /**每天任务修改*/
    public void getWordUpDayTaskPresenter(String id,String successNum){
        if (mCommonView!=null){
            mCommonView.showProgress();
            // successNum is a String here and is forwarded without parsing or range checks.
            wordModel.getWordUpDayTaskModel(id,successNum,new ZYOnHttpCallBackImpl<>(mCommonView));
        }
    }
}
