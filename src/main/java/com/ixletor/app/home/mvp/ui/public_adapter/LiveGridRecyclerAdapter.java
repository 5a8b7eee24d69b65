/*
 * Binds one live course cell in the grid: title, learner count, price and cover. The price text is
 * left to ViewContentSettingUtils, so the formatting of free and paid courses is kept in one
 * place.
 */
package com.ixletor.app.home.mvp.ui.public_adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixletor.app.R;
import com.ixletor.app.app.bean.live.CourseOnline;
import com.ixletor.app.app.utils.GlideLoaderUtil;
import com.ixletor.app.app.utils.ViewContentSettingUtils;

/**
 * 直播课程宫格适配器: title, learners, price and cover of each live course.
 */
public class LiveGridRecyclerAdapter extends BaseQuickAdapter<CourseOnline, BaseViewHolder> {

    public LiveGridRecyclerAdapter() {
        super(R.layout.item_courses_gridview);
    }

    @Override
    protected void convert(BaseViewHolder helper, CourseOnline item) {
        helper.setText(R.id.course_name, item.getVideo_title())
                .setText(R.id.course_learn_count, item.getVideo_order_count() + "人在学习");
        // priceSetting writes the price into the view itself instead of returning text.
        ViewContentSettingUtils.priceSetting(mContext, helper.getView(R.id.course_price), item.getPrice());
        // Loads the cover as a plain image, not a cropped circle.
        GlideLoaderUtil.LoadImage(helper.itemView.getContext(), item.getImageurl(), helper.getView(R.id.course_cover));
    }
}
