/*
 * Binds each CourseCacheBean to an item_courses_list row and loads its cover through
 * GlideLoaderUtil.
 */
package com.ixletor.app.home.mvp.ui.download.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixletor.app.R;
import com.ixletor.app.app.bean.download.CourseCacheBean;
import com.ixletor.app.app.utils.GlideLoaderUtil;

import java.util.List;

/**
 * A downloaded course: cover, title and how many of its lessons are downloaded.
 */
public class DownloadCourseAdapter extends BaseQuickAdapter<CourseCacheBean, BaseViewHolder> {

    public DownloadCourseAdapter(List<CourseCacheBean> data) {
        super(R.layout.item_courses_list, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CourseCacheBean item) {
        helper.setText(R.id.course_title, item.getTitle())
                .setText(R.id.course_apply_num, "已下载" + item.getVideo_order_count() + "节");
        GlideLoaderUtil.LoadImage(mContext, item.getCover(), helper.getView(R.id.course_cover));
    }
}
