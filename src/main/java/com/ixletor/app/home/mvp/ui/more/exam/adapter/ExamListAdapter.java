/*
 * Fills one item_exam_list row per exam paper with its title, question count and participant
 * count, plus a price badge and an action label. The badge has three states chosen from the price
 * and the purchase flag. Taps on the action view reach the host as child-view clicks.
 */
package com.ixletor.app.home.mvp.ui.more.exam.adapter;

import com.blankj.utilcode.util.ColorUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixletor.app.R;
import com.ixletor.app.app.bean.examination.MExamBean;

public class ExamListAdapter extends BaseQuickAdapter<MExamBean, BaseViewHolder> {


    public ExamListAdapter() {
        super(R.layout.item_exam_list);
    }

    @Override
    protected void convert(BaseViewHolder holder, MExamBean item) {
        holder.setText(R.id.item_title, item.getExams_paper_title());
        // The counts are appended to "" so that setText gets a String rather than an int, which
        // would be read as a resource id.
        holder.setText(R.id.question_number, item.getQuestions_count() + "");
        holder.setText(R.id.join_test_number, item.getExams_count() + "");


        // A price of zero or less counts as free whatever is_buy holds; above that, is_buy equal
        // to 1 means bought, and any other value shows the price followed by a buy label.
        if (item.getPrice() <= 0){
            holder.setText(R.id.item_is_free, "免费");
            holder.setTextColor(R.id.item_is_free, ColorUtils.getColor(R.color.color_1F68CE));
            holder.setBackgroundRes(R.id.item_is_free, R.drawable.shape_border_1f68ce);
            holder.setText(R.id.item_to_exam, "开始考试");
        }else {
            if (item.getIs_buy() == 1){
                holder.setText(R.id.item_is_free, "已购买");
                holder.setTextColor(R.id.item_is_free, ColorUtils.getColor(R.color.price_green_color));
                holder.setBackgroundRes(R.id.item_is_free, R.drawable.shape_border_47b37d);
                holder.setText(R.id.item_to_exam, "开始考试");
            }else {
                holder.setText(R.id.item_is_free, "收费");
                holder.setTextColor(R.id.item_is_free, ColorUtils.getColor(R.color.color_df0500));
                holder.setBackgroundRes(R.id.item_is_free, R.drawable.shape_border_df0500);
                holder.setText(R.id.item_to_exam, "￥"+item.getPrice()+" 购买");
            }
        }

        // Registers item_to_exam for child clicks, so the host's item-child click listener
        // receives the tap and decides whether to start the exam or buy it.
        holder.addOnClickListener(R.id.item_to_exam);
    }
}
