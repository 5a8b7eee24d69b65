/*
 * Binds CourseOnline items into grid cells with title, learner count, price, a type badge and a
 * cover image. The stored MarketStatus preference, read on every bind, decides which of two order
 * counts is shown.
 */
package com.ixletor.app.home.mvp.ui.public_adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixletor.app.R;
import com.ixletor.app.app.bean.live.CourseOnline;
import com.ixletor.app.app.utils.GlideLoaderUtil;
import com.ixletor.app.app.utils.PreferenceUtil;
import com.ixletor.app.app.utils.ViewContentSettingUtils;

public class CourseGridRecyclerAdapter extends BaseQuickAdapter<CourseOnline ,BaseViewHolder>{
    public CourseGridRecyclerAdapter() {
        super(R.layout.item_courses_gridview);

    }

    @Override
    protected void convert(BaseViewHolder helper, CourseOnline item) {
        helper.setText(R.id.course_name,item.getVideo_title());
        // The type string must parse as an integer; it decides the badge below.
        int type=Integer.parseInt(item.getType());
        int marketStatus = PreferenceUtil.getInstance(helper.itemView.getContext()).getInt("MarketStatus",0);
        // A MarketStatus of 0, which is also the default when unset, shows getVideo_order_count.
        // Any other value shows getVideo_order_count_mark.
        int learnCount = marketStatus == 0 ? item.getVideo_order_count() : item.getVideo_order_count_mark();
        helper.setText(R.id.course_learn_count,learnCount+"人在学习");
        ViewContentSettingUtils.priceSetting(mContext, (TextView) helper.getView(R.id.course_price),item.getPrice());
        // The badge is visible only for types 1, 2 and 6, each with its own icon. For any other
        // type the view is GONE.
        helper.setGone(R.id.course_type,type==1||type==2||type==6);
        if (type==1){
            //点播
            helper.setImageResource(R.id.course_type,R.mipmap.course_video);
        }else if (type==2){
            //直播
            helper.setImageResource(R.id.course_type,R.mipmap.course_live);
        }else if (type==6){
            //班级
            helper.setImageResource(R.id.course_type,R.mipmap.course_class);
        }
        String image=item.getCover();
        // The cover falls back to imageurl when it is null, empty or has no "http" in it. For
        // example, a cover of "/img/a.png" is replaced by imageurl.
        if (image==null||image.equals("")){
            image=item.getImageurl();
        }
        if (!image.contains("http")){
            image=item.getImageurl();
        }
        ImageView cover = helper.getView(R.id.course_cover);
        GlideLoaderUtil.LoadImage(helper.itemView.getContext(),image,cover);
    }

}
