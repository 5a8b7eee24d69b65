/*
 * Binds one grid cell of goods: name, price formatted by ViewContentSettingUtils.getMallPrice,
 * stock, and cover image. It uses the same item layout as the exchange ranking row.
 */
package com.ixletor.app.home.mvp.ui.public_adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixletor.app.R;
import com.ixletor.app.app.bean.mall.Mall;
import com.ixletor.app.app.utils.GlideLoaderUtil;
import com.ixletor.app.app.utils.ViewContentSettingUtils;

/**
 * 商品列表: cover, name, price and stock of each good.
 */
public class MallGridRecyclerAdapter extends BaseQuickAdapter<Mall, BaseViewHolder> {

    public MallGridRecyclerAdapter() {
        super(R.layout.item_mall_grid);
    }

    @Override
    protected void convert(BaseViewHolder helper, Mall item) {
        helper.setText(R.id.mall_name, item.getTitle());
        // The two boolean flags passed to getMallPrice are the same as in
        // MallRankHorRecyclerAdapter, so prices look the same in both lists.
        helper.setText(R.id.price, ViewContentSettingUtils.getMallPrice(item.getPrice(), mContext, true, false));
        // The num field shows stock here; the ranking adapter fills the same field with the number
        // sold.
        helper.setText(R.id.num, "库存" + item.getStock());
        GlideLoaderUtil.LoadImage(mContext, item.getCover(), helper.getView(R.id.mall_cover));
    }
}
