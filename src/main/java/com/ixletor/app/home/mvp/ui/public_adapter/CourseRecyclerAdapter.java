/*
 * Binds AlbumHomeData albums into item_courseclass_list rows with category tag, title, course
 * count, a fixed teacher label, an optional teacher avatar, enrolment count and price. Each bind
 * checks the adapter's own data list to hide the last row's divider. It also reads the
 * MarketStatus preference to pick which order count to show.
 */
package com.ixletor.app.home.mvp.ui.public_adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixletor.app.R;
import com.ixletor.app.app.bean.album.AlbumHomeData;
import com.ixletor.app.app.utils.GlideLoaderUtil;
import com.ixletor.app.app.utils.PreferenceUtil;
import com.ixletor.app.app.utils.ViewContentSettingUtils;
import com.ixletor.app.widget.RoundImageView;

import java.util.List;

public class CourseRecyclerAdapter extends BaseQuickAdapter<AlbumHomeData,BaseViewHolder>{
    public CourseRecyclerAdapter() {
        super(R.layout.item_courseclass_list);
    }

    @Override
    protected void convert(BaseViewHolder helper, AlbumHomeData item) {
        List<AlbumHomeData> data = getData();
        int pos = helper.getAdapterPosition();
        // The last row, at position size - 1, gets an INVISIBLE divider that still takes space.
        // Earlier rows are reset to VISIBLE because views are recycled.
        if (data.size()==pos+1){
            helper.getView(R.id.item_course_line).setVisibility(View.INVISIBLE);
        }else {
            helper.getView(R.id.item_course_line).setVisibility(View.VISIBLE);
        }
        //设置上分类
        helper.setText(R.id.item_course_tag, item.getCategory_name());
        helper.setText(R.id.item_course_title, item.getAlbum_title());
        //包含的课程数
        helper.setText(R.id.item_course_intro, "包含:" + item.getVideo_count() + "门课程");
        //讲师名称固定显示
        helper.setText(R.id.item_course_teacher, "读研名师");
        String avatar=item.getTeacher_headimg();
        // The avatar loads only when a teacher name exists and the image URL starts with "http".
        // The shown teacher name stays fixed either way. The view is cleared first, so a
        // recycled row shows no earlier teacher.
        Glide.with(helper.itemView.getContext()).clear((RoundImageView) helper.getView(R.id.item_course_teacher_img));
        if(!TextUtils.isEmpty(item.getTeacher_name())){
            if (avatar !=null&&avatar.startsWith("http")){
                GlideLoaderUtil.LoadPortraitImage(helper.itemView.getContext(), avatar,(RoundImageView) helper.getView(R.id.item_course_teacher_img));
            }
        }
        //报名人数
        int marketStatus = PreferenceUtil.getInstance(helper.itemView.getContext()).getInt("MarketStatus",0);
        // Both counts are strings here. MarketStatus 0 or unset uses getOrder_count, any other
        // value uses getOrder_count_mark, and the chosen string is followed by "人在学习".
        String applyCount = marketStatus == 0 ? item.getOrder_count() : item.getOrder_count_mark();
        helper.setText(R.id.item_course_apply_num, applyCount + "人在学习");
        //顺便设置一下价格
        ViewContentSettingUtils.priceSetting(mContext, (TextView) helper.getView(R.id.item_course_price), item.getPrice());

    }
}
