/*
 * Binds one item of the exchange ranking in the same cell layout as the goods grid. The only
 * difference is the num field, which shows how many have been exchanged rather than the stock.
 */
package com.ixletor.app.home.mvp.ui.public_adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixletor.app.R;
import com.ixletor.app.app.bean.mall.Mall;
import com.ixletor.app.app.utils.GlideLoaderUtil;
import com.ixletor.app.app.utils.ViewContentSettingUtils;

/**
 * 兑换排行: the best sellers in a horizontal row, with how many were exchanged.
 */
public class MallRankHorRecyclerAdapter extends BaseQuickAdapter<Mall, BaseViewHolder> {

    public MallRankHorRecyclerAdapter() {
        super(R.layout.item_mall_grid);
    }

    @Override
    protected void convert(BaseViewHolder helper, Mall item) {
        helper.setText(R.id.mall_name, item.getTitle());
        helper.setText(R.id.price, ViewContentSettingUtils.getMallPrice(item.getPrice(), mContext, true, false));
        // The sale count follows the prefix 已兑换 with no space, for example 已兑换12.
        helper.setText(R.id.num, "已兑换" + item.getSale_count());
        // Loads the cover through Glide with the adapter's context.
        GlideLoaderUtil.LoadImage(mContext, item.getCover(), helper.getView(R.id.mall_cover));
    }
}
