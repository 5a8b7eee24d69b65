/*
 * Binds each MallCommentBean into an item_goods_comment row: the commenter's name, the time and
 * the comment text go into text views, and the large avatar is loaded as a round image.
 */
package com.ixletor.app.home.mvp.ui.public_adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixletor.app.R;
import com.ixletor.app.app.bean.mall.MallCommentBean;
import com.ixletor.app.app.utils.GlideLoaderUtil;

public class GoodsCommentAdapter extends BaseQuickAdapter<MallCommentBean, BaseViewHolder> {

    public GoodsCommentAdapter() {
        super(R.layout.item_goods_comment);
    }

    @Override
    protected void convert(BaseViewHolder helper, MallCommentBean item) {
        helper.setText(R.id.name,item.getUidInfo().getUname());
        helper.setText(R.id.time,item.getCtime());
        helper.setText(R.id.conent,item.getTo_comment());
        // mContext is the context that BaseQuickAdapter holds, and the avatar comes from the same
        // uid info object as the name above.
        GlideLoaderUtil.LoadCircleImage(mContext,item.getUidInfo().getAvatar_big(), (ImageView) helper.getView(R.id.cover));
    }
}
