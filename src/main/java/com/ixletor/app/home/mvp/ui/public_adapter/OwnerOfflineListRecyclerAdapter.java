/*
 * Binds CourseOffline orders into the personal offline course list in one of two modes chosen by
 * isOfflineManage: a management view with student details, or a learner view with lecturer
 * details. Both show name, price, address and contact, plus an order block whose completion button
 * changes text, style and clickability with learn_status and mode. Callers set the mode before
 * rows bind and call setComplete(position) to mark a row done.
 */
package com.ixletor.app.home.mvp.ui.public_adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixletor.app.R;
import com.ixletor.app.app.bean.offline.CourseOffline;
import com.ixletor.app.app.utils.GlideLoaderUtil;
import com.ixletor.app.app.utils.TimeUtils;
import com.ixletor.app.app.utils.ViewContentSettingUtils;

/**
 * 描    述：我的 线下培训适配器
 */
public class OwnerOfflineListRecyclerAdapter extends BaseQuickAdapter<CourseOffline, OwnerOfflineListRecyclerAdapter.OfflineListViewHolder> {
    /**
     * Every bind reads this flag; false, the default, gives the learner view.
     */
    private boolean isOfflineManage = false;

    public OwnerOfflineListRecyclerAdapter() {
        super(R.layout.item_my_offline_recycler_list);
    }

    /**
     * The new mode takes effect on the next bind and does not refresh rows already shown.
     */
    public void isOfflineManage(boolean baseIsOfflineManage) {
        isOfflineManage = baseIsOfflineManage;
    }

    /**
     * 改变"确认完成"个人线下课程的状态
     */
    public void setComplete(int position) {
        getItem(position).setLearn_status(1);
        notifyDataSetChanged();
    }

    @Override
    protected void convert(OfflineListViewHolder helper, CourseOffline item) {
        if (ObjectUtils.isEmpty(item)) return;
        if (ObjectUtils.isNotEmpty(item.getCourse_name()))
            helper.tvCourseName.setText(item.getCourse_name());
        try {
            // The price string is parsed as a double, and if parsing fails the error is logged and
            // the rest of the row is still bound.
            ViewContentSettingUtils.priceSetting(mContext, helper.tvPrice, Double.parseDouble(item.getPrice()));
        } catch (Exception e) {
            e.printStackTrace();
        }

        // New LinearLayout params are built on each bind, so only the top margin differs by mode
        // (4dp for management, 10dp otherwise); these params suit a LinearLayout parent.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        String contactWay, nullValue = "暂无";
        if (isOfflineManage) {
            layoutParams.setMargins(0, ConvertUtils.dp2px(4), 0, 0);
            helper.tvName.setLayoutParams(layoutParams);
            helper.tvName.setText("学生名称: " + item.getStudent_name());
            helper.tvSex.setVisibility(View.VISIBLE);
            // A sex code of "1" shows 男, and any other value shows 女.
            helper.tvSex.setText("性别: " + (item.getStudent_sex().equals("1") ? "男" : "女"));
            // Contact falls back from phone to email to "暂无", so a student with no phone but an
            // email shows the email.
            if (ObjectUtils.isNotEmpty(item.getStudent_phone()))
                contactWay = item.getStudent_phone();
            else if (ObjectUtils.isNotEmpty(item.getStudent_email()))
                contactWay = item.getStudent_email();
            else
                contactWay = nullValue;
            GlideLoaderUtil.LoadImage(helper.itemView.getContext()
                    , item.getCover(), helper.ivCoursePic);
        } else {
            layoutParams.setMargins(0, ConvertUtils.dp2px(10), 0, 0);
            helper.tvName.setLayoutParams(layoutParams);
            if (ObjectUtils.isNotEmpty(item.getTname())) helper.tvName.setText("讲师: " + item.getTeacher_name());
            helper.tvSex.setVisibility(View.GONE);
            // Lecturer contact follows the same order using tphone and temail, and in this mode
            // the picture comes from imageurl instead of cover.
            if (ObjectUtils.isNotEmpty(item.getTphone()))
                contactWay = item.getTphone();
            else if (ObjectUtils.isNotEmpty(item.getTemail()))
                contactWay = item.getTemail();
            else
                contactWay = nullValue;
            GlideLoaderUtil.LoadImage(helper.itemView.getContext()
                    , item.getImageurl(), helper.ivCoursePic);
        }

        // Address and contact share one text view on two lines, and with both missing it reads
        // "授课地点: 暂无" and then "联系方式: 暂无".
        StringBuffer sb = new StringBuffer();
        sb.append("授课地点: " + (ObjectUtils.isNotEmpty(item.getAddress()) ? item.getAddress() : nullValue)).append("\n")
                .append("联系方式: " + contactWay);
        helper.tvAddressAndPhone.setText(sb.toString());
        // The order block, completion button included, appears only when an order time exists, and
        // that time is formatted with TimeUtils.Format_TIME.
        if (ObjectUtils.isNotEmpty(item.getOrder_time())) {
            helper.llOrder.setVisibility(View.VISIBLE);
            setComplete(helper, item.getLearn_status(),isOfflineManage);
            helper.tvOrderTime.setText("订单时间: " + TimeUtils.stampToDate(item.getOrder_time(), TimeUtils.Format_TIME));
        } else {
            helper.llOrder.setVisibility(View.GONE);
        }
    }

