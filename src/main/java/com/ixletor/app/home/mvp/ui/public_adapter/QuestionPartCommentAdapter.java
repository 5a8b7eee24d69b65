/*
 * Renders the replies under one question, each as a single text line of the form
 * "name：description", with the name part tinted in a fixed color. When an entry replies to another
 * user, the name part becomes uname, then the "回复@" marker, then reply_uname. Tapping a line
 * passes that entry's uname and id to the listener set through setmOnClickListener. The listener
 * is read at click time, so it can be set after the adapter is built.
 */
package com.ixletor.app.home.mvp.ui.public_adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixletor.app.R;
import com.ixletor.app.newmvp.httpbean.QuestionListBean;

import java.util.List;

public class QuestionPartCommentAdapter extends RecyclerView.Adapter<QuestionPartCommentAdapter.QuestionPartCommentViewHolder> {

    private Context mContext;
    /**
     * Held by reference as passed in, not copied. getItemCount treats a null list as empty.
     */
    private List<QuestionListBean.DataBean.ListBean> list;

    public QuestionPartCommentAdapter(Context context, List<QuestionListBean.DataBean.ListBean> list) {
        this.mContext = context;
        this.list = list;
    }

    @Override
    public QuestionPartCommentViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.item_videopart, parent, false);
        QuestionPartCommentViewHolder viewHolder = new QuestionPartCommentViewHolder(inflate);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(QuestionPartCommentViewHolder holder, int position) {
        QuestionListBean.DataBean.ListBean listBean = list.get(position);
        final String uname = listBean.getUname();
        int reply_uid = listBean.getReply_uid();
        String reply_uname = listBean.getReply_uname();
        String displayName = uname;
        // When reply_uid is 0, only uname is shown. Any other value appends the "回复@" marker and
        // reply_uname, so a reply from Ann to Bo reads "Ann回复@Bo".
        if (reply_uid != 0) {
            displayName = uname + "回复@" + reply_uname;
        }
        String qst_description = listBean.getQst_description();
        final String id = listBean.getId();
        final StringBuffer name = new StringBuffer();
        name.append(displayName).append("：").append(qst_description);
        SpannableString faceString = new SpannableString(name);
        ForegroundColorSpan graySpan = new ForegroundColorSpan(Color.parseColor("#4d75b8"));
        // The span runs from index 0 up to the first full-width colon, which covers the whole name
        // part. For "Ann回复@Bo：hi" it tints "Ann回复@Bo". A full-width colon inside a name would end
        // the tint at that point.
        faceString.setSpan(graySpan, 0, name.indexOf("："), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        holder.item_videopart_text.setText(faceString);

        // uname and id are captured here, so each tap reports this row's values. mOnClickListener
        // is checked on every tap rather than at bind time.
        holder.item_videopart_text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnClickListener != null) {
                    mOnClickListener.onClick(uname, id);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }


    class QuestionPartCommentViewHolder extends RecyclerView.ViewHolder {
        TextView item_videopart_text;

        public QuestionPartCommentViewHolder(View itemView) {
            super(itemView);
            item_videopart_text = itemView.findViewById(R.id.item_videopart_text);
        }
    }

    public interface QuestionPartOnClickListener {
        void onClick(String name, String id);
    }

    public QuestionPartOnClickListener mOnClickListener;

    public void setmOnClickListener(QuestionPartOnClickListener clickListener) {
        this.mOnClickListener = clickListener;
    }
}
