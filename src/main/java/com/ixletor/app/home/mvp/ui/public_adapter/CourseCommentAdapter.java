/*
 * Binds CommentBean reviews into item_comment_list rows with name, formatted ctime, review text,
 * an optional star rating and a circular avatar.
 */
package com.ixletor.app.home.mvp.ui.public_adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixletor.app.R;
import com.ixletor.app.app.bean.comment.CommentBean;
import com.ixletor.app.app.utils.GlideLoaderUtil;
import com.ixletor.app.app.utils.TimeUtils;

public class CourseCommentAdapter extends BaseQuickAdapter<CommentBean,BaseViewHolder>{

    public CourseCommentAdapter() {
        super(R.layout.item_comment_list);
    }

    @Override
    protected void convert(BaseViewHolder helper, CommentBean item) {
        helper.setText(R.id.comment_name,item.getUsername());
        helper.setText(R.id.comment_time,""+TimeUtils.stampToDate(item.getCtime()+"",TimeUtils.Format_TIME3));
        helper.setText(R.id.comment_content,item.getReview_description());
        // The grade view only displays stars, so clicks on it are turned off.
        helper.getView(R.id.grade).setClickable(false);
        // Type 2 comments hide the grade view, because setGone with false makes it GONE. Every
        // other type shows it with its progress set to the star value, e.g. 4 stars gives progress
        // 4.
        if (item.getType()==2){
            helper.setGone(R.id.grade,false);
        }else {
            helper.setGone(R.id.grade,true);
            helper.setProgress(R.id.grade,item.getStar());
        }
        ImageView cover = helper.getView(R.id.comment_cover);
        GlideLoaderUtil.LoadCircleImage(mContext,item.getUserface(),cover);
    }
}
