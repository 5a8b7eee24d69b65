/*
 * Binds BargainInfo.MineBean.ListBean entries into item_friends_bargain rows, each showing a
 * bargain price and a portrait image.
 */
package com.ixletor.app.home.mvp.ui.public_adapter;

import android.widget.ImageView;

import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixletor.app.R;
import com.ixletor.app.app.bean.course.BargainInfo;
import com.ixletor.app.app.utils.GlideLoaderUtil;

import java.util.List;

public class FriendsBargainAdapter extends BaseQuickAdapter<BargainInfo.MineBean.ListBean,BaseViewHolder> {

    /**
     * The given list becomes the adapter's initial data.
     */
    public FriendsBargainAdapter(List<BargainInfo.MineBean.ListBean> listBeans) {
        super(R.layout.item_friends_bargain,listBeans);
    }

    @Override
    protected void convert(BaseViewHolder helper, BargainInfo.MineBean.ListBean item) {
        SpanUtils bargainPriceBuilder = new SpanUtils();
        // SpanUtils colours only the segment appended just before setForegroundColor. So the price
        // is red and the "元" suffix keeps the default text colour, e.g. "3.5" renders as a red 3.5
        // followed by 元.
        bargainPriceBuilder.append(item.getBargain_price()).setForegroundColor(ColorUtils.getColor(R.color.red)).append("元");
        helper.setText(R.id.tv_bargain,bargainPriceBuilder.create());
        GlideLoaderUtil.LoadPortraitImage(mContext,item.getAvatar(),(ImageView) helper.getView(R.id.riv_cover));
    }
}
