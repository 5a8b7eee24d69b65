/*
 * Binds a collected question to the shared record row: the question stem without markup as the
 * title, its question type, and when it was collected.
 */
package com.ixletor.app.home.mvp.ui.public_adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixletor.app.R;
import com.ixletor.app.app.bean.cuiti.Data;
import com.ixletor.app.app.utils.HtmlUtils;

/**
 * The questions the user collected: type and stem.
 */
public class ExamCollectRecyclerAdapter extends BaseQuickAdapter<Data, BaseViewHolder> {

    public ExamCollectRecyclerAdapter() {
        super(R.layout.item_newjilv);
    }

    @Override
    protected void convert(BaseViewHolder helper, Data item) {
        // delHTMLTag removes markup so the stem shows as plain text. Both texts come from
        // getQuestion_info(), so each item must carry that object.
        helper.setText(R.id.newjv_title, HtmlUtils.delHTMLTag(item.getQuestion_info().getContent()))
                .setText(R.id.newjv_f1, item.getQuestion_info().getExams_question_type_title())
                .setText(R.id.newjv_f2, "收藏于 " + item.getUpdate_time());
    }
}
