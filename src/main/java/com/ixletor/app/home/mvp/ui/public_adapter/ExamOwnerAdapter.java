/*
 * Binds ExamTypeBean.DataBean entries into item_question_bank_owner rows, setting only each row's
 * title text.
 */
package com.ixletor.app.home.mvp.ui.public_adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixletor.app.R;
import com.ixletor.app.newmvp.httpbean.ExamTypeBean;

public class ExamOwnerAdapter extends BaseQuickAdapter<ExamTypeBean.DataBean,BaseViewHolder> {

    public void setType(int type) {
        this.type = type;
    }

    private int type;

    /**
     * Passes only the layout, so the adapter starts with no data until it is set through the base
     * adapter.
     */
    public ExamOwnerAdapter() {
        super(R.layout.item_question_bank_owner);
    }

    @Override
    protected void convert(BaseViewHolder helper, ExamTypeBean.DataBean item) {

        helper.setText(R.id.item_title,item.getTitle());
    }
}
