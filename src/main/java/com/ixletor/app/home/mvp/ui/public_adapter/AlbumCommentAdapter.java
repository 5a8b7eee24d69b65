/*
 * Binds each AlbumCommentBean into an item_album_comment_list row, showing the user name, comment
 * text, two counts, a formatted time and a portrait loaded through GlideLoaderUtil.
 */
package com.ixletor.app.home.mvp.ui.public_adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixletor.app.R;
import com.ixletor.app.app.bean.comment.AlbumCommentBean;
import com.ixletor.app.app.utils.GlideLoaderUtil;
import com.ixletor.app.app.utils.TimeUtils;

public class AlbumCommentAdapter extends BaseQuickAdapter<AlbumCommentBean,BaseViewHolder> {

    public AlbumCommentAdapter() {
        super(R.layout.item_album_comment_list);

    }

    @Override
    protected void convert(BaseViewHolder helper, AlbumCommentBean item) {
        helper.setText(R.id.name,item.getUsername());
        helper.setText(R.id.comment_content,item.getTo_comment());
        // Appending "" turns each count into text. Passing the bare int would select the
        // string-resource overload of setText instead.
        helper.setText(R.id.zan_count,item.getZan_count()+"");
        helper.setText(R.id.comment_count,item.getComment_count()+"");
        // ctime arrives as a string. It is converted to a long and multiplied by 1000 before
        // formatting, so a value of 90 reaches MyFormatTime3 as 90000.
        helper.setText(R.id.comment_time, TimeUtils.MyFormatTime3(TimeUtils.stringToLong(item.getCtime())*1000L));
        ImageView cover = helper.getView(R.id.cover);
        GlideLoaderUtil.LoadPortraitImage(mContext,item.getUserface(),cover);
    }
}
