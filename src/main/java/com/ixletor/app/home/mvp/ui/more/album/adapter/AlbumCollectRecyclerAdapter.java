package com.ixletor.app.home.mvp.ui.more.album.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseViewHolder;
import com.ixletor.app.R;
import com.ixletor.app.app.bean.album.AlbumBean;

/**
 * 收藏/已购套餐: the package rows of the list, and on a package that has an agreement the button
 * that opens it (签署协议 until it is signed).
 */
public class AlbumCollectRecyclerAdapter extends AlbumListAdapter {

    @Override
    protected void convert(BaseViewHolder helper, AlbumBean item) {
        super.convert(helper, item);
        helper.setGone(R.id.album_agreement, !TextUtils.isEmpty(item.getAgree_info_url()))
                .setText(R.id.album_agreement, TextUtils.isEmpty(item.getIs_sign_album()) ? "签署协议" : "查看协议")
                .addOnClickListener(R.id.album_agreement);
    }
}
