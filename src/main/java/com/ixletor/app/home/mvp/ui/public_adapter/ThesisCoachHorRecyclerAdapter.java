/*
 * Fills each row of a course list from a HomePaperCourse using one fixed item layout: title,
 * lecturer label, learner-count label, and a cover image loaded through
 * GlideLoaderUtil.LoadRoundImage1.
 */
package com.ixletor.app.home.mvp.ui.public_adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixletor.app.R;
import com.ixletor.app.app.bean.course.HomePaperCourse;
import com.ixletor.app.app.utils.GlideLoaderUtil;

public class ThesisCoachHorRecyclerAdapter extends BaseQuickAdapter<HomePaperCourse, BaseViewHolder> {

    public ThesisCoachHorRecyclerAdapter() {
        super(R.layout.item_thesis_coach_horizontal_list);
    }

    @Override
    protected void convert(BaseViewHolder helper, HomePaperCourse item) {
        // The teacher name and order-count value are inserted into fixed templates with
        // String.format, so a null value shows as the text "null".
        helper.setText(R.id.tv_item_content, item.getVideo_title())
                .setText(R.id.item_study_teacher,
                        String.format("主讲：%s", item.getTeacher_name()))
                .setText(R.id.item_course_study_num,
                        String.format("%s人在学习", item.getVideo_order_count_mark()));
        GlideLoaderUtil.LoadRoundImage1(helper.itemView.getContext(), item.getCover(),
                (ImageView) helper.getView(R.id.iv_item_pic));
    }

}
