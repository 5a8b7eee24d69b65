/*
 * Binds course rows for the home course list: category tag, title, video count, a fixed teacher
 * label, avatar, learner count and price. Which learner count appears depends on the stored
 * "MarketStatus" preference, which is read on every bind. Price text and styling are left to
 * ViewContentSettingUtils.priceSetting.
 */
package com.ixletor.app.newmvp.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixletor.app.R;
import com.ixletor.app.app.utils.GlideLoaderUtil;
import com.ixletor.app.app.utils.PreferenceUtil;
import com.ixletor.app.app.utils.ViewContentSettingUtils;
import com.ixletor.app.newmvp.httpbean.HomeCourseListBean;
import com.ixletor.app.widget.RoundImageView;

import java.util.List;

public class HomeCourseAdapter extends BaseQuickAdapter<HomeCourseListBean.DataBean, BaseViewHolder> {
    public HomeCourseAdapter() {
        super(R.layout.item_courseclass_list);

    }

    @Override
    protected void convert(BaseViewHolder helper, HomeCourseListBean.DataBean item) {
        List<HomeCourseListBean.DataBean> data = getData();
        int adapterPosition = helper.getAdapterPosition();

        // The divider is hidden only when the adapter position is the list's last index, for
        // example position 4 of 5 items; it is set visible otherwise because rows are recycled.
        if (data.size() == adapterPosition + 1) {
            helper.getView(R.id.item_course_line).setVisibility(View.GONE);
        } else {
            helper.getView(R.id.item_course_line).setVisibility(View.VISIBLE);
        }

        helper.setText(R.id.item_course_tag, item.getAlbum_category_name());
        helper.setText(R.id.item_course_title, item.getAlbum_title());
        helper.setText(R.id.item_course_intro, "包含:" + item.getVideo_count() + "门课程");
        // The label is a fixed string, whatever the item's teacher name is.
        helper.setText(R.id.item_course_teacher, "读研名师");
        String teacher_headimg = item.getTeacher_headimg();
        // The avatar loads only when a teacher name is present and the image path starts with
        // "http". The view is cleared first, so a recycled row shows no earlier teacher.
        Glide.with(helper.itemView.getContext()).clear((RoundImageView) helper.getView(R.id.item_course_teacher_img));
        if (!TextUtils.isEmpty(item.getTeacher_name())) {
            if (teacher_headimg != null && teacher_headimg.startsWith("http")) {
                GlideLoaderUtil.LoadPortraitImage(helper.itemView.getContext(), teacher_headimg, (RoundImageView) helper.getView(R.id.item_course_teacher_img));
            }
        }
        // A status of 0, which is also the default when nothing is stored, picks getOrder_count;
        // any other value picks getOrder_count_mark.
        boolean reviewOrRelease = PreferenceUtil.getInstance(helper.itemView.getContext()).getInt("MarketStatus", 0) == 0;
        String orderstr = reviewOrRelease ? item.getOrder_count() : item.getOrder_count_mark();


        helper.setText(R.id.item_course_apply_num, orderstr + "人在学习");
        ViewContentSettingUtils.priceSetting(mContext, (TextView) helper.getView(R.id.item_course_price), item.getPrice());


    }
}
