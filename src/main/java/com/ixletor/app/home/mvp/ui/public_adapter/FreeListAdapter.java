/*
 * Binds free CourseOnline courses into item_free_list rows with title, a fixed teacher label, an
 * optional teacher avatar and a learner count. The count source depends on the MarketStatus
 * preference, read from PreferenceUtil on every bind.
 */
package com.ixletor.app.home.mvp.ui.public_adapter;

import android.text.TextUtils;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixletor.app.R;
import com.ixletor.app.app.bean.live.CourseOnline;
import com.ixletor.app.app.utils.GlideLoaderUtil;
import com.ixletor.app.app.utils.PreferenceUtil;
import com.ixletor.app.widget.RoundImageView;

public class FreeListAdapter extends BaseQuickAdapter<CourseOnline,BaseViewHolder> {

    public FreeListAdapter() {
        super(R.layout.item_free_list);
    }

    @Override
    protected void convert(BaseViewHolder helper, CourseOnline item) {
        getData();
        helper.setText(R.id.item_course_title, item.getVideo_title());
        // The teacher label is a fixed string and does not come from the item.
        helper.setText(R.id.item_course_teacher, "主讲：读研名师");

        String avatar=item.getTeacher_headimg();
        // The avatar loads only for a non-empty URL starting with "http". The view is cleared
        // first, so a recycled row shows no earlier teacher.
        Glide.with(helper.itemView.getContext()).clear((RoundImageView) helper.getView(R.id.item_course_teacher_img));
        if(!TextUtils.isEmpty(avatar)){
            if (avatar !=null&&avatar.startsWith("http")){
                GlideLoaderUtil.LoadPortraitImage(helper.itemView.getContext(), avatar,(RoundImageView) helper.getView(R.id.item_course_teacher_img));
            }
        }
        //报名人数
        int marketStatus = PreferenceUtil.getInstance(helper.itemView.getContext()).getInt("MarketStatus",0);
        // MarketStatus 0, which is also the default when unset, shows getVideo_order_count. A
        // value such as 1 shows getVideo_order_count_mark instead.
        int applyCount = marketStatus == 0 ? item.getVideo_order_count() : item.getVideo_order_count_mark();
        helper.setText(R.id.item_course_apply_num, applyCount + "人在学习");
    }
}
