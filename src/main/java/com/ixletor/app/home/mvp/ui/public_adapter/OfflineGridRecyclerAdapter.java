/*
 * Binds CourseOffline items into offline course grid cells: a name line headed by the listing time
 * in color, a count of bookings chosen by the MarketStatus preference, the current price, the
 * cover, and an original price that can be struck through. Counts and prices arrive as strings and
 * are parsed here.
 */
package com.ixletor.app.home.mvp.ui.public_adapter;

import android.graphics.Paint;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixletor.app.R;
import com.ixletor.app.app.bean.offline.CourseOffline;
import com.ixletor.app.app.utils.GlideLoaderUtil;
import com.ixletor.app.app.utils.PreferenceUtil;
import com.ixletor.app.app.utils.TimeUtils;
import com.ixletor.app.app.utils.ViewContentSettingUtils;

/**
 * 描    述：线下培训适配器
 */
public class OfflineGridRecyclerAdapter extends BaseQuickAdapter<CourseOffline, BaseViewHolder> {

    public OfflineGridRecyclerAdapter() {
        super(R.layout.item_offline_course);
    }

    @Override
    protected void convert(BaseViewHolder helper, CourseOffline item) {

        SpanUtils mSpan = new SpanUtils();
        // The time prefix is added only when a listing time exists, otherwise the line holds only
        // the course name; the color follows that append, so it covers the time span alone.
        if (!TextUtils.isEmpty(item.getListingtime()))
            mSpan.append(TimeUtils.stampToDate(item.getListingtime(), TimeUtils.Format_TIME13) + " ")
                    .setForegroundColor(ColorUtils.getColor(R.color.color_2c92f8));
        mSpan.append(item.getCourse_name());

        helper.setText(R.id.offline_name, mSpan.create());
        int anInt = PreferenceUtil.getInstance(helper.itemView.getContext()).getInt("MarketStatus", 0);
        int count = 0;
        // MarketStatus 0, or no stored value, selects the real order count and any other value the
        // marked count; whichever string is chosen must parse as an integer.
        if (anInt == 0) {
            count = Integer.parseInt(item.getCourse_order_count());
        } else {
            count = Integer.parseInt(item.getCourse_order_count_mark());
        }
        TextView view = helper.getView(R.id.offline_price);
        ViewContentSettingUtils.priceSetting(mContext, view, Double.parseDouble(item.getPrice()));
        helper.setText(R.id.offline_learn_count, count + "人预约");

        GlideLoaderUtil.LoadImage(helper.itemView.getContext(),
                item.getCover(), (ImageView) helper.getView(R.id.offline_cover));

        TextView mOldPrice = (TextView) helper.getView(R.id.offline_old_price);

        // The original price is hidden for a price of exactly "0" or when t_price is empty; the
        // else branch makes it visible again because recycled cells may have hidden it.
        if (item.getPrice().equals("0") || TextUtils.isEmpty(item.getT_price())) {
            mOldPrice.setVisibility(View.GONE);
        } else {
            mOldPrice.setText(item.getT_price());
            mOldPrice.setVisibility(View.VISIBLE);
            mOldPrice.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
            // 中间横线 (删除线)
            mOldPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
            mOldPrice.getPaint().setAntiAlias(true);// 设置画笔的锯齿效果
        }
    }


}
