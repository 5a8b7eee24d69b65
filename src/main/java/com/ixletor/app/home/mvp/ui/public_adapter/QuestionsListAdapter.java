/*
 * Binds top-level questions with avatar, name, time and description, and nests a vertical list of
 * each question's replies rendered by QuestionPartCommentAdapter. The reply listener given to the
 * constructor is handed to every nested adapter, so reply taps from all rows reach one callback.
 * Avatar taps and "view all" taps go to the OnClickListener set through setmOnClickListener, along
 * with the row position. Visibility is driven by the data: the "view all" control by the remaining
 * reply count, the divider by whether the row is last, and the reply block by whether the row has
 * replies.
 */
package com.ixletor.app.home.mvp.ui.public_adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixletor.app.R;
import com.ixletor.app.app.utils.GlideLoaderUtil;
import com.ixletor.app.newmvp.httpbean.QuestionListBean;
import com.ixletor.app.widget.RoundImageView;

import java.util.List;

public class QuestionsListAdapter extends RecyclerView.Adapter<QuestionsListAdapter.QuestionsListViewHolder> {

    private Context mContext;
    private List<QuestionListBean.DataBean> data;
    /**
     * Shared by every nested reply adapter created in onBindViewHolder. If it is null, reply taps
     * are dropped by QuestionPartCommentAdapter's own null check.
     */
    private QuestionPartCommentAdapter.QuestionPartOnClickListener questionPartOnClickListener;

    public QuestionsListAdapter(Context mContext, List<QuestionListBean.DataBean> data, QuestionPartCommentAdapter.QuestionPartOnClickListener questionPartOnClickListener) {
        this.mContext = mContext;
        this.data = data;
        this.questionPartOnClickListener=questionPartOnClickListener;
    }

    @Override
    public QuestionsListViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.item_videocomment, parent, false);
        QuestionsListViewHolder viewHolder = new QuestionsListViewHolder(inflate);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(QuestionsListViewHolder holder, final int position) {
        QuestionListBean.DataBean dataBean = data.get(position);
        final List<QuestionListBean.DataBean.ListBean> list=dataBean.getList();
        // getUser_headimg() is dereferenced without a check, so every question must carry a
        // head-image object.
        String avatar_big = dataBean.getUser_headimg().getAvatar_big();
        String uname = dataBean.getUname();
        String qst_description = dataBean.getQst_description();
        String ctime = dataBean.getCtime();
        int residue_reply_count = dataBean.getResidue_reply_count();

        holder.item_videocomment_name.setText(uname);
        holder.item_videocomment_time.setText(ctime);
        holder.item_videocomment_content.setText(qst_description);
        // Shown only when residue_reply_count is above zero. Zero or a negative count hides the
        // control with GONE, which also removes its space.
        if (residue_reply_count>0){
            holder.item_videocomment_all.setVisibility(View.VISIBLE);
        }else {
            holder.item_videocomment_all.setVisibility(View.GONE);
        }
        GlideLoaderUtil.LoadPortraitImage(mContext,avatar_big,holder.item_videocomment_img);
        // The divider is hidden only on the final row. With 3 items, position 2 gives 2+1 == 3 and
        // hides it, while positions 0 and 1 show it. Both branches set visibility because a
        // recycled holder keeps its previous state.
        if ((position+1)==data.size()){
            holder.item_videocomment_line.setVisibility(View.GONE);
        }else {
            holder.item_videocomment_line.setVisibility(View.VISIBLE);
        }
        // A fresh nested adapter and layout manager are built on every bind, so a recycled holder
        // never shows another question's replies. With no replies the whole block is hidden, and
        // any adapter attached earlier stays in place but out of sight.
        if (list!=null&&list.size()>0){
            QuestionPartCommentAdapter questionPartCommentAdapter=new QuestionPartCommentAdapter(mContext,list);
            questionPartCommentAdapter.setmOnClickListener(questionPartOnClickListener);
            holder.item_videocomment_recycler.setLayoutManager(new LinearLayoutManager(mContext));
            holder.item_videocomment_recycler.setAdapter(questionPartCommentAdapter);
            holder.item_videocomment_linearlayout.setVisibility(View.VISIBLE);
        }else {
            holder.item_videocomment_linearlayout.setVisibility(View.GONE);
        }
        // Avatar taps go to replyOnclik and "view all" taps go to allCommentOnClick. Both pass the
        // position captured at this bind and do nothing while mOnClickListener is null.
        holder.item_videocomment_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnClickListener!=null){
                    mOnClickListener.replyOnclik(position);
                }
            }
        });
        holder.item_videocomment_all.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnClickListener!=null){
                    mOnClickListener.allCommentOnClick(position);
                }
            }
        });

    }

    @Override
    public int getItemCount() {
        return data == null ? 0 : data.size();
    }

    class QuestionsListViewHolder extends RecyclerView.ViewHolder {
        RoundImageView item_videocomment_img;
        TextView item_videocomment_name;
        TextView item_videocomment_time;
        TextView item_videocomment_content;
        RecyclerView item_videocomment_recycler;
        TextView item_videocomment_all;
        TextView item_videocomment_line;
        LinearLayout item_videocomment_linearlayout;

        public QuestionsListViewHolder(View itemView) {
            super(itemView);
            item_videocomment_img=itemView.findViewById(R.id.item_videocomment_img);
            item_videocomment_name=itemView.findViewById(R.id.item_videocomment_name);
            item_videocomment_time=itemView.findViewById(R.id.item_videocomment_time);
            item_videocomment_content=itemView.findViewById(R.id.item_videocomment_content);
            item_videocomment_line=itemView.findViewById(R.id.item_videocomment_line);
            item_videocomment_recycler=itemView.findViewById(R.id.item_videocomment_recycler);
            item_videocomment_all=itemView.findViewById(R.id.item_videocomment_all);
            item_videocomment_linearlayout=itemView.findViewById(R.id.item_videocomment_linearlayout);
        }
    }
    /**
     * Public and read at click time, so it can be set or replaced after rows are already bound.
     */
    public OnClickListener mOnClickListener;

    public interface OnClickListener {
        //查看全部评论
        void allCommentOnClick(int position);
        //回复评论
        void replyOnclik(int position);
    }

    public void setmOnClickListener(OnClickListener clickListener) {
        this.mOnClickListener = clickListener;
    }
}
