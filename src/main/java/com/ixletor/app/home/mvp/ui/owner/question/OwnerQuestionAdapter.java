/*
 * Fills one row of the owner's question list from an OwnerQuestionBean, showing the question text,
 * its time, and a source line built from the video title.
 */
package com.ixletor.app.home.mvp.ui.owner.question;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixletor.app.R;
import com.ixletor.app.app.bean.questionask.OwnerQuestionBean;

public class OwnerQuestionAdapter extends BaseQuickAdapter<OwnerQuestionBean, BaseViewHolder> {

    public OwnerQuestionAdapter() {
        super(R.layout.item_owner_question);
    }

    @Override
    protected void convert(BaseViewHolder helper, OwnerQuestionBean item) {

        helper.setText(R.id.question_content, item.getQst_description());
        // The time is shown exactly as the bean returns it, with only a label in front and no
        // formatting.
        helper.setText(R.id.question_time, "时间:" + item.getCtime());
        OwnerQuestionBean.WentiBean wenti = item.getWenti();
        // Appends "->" and the related question's text only when the nested question exists and
        // its text is non-empty; a null or empty one leaves just the video title.
        if (wenti != null && !TextUtils.isEmpty(wenti.getQst_description())){
            helper.setText(R.id.from, "源自:" + item.getVideo_title()+"->"+wenti.getQst_description());
        }else {
            helper.setText(R.id.from, "源自:" + item.getVideo_title());
        }

    }
}
