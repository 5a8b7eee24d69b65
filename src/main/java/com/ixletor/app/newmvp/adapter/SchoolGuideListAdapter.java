/*
 * Binds school guide rows: title, cover image, score line, recruit count, two flag views and a
 * divider.
 */
package com.ixletor.app.newmvp.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixletor.app.R;
import com.ixletor.app.app.utils.GlideLoaderUtil;
import com.ixletor.app.newmvp.httpbean.SchoolGuideListBean;

import java.util.List;

public class SchoolGuideListAdapter extends BaseQuickAdapter<SchoolGuideListBean.DataBeanX.DataBean, BaseViewHolder> {
    public SchoolGuideListAdapter() {
        super(R.layout.item_schoolguide);
    }

    @Override
    protected void convert(BaseViewHolder helper, SchoolGuideListBean.DataBeanX.DataBean item) {
        int adapterPosition = helper.getAdapterPosition();

        List<SchoolGuideListBean.DataBeanX.DataBean> data = getData();
        String title = item.getTitle();
        String cover = item.getCover();
        String score_type = item.getScore_type();
        String recruit_num = item.getRecruit_num();
        int is_adjust = item.getIs_adjust();
        int is_interview = item.getIs_interview();

        // setGone(id, true) shows the view. The adjustment and interview views appear only when
        // their flag equals 1. The divider appears on every row except the last, so it is hidden
        // at position 9 of 10 items.
        helper.setText(R.id.item_school_title, title)
                .setText(R.id.item_fraction_line, "分数线：" + score_type)
                .setText(R.id.item_number, "招生人数：" + recruit_num)
                .setGone(R.id.item_adjustment, is_adjust == 1)
                .setGone(R.id.item_face, is_interview == 1)
                .setGone(R.id.item_line, data.size() != adapterPosition + 1);


        // The cover is loaded from its URL through GlideLoaderUtil into the row's image view.
        GlideLoaderUtil.LoadImage(mContext, cover, (ImageView) helper.getView(R.id.item_school_img));
    }
}
