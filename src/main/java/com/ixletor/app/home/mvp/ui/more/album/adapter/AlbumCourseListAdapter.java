/*
 * Binds each CourseOnline to an item_courses_list row: the title, the intro with HTML tags
 * removed, a learner count, a price formatted by ViewContentSettingUtils, and a cover loaded
 * through GlideLoaderUtil.
 */
package com.ixletor.app.home.mvp.ui.more.album.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixletor.app.R;
import com.ixletor.app.app.bean.live.CourseOnline;
import com.ixletor.app.app.utils.GlideLoaderUtil;
import com.ixletor.app.app.utils.HtmlUtils;
import com.ixletor.app.app.utils.ViewContentSettingUtils;

/**
 * 套餐内课程列表适配器: the courses of a package (or of a lecturer).
 */
public class AlbumCourseListAdapter extends BaseQuickAdapter<CourseOnline, BaseViewHolder> {

    public AlbumCourseListAdapter() {
        super(R.layout.item_courses_list);
    }

    @Override
    protected void convert(BaseViewHolder helper, CourseOnline item) {
        // The learner count is the order count with text added; for example, 12 gives "12人在学习".
        helper.setText(R.id.course_title, item.getVideo_title())
                .setText(R.id.course_intro, HtmlUtils.delHTMLTag(item.getVideo_intro()))
                .setText(R.id.course_apply_num, item.getVideo_order_count() + "人在学习");
        // The raw price goes to priceSetting, which decides how the course_price view shows it.
        ViewContentSettingUtils.priceSetting(mContext, helper.getView(R.id.course_price), item.getPrice());
        GlideLoaderUtil.LoadImage(helper.itemView.getContext(), item.getImageurl(), helper.getView(R.id.course_cover));
    }
}
