/*
 * Binds OwnerFunBean items into single TextViews, with the name as text and the icon drawn above
 * it.
 */
package com.ixletor.app.home.mvp.ui.public_adapter;

import android.graphics.drawable.Drawable;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixletor.app.R;
import com.ixletor.app.app.bean.OwnerFunBean;

/**
 * 描    述：个人功能展示列表选择适配器
 */
public class OwnerFunAdapter extends BaseQuickAdapter<OwnerFunBean, BaseViewHolder> {

    public OwnerFunAdapter() {
        super(R.layout.item_owner_fun);
    }

    @Override
    protected void convert(BaseViewHolder helper, OwnerFunBean item) {

        TextView view = helper.getView(R.id.item_owner_fun);
        view.setText(item.getName());
        // getIcon must return a drawable resource id; the drawable goes in the top slot at its
        // intrinsic size, so no bounds have to be set.
        Drawable mDrawable = mContext.getResources().getDrawable(item.getIcon());
        view.setCompoundDrawablesWithIntrinsicBounds(null, mDrawable, null, null);
    }
}
