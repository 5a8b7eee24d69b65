/*
 * Binds CourseOnline items into course list rows: the title, a learner count, the intro with HTML
 * tags removed, the price and a cover image. The stored MarketStatus preference decides which
 * count is shown, and the divider under the last row is hidden.
 */
package com.ixletor.app.home.mvp.ui.public_adapter;

import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixletor.app.R;
import com.ixletor.app.app.bean.live.CourseOnline;
import com.ixletor.app.app.utils.GlideLoaderUtil;
import com.ixletor.app.app.utils.HtmlUtils;
import com.ixletor.app.app.utils.PreferenceUtil;
import com.ixletor.app.app.utils.ViewContentSettingUtils;

import java.util.List;

/**
 * 描    述：课程列表适配器
 */
public class HotCourseGridRecyclerAdapter extends BaseQuickAdapter<CourseOnline, BaseViewHolder> {

    public HotCourseGridRecyclerAdapter() {
        super(R.layout.item_courses_list);
    }

    @Override
    protected void convert(BaseViewHolder helper, CourseOnline item) {
        /**
         * 获取Item的下标
         */
        List<CourseOnline> data = getData();
        int position = helper.getAdapterPosition();
        // The adapter position is compared with the data size: with three items, position 2 is the
        // last row, so its divider turns invisible, while every other row sets it back to visible
        // because recycled rows may have hidden it.
        if (data.size() == position+1){
           helper.getView(R.id.course_line).setVisibility(View.INVISIBLE);
        }else {
            helper.getView(R.id.course_line).setVisibility(View.VISIBLE);
        }
        Log.e("pos",""+position);

        helper.setText(R.id.course_title, item.getVideo_title());
        int anInt = PreferenceUtil.getInstance(helper.itemView.getContext()).getInt("MarketStatus", 0);
        int mCourseOrderCount;
        // MarketStatus 0, which is also the default when nothing is stored, shows the real order
        // count; any other value shows the marked count.
        if (anInt == 0) {
            mCourseOrderCount = item.getVideo_order_count();
        } else {
            mCourseOrderCount = item.getVideo_order_count_mark();
        }
        helper.setText(R.id.course_apply_num, mCourseOrderCount + "人在学习");
        helper.setText(R.id.course_intro, HtmlUtils.delHTMLTag(item.getVideo_intro()));
        helper.setText(R.id.course_teacher, "读研名师");
        TextView mView = helper.getView(R.id.course_price);
        ViewContentSettingUtils.priceSetting(mContext, mView, item.getPrice());
        String url = item.getCover();
        // The cover is preferred, but a null or empty cover, or one without "http", falls back to
        // imageurl, so a cover of "/img/a.png" is replaced by imageurl.
        if (url==null||url.equals("")){
            url = item.getImageurl();
        }if(url==null||!url.contains("http")){
            url = item.getImageurl();
        }
        GlideLoaderUtil.LoadImage(helper.itemView.getContext()
                , url
                , (ImageView) helper.getView(R.id.course_cover));

    }
}
