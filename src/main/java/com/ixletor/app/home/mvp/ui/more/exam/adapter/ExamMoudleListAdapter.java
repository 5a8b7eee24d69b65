/*
 * Shows each ExamTypeBean.DataBean as an item_selectkaoshi row with its title alone.
 */
package com.ixletor.app.home.mvp.ui.more.exam.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixletor.app.R;
import com.ixletor.app.newmvp.httpbean.ExamTypeBean;

/**
 * The categories of a question-bank tab, one title a row.
 */
public class ExamMoudleListAdapter extends BaseQuickAdapter<ExamTypeBean.DataBean, BaseViewHolder> {

    public ExamMoudleListAdapter() {
        super(R.layout.item_selectkaoshi);
    }

    @Override
    protected void convert(BaseViewHolder helper, ExamTypeBean.DataBean item) {
        // Only the title is drawn; clicks are left to whoever holds the adapter.
        helper.setText(R.id.item_selectks_title, item.getTitle());
    }
}
