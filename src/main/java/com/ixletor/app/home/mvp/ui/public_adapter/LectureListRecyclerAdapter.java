/*
 * Binds one lecturer item: name, title text, and a round portrait.
 */
package com.ixletor.app.home.mvp.ui.public_adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixletor.app.R;
import com.ixletor.app.app.bean.lecturer.Teacher;
import com.ixletor.app.app.utils.GlideLoaderUtil;

/**
 * 讲师列表适配器: name, title and portrait of each lecturer.
 */
public class LectureListRecyclerAdapter extends BaseQuickAdapter<Teacher, BaseViewHolder> {

    public LectureListRecyclerAdapter() {
        super(R.layout.item_lecturer_horizontal_lis);
    }

    @Override
    protected void convert(BaseViewHolder helper, Teacher item) {
        helper.setText(R.id.lecture_name, item.getName())
                .setText(R.id.lecture_level, item.getTeacher_title());
        // Uses the row view's own context for the Glide load rather than the adapter's stored
        // context.
        GlideLoaderUtil.LoadCircleImage(helper.itemView.getContext(), item.getHeadimg(), helper.getView(R.id.lecture_cover));
    }
}
