/*
 * Binds one ranking row: rank, user name, answer time split into minutes and seconds, score, and a
 * round avatar.
 */
package com.ixletor.app.home.mvp.ui.public_adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixletor.app.R;
import com.ixletor.app.app.bean.kaoshijieguo.List;
import com.ixletor.app.app.utils.GlideLoaderUtil;

/**
 * 排行榜: rank, user, time taken and score of each row.
 */
public class ExamRankRecyclerAdapter extends BaseQuickAdapter<List, BaseViewHolder> {

    public ExamRankRecyclerAdapter() {
        super(R.layout.item_tixing2);
    }

    @Override
    protected void convert(BaseViewHolder helper, List item) {
        helper.setText(R.id.item_tx2_rank, String.valueOf(item.getRank_nomber()))
                .setText(R.id.item_tx2_username, item.getUsername())
                .setText(R.id.item_tx2_time, item.getAnser_time() / 60 + "分" + item.getAnser_time() % 60 + "秒")
                .setText(R.id.item_tx2_df, item.getScore() + "分");
        // The avatar loads through Glide as a circle, using the adapter's context.
        GlideLoaderUtil.LoadCircleImage(mContext, item.getUserface(), helper.getView(R.id.item_tx2_img));
    }
}
