/*
 * Binds each ReferralsBean to an item_referrals row: the name, the registration time after a fixed
 * label, and the avatar or a default picture.
 */
package com.ixletor.app.home.mvp.ui.owner.referrals.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixletor.app.R;
import com.ixletor.app.app.bean.referrals.ReferralsBean;
import com.ixletor.app.app.utils.GlideLoaderUtil;

/**
 * 我的推荐: each invited user's avatar, name and when they joined.
 */
public class ReferralsListAdapter extends BaseQuickAdapter<ReferralsBean, BaseViewHolder> {

    public ReferralsListAdapter() {
        super(R.layout.item_referrals);
    }

    @Override
    protected void convert(BaseViewHolder helper, ReferralsBean item) {
        helper.setText(R.id.referrals_name, item.getUname())
                .setText(R.id.referrals_time, "注册时间:" + item.getReg_time());
        // Rows are recycled, so without an avatar the else branch clears any Glide load still
        // aimed at this ImageView and sets the default. Otherwise the row could show the previous
        // user's picture.
        if (!TextUtils.isEmpty(item.getAvatar())) {
            GlideLoaderUtil.LoadCircleImage(mContext, item.getAvatar(), helper.getView(R.id.referrals_photo));
        } else {
            ImageView photo = helper.getView(R.id.referrals_photo);
            Glide.with(mContext).clear(photo);
            photo.setImageResource(R.mipmap.my_default_photo);
        }
    }
}
