/*
 * Binds CourseOnline items into item_courses_list rows with divider, title, learner count,
 * plain-text intro, a fixed teacher label, price and cover. Before the price is shown, a non-zero
 * eoPrice from the item's MzPrice is written into the item itself, so the bean keeps that price
 * after binding. The learner count follows the MarketStatus preference.
 */
package com.ixletor.app.home.mvp.ui.public_adapter;

import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixletor.app.R;
import com.ixletor.app.app.bean.course.MzPrice;
import com.ixletor.app.app.bean.live.CourseOnline;
import com.ixletor.app.app.utils.GlideLoaderUtil;
import com.ixletor.app.app.utils.HtmlUtils;
import com.ixletor.app.app.utils.PreferenceUtil;
import com.ixletor.app.app.utils.ViewContentSettingUtils;

import java.util.List;

/**
 * 直播课程列表适配器
 */
public class CourseLiveRecyclerAdapter extends BaseQuickAdapter<CourseOnline, BaseViewHolder> {
    private boolean isGetCtime=false;
    private boolean isShowBuy=true;

    public CourseLiveRecyclerAdapter() {
        super(R.layout.item_courses_list);

    }

    public void setShowBuy(boolean showBuy) {
        isShowBuy = showBuy;
    }


    public void setIsGetCtime(boolean getCtime) {
        isGetCtime = getCtime;
    }

    @Override
    protected void convert(final BaseViewHolder helper, CourseOnline item) {
        List<CourseOnline> data = getData();
        int pos = helper.getAdapterPosition();
        // The last row's divider is made INVISIBLE rather than GONE, so it keeps its height. With
        // 4 items, only position 3 hides it.
        if (data.size()==pos+1){
            helper.getView(R.id.course_line).setVisibility(View.INVISIBLE);
        }else {
            helper.getView(R.id.course_line).setVisibility(View.VISIBLE);
        }
        Log.e("pos",""+pos);
        helper.setText(R.id.course_title, item.getVideo_title());
        int marketStatus = PreferenceUtil.getInstance(helper.itemView.getContext()).getInt("MarketStatus",0);
        // MarketStatus 0 or unset picks getVideo_order_count; any other value picks
        // getVideo_order_count_mark.
        int learnCount = marketStatus == 0 ? item.getVideo_order_count() : item.getVideo_order_count_mark();
        helper.setText(R.id.course_apply_num,learnCount+"人在学习");
        helper.setText(R.id.course_intro, HtmlUtils.delHTMLTag(item.getVideo_intro()));
        helper.setText(R.id.course_teacher,"主讲：读研名师");
        //设置价格
        MzPrice mz_price = item.getMz_price();
        // The override applies only when MzPrice exists and eoPrice is non-empty and not exactly
        // "0". An eoPrice of "29.9" sets the price to 29.9, while "0", "" or a null MzPrice leave
        // getPrice unchanged. Because setPrice changes the item, a later rebind sees the new
        // value.
        if (mz_price!=null){
            String eoPrice = mz_price.getEoPrice();
            if (!TextUtils.isEmpty(eoPrice)){
                if (!eoPrice.equals("0")){
                    item.setPrice(Double.parseDouble(item.getMz_price().getEoPrice()));
                }
            }
        }
        double price1 = item.getPrice();
        ViewContentSettingUtils.priceSetting(mContext,(TextView)helper.getView(R.id.course_price),price1);
        //设置图片
        String coverurl=item.getCover();
        // The cover falls back to imageurl when it is null, empty or lacks "http".
        if (coverurl==null||coverurl.equals("")){coverurl=item.getImageurl();}
        if (!coverurl.contains("http")){
            coverurl=item.getImageurl();
        }
        ImageView cover = helper.getView(R.id.course_cover);
        GlideLoaderUtil.LoadImage(helper.itemView.getContext(),coverurl,cover);
    }
}
