/*
 * Fills course-album rows through BaseQuickAdapter, which calls convert once per item with a
 * recycled holder. Each row shows the category, the title, a course count, a fixed teacher label,
 * the teacher portrait, a learner count and a price formatted by ViewContentSettingUtils. The
 * learner count comes from one of two fields, chosen by an integer stored in preferences under
 * MarketStatus.
 */
package com.ixletor.app.newmvp.adapter.schoolLib;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixletor.app.R;
import com.ixletor.app.app.utils.GlideLoaderUtil;
import com.ixletor.app.app.utils.PreferenceUtil;
import com.ixletor.app.app.utils.ViewContentSettingUtils;
import com.ixletor.app.newmvp.httpbean.SchoolClassBean;

import java.util.List;

public class SchoolClassListAdapter  extends BaseQuickAdapter<SchoolClassBean.DataBean, BaseViewHolder> {

  public SchoolClassListAdapter(){
      super(R.layout.item_courseclass_list);
  }
    @Override
    protected void convert(@NonNull BaseViewHolder holder, SchoolClassBean.DataBean dataBean) {
        List<SchoolClassBean.DataBean> data = getData();
        int adapterPosition = holder.getAdapterPosition();
        // Hides the divider only on the last row: with 5 items, adapter position 4 gives 5 == 4 +
        // 1, so that row's line becomes INVISIBLE and still keeps its space in the layout.
        if (data.size() == (adapterPosition + 1)) {
            holder.getView(R.id.item_course_line).setVisibility(View.INVISIBLE);
        }else {
            holder.getView(R.id.item_course_line).setVisibility(View.VISIBLE);
        }
        holder.setText(R.id.item_course_tag,dataBean.getCategory_name());
        holder.setText(R.id.item_course_title,dataBean.getAlbum_title());
        holder.setText(R.id.item_course_intro,"包含:"+dataBean.getVideo_count()+"门课程");
        holder.setText(R.id.item_course_teacher,"读研名师");
        String headimg = dataBean.getTeacher_headimg();
        // The portrait loads only when a teacher name is present and the image string starts with
        // http; otherwise the view is cleared so a recycled row does not keep an earlier portrait.
        if (!TextUtils.isEmpty(dataBean.getTeacher_name()) && headimg.startsWith("http")) {
            GlideLoaderUtil.LoadPortraitImage(holder.itemView.getContext(), headimg, holder.getView(R.id.item_course_teacher_img));
        } else {
            ImageView teacherImg = holder.getView(R.id.item_course_teacher_img);
            Glide.with(holder.itemView.getContext()).clear(teacherImg);
        }

        String str= "";
        // A missing MarketStatus value reads as 0, which selects getOrder_count; any other value
        // selects getOrder_count_mark.
        int marketStatus = PreferenceUtil.getInstance(holder.itemView.getContext()).getInt("MarketStatus",0);
        if (marketStatus == 0) {
            str =dataBean.getOrder_count();
        }else {
            str =dataBean.getOrder_count_mark();
        }

        holder.setText(R.id.item_course_apply_num,str + "人在学习");
        ViewContentSettingUtils.priceSetting(mContext,(TextView) holder.getView(R.id.item_course_price),dataBean.getPrice());

    }
}
