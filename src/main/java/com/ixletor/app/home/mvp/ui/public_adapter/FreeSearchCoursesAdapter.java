/*
 * Binds FreeCourseSearch results into the same item_courses_list layout as the live course list.
 * The constructor's type decides how the price is found: type 6 reads is_charge and the string
 * t_price, and every other type uses getPrice directly. Divider visibility and the learner count
 * are worked out on each bind from the adapter data and the MarketStatus preference.
 */
package com.ixletor.app.home.mvp.ui.public_adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixletor.app.R;
import com.ixletor.app.app.bean.course.FreeCourseSearch;
import com.ixletor.app.app.utils.GlideLoaderUtil;
import com.ixletor.app.app.utils.PreferenceUtil;
import com.ixletor.app.app.utils.ViewContentSettingUtils;

import java.util.List;

public class FreeSearchCoursesAdapter extends BaseQuickAdapter<FreeCourseSearch, BaseViewHolder> {

    /**
     * Set once in the constructor; a value of 6 selects the class pricing path in convert.
     */
    int type = 0;

    public FreeSearchCoursesAdapter(int type) {
        super(R.layout.item_courses_list);
        this.type = type;
    }

    @Override
    protected void convert(BaseViewHolder helper, FreeCourseSearch item) {
        List<FreeCourseSearch> data = getData();
        int pos = helper.getAdapterPosition();
        // With 6 results, only position 5 makes 6 == 5 + 1 true, so only its divider becomes
        // INVISIBLE.
        if (data.size() == pos + 1) {
            helper.getView(R.id.course_line).setVisibility(View.INVISIBLE);
        } else {
            helper.getView(R.id.course_line).setVisibility(View.VISIBLE);
        }
        helper.setText(R.id.course_title, item.getVideo_title());
        int marketStatus = PreferenceUtil.getInstance(helper.itemView.getContext()).getInt("MarketStatus", 0);
        // Counts are strings here. MarketStatus 0 or unset shows getVideo_order_count; any other
        // value shows the _mark count.
        String learnCount = marketStatus == 0 ? item.getVideo_order_count() : item.getVideo_order_count_mark();
        helper.setText(R.id.course_apply_num, learnCount+"人在学习");
        helper.setText(R.id.course_teacher, "主讲：读研名师");
        //设置价格
        if (type == 6) {
            // 班级
            String is_charge = item.getIs_charge() ;
            // An is_charge of "1" is shown as price 0.0. Any other value, including null, goes on
            // to t_price.
            if (TextUtils.equals("1", is_charge)) { // 免费
                ViewContentSettingUtils.priceSetting(mContext, (TextView) helper.getView(R.id.course_price), 0.0);
            } else {
                // A t_price of "199.00" shows 199.0. A null or non-numeric t_price makes
                // parseDouble throw, which is caught here, and 0.0 is shown instead.
                try {
                    ViewContentSettingUtils.priceSetting(mContext, (TextView) helper.getView(R.id.course_price), Double.parseDouble(item.getT_price()));
                } catch (Exception e) {
                    ViewContentSettingUtils.priceSetting(mContext, (TextView) helper.getView(R.id.course_price), 0.0);
                }
            }
        } else {
            ViewContentSettingUtils.priceSetting(mContext, (TextView) helper.getView(R.id.course_price), item.getPrice());
        }
        //设置图片
        String coverurl = item.getCover();
        if (coverurl == null || coverurl.equals("")) {
            coverurl = item.getCover();
        }
        if (coverurl != null && !coverurl.contains("http")) {
            coverurl = item.getCover();
        }
        ImageView cover = helper.getView(R.id.course_cover);
        GlideLoaderUtil.LoadImage(helper.itemView.getContext(), coverurl, cover);
    }
}