    /**
     * Maps mode and status to the button. Management shows a grey "待学生完成" for 0 and a clickable
     * "确定完成" for 1; learner shows a clickable "确定完成" for 0 and a grey "待讲师确认" for 1; any other
     * status hides the button. The parameter carries the same value as the field.
     */
    private void setComplete(OfflineListViewHolder helper,int status, boolean isOfflineManage) {
        if (isOfflineManage) {
            // 管理端：0 待学生完成，1 可确定完成
            if (status == 0) {
                helper.tvComplete.setVisibility(View.VISIBLE);
                helper.tvComplete.setTextColor(ColorUtils.getColor(R.color.color_8e));
                helper.tvComplete.setBackgroundResource(R.drawable.shape_border_gray_radius5dp);
                helper.tvComplete.setPadding(ConvertUtils.dp2px(10),
                        ConvertUtils.dp2px(5),
                        ConvertUtils.dp2px(10),
                        ConvertUtils.dp2px(5));
                helper.tvComplete.setText("待学生完成");
            } else if (status == 1) {
                helper.tvComplete.setVisibility(View.VISIBLE);
                helper.tvComplete.setTextColor(ColorUtils.getColor(R.color.white));
                helper.tvComplete.setBackgroundResource(R.drawable.selector_offline_complete_bg);
                helper.tvComplete.setText("确定完成");
                // Registers offline_completed as a child click view, so taps on it reach the
                // adapter's item child click listener, from which setComplete(position) can be
                // called.
                helper.addOnClickListener(R.id.offline_completed);
            } else {
                helper.tvComplete.setVisibility(View.GONE);
            }
        } else {
            if (status == 0) {
                helper.tvComplete.setVisibility(View.VISIBLE);
                helper.tvComplete.setTextColor(ColorUtils.getColor(R.color.white));
                helper.tvComplete.setBackgroundResource(R.drawable.selector_offline_complete_bg);
                helper.tvComplete.setText("确定完成");
                helper.addOnClickListener(R.id.offline_completed);
            } else if (status == 1) {
                helper.tvComplete.setVisibility(View.VISIBLE);
                helper.tvComplete.setTextColor(ColorUtils.getColor(R.color.color_8e));
                helper.tvComplete.setBackgroundResource(R.drawable.shape_border_gray_radius5dp);
                helper.tvComplete.setPadding(ConvertUtils.dp2px(10),
                        ConvertUtils.dp2px(5),
                        ConvertUtils.dp2px(10),
                        ConvertUtils.dp2px(5));
                helper.tvComplete.setText("待讲师确认");
            } else {
                helper.tvComplete.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Caches each row's views once per holder, so convert reads fields instead of looking views
     * up. BaseQuickAdapter builds holders of the type named as its second type parameter.
     */
    public class OfflineListViewHolder extends BaseViewHolder {
        ImageView ivCoursePic;
        TextView tvCourseName, tvPrice, tvName, tvSex, tvAddressAndPhone, tvOrderTime, tvComplete;
        LinearLayout llOrder;

        public OfflineListViewHolder(View view) {
            super(view);
            ivCoursePic = view.findViewById(R.id.offline_cover);
            tvCourseName = view.findViewById(R.id.offline_title);
            tvPrice = view.findViewById(R.id.offline_price);
            tvName = view.findViewById(R.id.offline_name);
            tvSex = view.findViewById(R.id.offline_sex);
            tvAddressAndPhone = view.findViewById(R.id.offline_address_and_phone);
            tvOrderTime = view.findViewById(R.id.offline_order_time);
            tvComplete = view.findViewById(R.id.offline_completed);
            llOrder = view.findViewById(R.id.offline_order);
        }
    }
}
