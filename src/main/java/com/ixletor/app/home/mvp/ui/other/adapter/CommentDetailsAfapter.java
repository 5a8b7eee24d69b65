/*
 * Shows each reply in the activity's shared list as a row with an avatar, name, time and text.
 * onBindViewHolder reads these fields from the item and loads the avatar through GlideLoaderUtil.
 * It hides the divider on the last row and hides item_videocomment_linearlayout on every row.
 */
package com.ixletor.app.home.mvp.ui.other.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixletor.app.R;
import com.ixletor.app.app.utils.GlideLoaderUtil;
import com.ixletor.app.newmvp.httpbean.CommentListBean;
import com.ixletor.app.widget.RoundImageView;

import java.util.List;

/**
 * describe：视频评论的适配器
 */
public class CommentDetailsAfapter extends RecyclerView.Adapter<CommentDetailsAfapter.CommentDetailsHolder> {
    private Context mContext;
    /**
     * The same list instance the activity fills; it is never copied here, so changes show after
     * notifyDataSetChanged.
     */
    private List<CommentListBean.DataBeanX.DataBean> dataBeans;

    public CommentDetailsAfapter(Context mContext, List<CommentListBean.DataBeanX.DataBean> dataBeans) {
        this.mContext = mContext;
        this.dataBeans = dataBeans;
    }

    @Override
    public CommentDetailsHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_videocomment, parent, false);
        return new CommentDetailsHolder(view);
    }

    @Override
    public void onBindViewHolder(CommentDetailsHolder holder, int position) {
        CommentListBean.DataBeanX.DataBean dataBean = dataBeans.get(position);
        // Each item must have a non-null getUser_headimg, or binding throws here.
        String avatar_big = dataBean.getUser_headimg().getAvatar_big();
        String uname = dataBean.getUname();
        String description = dataBean.getDescription();
        String ctime = dataBean.getCtime();

        holder.item_videocomment_name.setText(uname);
        holder.item_videocomment_time.setText(ctime);
        holder.item_videocomment_content.setText(description);

        // Example: with 3 replies, positions 0 and 1 show the divider and position 2 hides it.
        // Both branches set visibility because holders are recycled between positions.
        if (position + 1 == dataBeans.size()) {
            holder.item_videocomment_line.setVisibility(View.GONE);
        } else {
            holder.item_videocomment_line.setVisibility(View.VISIBLE);
        }

        GlideLoaderUtil.LoadPortraitImage(mContext, avatar_big, holder.item_videocomment_img);
        // Hidden on every bind, so a recycled holder never shows this section in this list.
        holder.item_videocomment_linearlayout.setVisibility(View.GONE);
    }

    @Override
    public int getItemCount() {
        return dataBeans != null ? dataBeans.size() : 0;
    }

    /**
     * Looks up every row view once, when the holder is created, so binding does no findViewById
     * calls.
     */
    class CommentDetailsHolder extends RecyclerView.ViewHolder {
        RoundImageView item_videocomment_img;
        TextView item_videocomment_name;
        TextView item_videocomment_time;
        TextView item_videocomment_content;
        TextView item_videocomment_line;
        RecyclerView item_videocomment_recycler;
        TextView item_videocomment_all;
        LinearLayout item_videocomment_linearlayout;

        public CommentDetailsHolder(View view) {
            super(view);
            item_videocomment_img = view.findViewById(R.id.item_videocomment_img);
            item_videocomment_name = view.findViewById(R.id.item_videocomment_name);
            item_videocomment_time = view.findViewById(R.id.item_videocomment_time);
            item_videocomment_content = view.findViewById(R.id.item_videocomment_content);
            item_videocomment_line = view.findViewById(R.id.item_videocomment_line);
            item_videocomment_recycler = view.findViewById(R.id.item_videocomment_recycler);
            item_videocomment_all = view.findViewById(R.id.item_videocomment_all);
            item_videocomment_linearlayout = view.findViewById(R.id.item_videocomment_linearlayout);
        }
    }
}
