/*
 * Binds one exam attempt to the shared record row: the paper title, the score earned, and the
 * paper's total score next to the attempt time.
 */
package com.ixletor.app.home.mvp.ui.public_adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixletor.app.R;
import com.ixletor.app.app.bean.examination.Exam;

/**
 * The user's attempts: paper, score out of the paper's total, and when.
 */
public class ExamRecyclerAdapter extends BaseQuickAdapter<Exam, BaseViewHolder> {

    public ExamRecyclerAdapter() {
        super(R.layout.item_newjilv);
    }

    @Override
    protected void convert(BaseViewHolder helper, Exam item) {
        // Both the title and the total come from getPaper_info(), so each attempt must carry its
        // paper.
        helper.setText(R.id.newjv_title, item.getPaper_info().getExams_paper_title())
                .setText(R.id.newjv_f1, "考试分数:" + item.getScore())
                .setText(R.id.newjv_f2, "总分数:" + item.getPaper_info().getScore() + "  " + item.getCreate_time());
    }
}
