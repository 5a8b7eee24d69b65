/*
 * Binds HomeLiveBean items into the horizontal live list, showing the video title and a time range
 * built as "直播时间：", then the start date, "-" and the invalid date.
 */
package com.ixletor.app.home.mvp.ui.public_adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixletor.app.R;
import com.ixletor.app.app.bean.live.HomeLiveBean;

/**
 * 描    述：首页直播信息
 */
public class LiveHorRecyclerAdapter extends BaseQuickAdapter<HomeLiveBean, BaseViewHolder> {

    public LiveHorRecyclerAdapter() {
        super(R.layout.item_live_horizontal_list);
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeLiveBean item) {

        helper.setText(R.id.live_time, "直播时间：" + item.getStart_date() + "-" + item.getInvalid_date());
        helper.setText(R.id.live_name, item.getVideo_title());
    }
}
