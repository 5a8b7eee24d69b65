/*
 * RecyclerView adapter that inflates item_share for each ShareBean and fills in its title,
 * creation time, share link and cover image.
 */
package com.ixletor.app.home.mvp.ui.owner.share;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixletor.app.R;
import com.ixletor.app.app.bean.share.ShareBean;
import com.ixletor.app.app.utils.GlideLoaderUtil;
import com.ixletor.app.app.utils.TimeUtils;

public class ShareAdapter extends BaseQuickAdapter<ShareBean, BaseViewHolder> {
    public ShareAdapter() {
        super(R.layout.item_share);
    }

    @Override
    protected void convert(BaseViewHolder helper, ShareBean item) {
        helper.setText(R.id.title, item.getTitle());
        // ctime is turned into a string for TimeUtils.stampToDate with the Format_TIME12 pattern,
        // and the result is concatenated into a string again before display.
        helper.setText(R.id.time, ""+ TimeUtils.stampToDate(""+item.getCtime(),TimeUtils.Format_TIME12));
        helper.setText(R.id.url, item.getShare_url());
        // mContext comes from BaseQuickAdapter.
        GlideLoaderUtil.LoadImage(mContext,item.getCover(),(ImageView) helper.getView(R.id.cover));


    }

}
