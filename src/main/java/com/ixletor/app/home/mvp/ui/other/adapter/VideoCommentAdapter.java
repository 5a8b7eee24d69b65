/*
 * Renders top-level comments as rows, each showing the commenter's name, time, text and avatar,
 * with a nested vertical list of that comment's replies drawn by VideoPartCommentAdapter.
 * Visibility is set on every bind: the "all replies" view shows only when residue_reply_count is
 * positive, the divider is hidden on the last row, and the reply container is hidden when there
 * are no replies. Taps on the avatar, name, time or content call replyOnclik, and taps on the
 * "all" view call allCommentOnClick, each with the row position. The listener is optional and
 * checked for null at click time, so it can be set before or after rows are bound.
 */
package com.ixletor.app.home.mvp.ui.other.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixletor.app.R;
import com.ixletor.app.app.utils.GlideLoaderUtil;
import com.ixletor.app.newmvp.httpbean.CommentListBean;
import com.ixletor.app.widget.RoundImageView;

import java.util.List;

public class VideoCommentAdapter extends RecyclerView.Adapter<VideoCommentAdapter.VideoCommentHolder> {

    /**
     * Kept as the caller's own list reference, not copied, so changes the caller makes show up
     * after the adapter is notified.
     */
    private List<CommentListBean.DataBeanX.DataBean> dataBeans;

    private Context mContext;
    /**
     * Stays null until setmOnClickListener is called; each click handler checks it, so taps do
     * nothing until it is set.
     */
    public OnClickListener mOnClickListener;

    public VideoCommentAdapter(Context mContext, List<CommentListBean.DataBeanX.DataBean> dataBeans) {
        this.mContext = mContext;
        this.dataBeans = dataBeans;
    }


    @NonNull
    @Override
    public VideoCommentHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // The parent is passed so the row gets its layout params, but attachToRoot is false
        // because RecyclerView attaches the row itself.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_videocomment, parent, false);


        return new VideoCommentHolder(view);
    }

    @SuppressLint("RecyclerView")
    @Override
    public void onBindViewHolder(@NonNull VideoCommentHolder holder, final int position) {

        CommentListBean.DataBeanX.DataBean dataBean = dataBeans.get(position);

        CommentListBean.DataBeanX.DataBean.UserHeadimgBean user_headimg = dataBean.getUser_headimg();
        List<CommentListBean.DataBeanX.DataBean.ListBean> list = dataBean.getList();

        String header = user_headimg.getAvatar_big();
        String uname = dataBean.getUname();
        String description = dataBean.getDescription();
        String ctime = dataBean.getCtime();
        // Counts replies not included in the inline list; any positive value shows the "all
        // replies" view.
        int residue_reply_count = dataBean.getResidue_reply_count();


        holder.item_videocomment_name.setText(uname);

        holder.item_videocomment_time.setText(ctime);
        holder.item_videocomment_content.setText(description);

        // Both branches set visibility because holders are reused, so a row could otherwise keep
        // the state of the comment it showed before.
        if (residue_reply_count > 0) {

            holder.item_videocomment_all.setVisibility(View.VISIBLE);
        } else {

            holder.item_videocomment_all.setVisibility(View.GONE);
        }


        // Hides the divider only under the last row; with 3 comments, position 2 gives 2 + 1 == 3,
        // so it is hidden there and shown for positions 0 and 1.
        if (position + 1 == dataBeans.size()) {

            holder.item_videocomment_line.setVisibility(View.GONE);
        } else {

            holder.item_videocomment_line.setVisibility(View.VISIBLE);
        }

        GlideLoaderUtil.LoadPortraitImage(mContext, header, holder.item_videocomment_img);


        // Each bind creates a new child adapter and layout manager for this comment's replies; a
        // null or empty list hides the whole reply container.
        if (list != null && list.size() > 0) {

            VideoPartCommentAdapter videoPartCommentAdapter = new VideoPartCommentAdapter(mContext, list);

            holder.item_videocomment_recycler.setLayoutManager(new LinearLayoutManager(mContext));

            holder.item_videocomment_recycler.setAdapter(videoPartCommentAdapter);

            holder.item_videocomment_linearlayout.setVisibility(View.VISIBLE);

        } else {

            //数据为空了  隐藏布局
            holder.item_videocomment_linearlayout.setVisibility(View.GONE);

        }


        // The avatar, name, time and content all lead to the same reply callback, passing the
        // position this row was bound with.
        holder.item_videocomment_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                //回复功能
                if (null != mOnClickListener) {
                    mOnClickListener.replyOnclik(position);
                }

            }
        });
        holder.item_videocomment_name.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                //回复功能
                if (null != mOnClickListener) {
                    mOnClickListener.replyOnclik(position);
                }

            }
        });

        holder.item_videocomment_time.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                //回复功能
                if (null != mOnClickListener) {
                    mOnClickListener.replyOnclik(position);
                }

            }
        });

        holder.item_videocomment_content.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                //回复功能
                if (null != mOnClickListener) {
                    mOnClickListener.replyOnclik(position);
                }

            }
        });


        // A separate callback for opening all replies, again passing the bound position.
        holder.item_videocomment_all.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                //显示所有的回复
                if (null != mOnClickListener) {
                    mOnClickListener.allCommentOnClick(position);
                }
            }
        });

    }


    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
        return (dataBeans != null) ? dataBeans.size() : 0;
    }

    /**
     * Looks up each child view once when the row is inflated, so binding does no findViewById
     * calls.
     */
    static class VideoCommentHolder extends RecyclerView.ViewHolder {

        RoundImageView item_videocomment_img;
        TextView item_videocomment_name, item_videocomment_time, item_videocomment_content, item_videocomment_line, item_videocomment_all;
        RecyclerView item_videocomment_recycler;
        LinearLayout item_videocomment_linearlayout;

        public VideoCommentHolder(@NonNull View itemView) {
            super(itemView);

            item_videocomment_img = itemView.findViewById(R.id.item_videocomment_img);
            item_videocomment_name = itemView.findViewById(R.id.item_videocomment_name);
            item_videocomment_time = itemView.findViewById(R.id.item_videocomment_time);
            item_videocomment_content = itemView.findViewById(R.id.item_videocomment_content);
            item_videocomment_line = itemView.findViewById(R.id.item_videocomment_line);
            item_videocomment_recycler = itemView.findViewById(R.id.item_videocomment_recycler);
            item_videocomment_all = itemView.findViewById(R.id.item_videocomment_all);
            item_videocomment_linearlayout = itemView.findViewById(R.id.item_videocomment_linearlayout);

        }
    }


    /**
     * Replaces any earlier listener; passing null turns the callbacks off again.
     */
    public void setmOnClickListener(OnClickListener onClickListener) {

        this.mOnClickListener = onClickListener;
    }


    /**
     * Both methods receive the position of the top-level comment in this adapter's list.
     */
    public interface OnClickListener {
        void allCommentOnClick(int position);

        void replyOnclik(int position);
    }
}
