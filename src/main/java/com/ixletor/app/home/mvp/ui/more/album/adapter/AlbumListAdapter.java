/*
 * Binds each AlbumBean to an item_album_list row: title, teacher, course count, buyer count, price
 * and cover. The buyer figure comes from one of two counts, chosen by a stored "MarketStatus"
 * value.
 */
package com.ixletor.app.home.mvp.ui.more.album.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixletor.app.R;
import com.ixletor.app.app.bean.album.AlbumBean;
import com.ixletor.app.app.utils.GlideLoaderUtil;
import com.ixletor.app.app.utils.PreferenceUtil;
import com.ixletor.app.app.utils.ViewContentSettingUtils;

/**
 * 套餐列表适配器: title, teacher, number of courses, buyers and price of each package.
 */
public class AlbumListAdapter extends BaseQuickAdapter<AlbumBean, BaseViewHolder> {

    public AlbumListAdapter() {
        super(R.layout.item_album_list);
    }

    @Override
    protected void convert(BaseViewHolder helper, AlbumBean item) {
        // Read from preferences on every bind, so a change shows on the next bind. When the key is
        // unset the default is 0.
        int marketStatus = PreferenceUtil.getInstance(helper.itemView.getContext()).getInt("MarketStatus", 0);
        // 0 selects order_count; any other value selects order_count_mark.
        int orderCount = marketStatus == 0 ? item.getOrder_count() : item.getOrder_count_mark();
        // Example: 5 courses and 30 buyers give "共5门课程 30人购买"; the teacher line is "讲师:" followed
        // by the name.
        helper.setText(R.id.album_title, item.getAlbum_title())
                .setText(R.id.album_teacher, "讲师:" + item.getTeacher_name())
                .setText(R.id.album_count, "共" + item.getVideo_count() + "门课程 " + orderCount + "人购买");
        ViewContentSettingUtils.priceSetting(mContext, helper.getView(R.id.album_price), item.getPrice());
        GlideLoaderUtil.LoadImage(helper.itemView.getContext(), item.getImageurl(), helper.getView(R.id.album_cover));
    }
}
