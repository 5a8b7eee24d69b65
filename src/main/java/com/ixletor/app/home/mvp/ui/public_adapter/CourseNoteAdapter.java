/*
 * Binds CommentBean notes into item_note rows with user name, the preformatted strtime text, the
 * note description and a circular avatar.
 */
package com.ixletor.app.home.mvp.ui.public_adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixletor.app.R;
import com.ixletor.app.app.bean.comment.CommentBean;
import com.ixletor.app.app.utils.GlideLoaderUtil;

public class CourseNoteAdapter extends BaseQuickAdapter<CommentBean,BaseViewHolder>{

    public CourseNoteAdapter() {
        super(R.layout.item_note);
    }

    @Override
    protected void convert(BaseViewHolder helper, CommentBean item) {
        helper.setText(R.id.name,item.getUsername());
        helper.setText(R.id.time,item.getStrtime());
        // Shares the item_note layout with CourseQuestionAdapter; only this description field
        // differs.
        helper.setText(R.id.content,item.getNote_description());
        ImageView cover = helper.getView(R.id.cover);
        GlideLoaderUtil.LoadCircleImage(mContext,item.getUserface(),cover);
    }
}
