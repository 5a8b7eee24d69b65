/*
 * Binds question or comment rows: avatar, name, time, text and a divider, with a tap callback that
 * reports the position. Each bind reads the DataBean at its position. When the item replies to
 * another user (reply_uid not 0), the text becomes a gray "回复@name" prefix, a full-width colon and
 * the description; otherwise it is only the description. The row's nested area is always hidden
 * here.
 */
package com.ixletor.app.newmvp.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixletor.app.R;
import com.ixletor.app.app.utils.GlideLoaderUtil;
import com.ixletor.app.newmvp.httpbean.QuestionnAllBean;
import com.ixletor.app.widget.RoundImageView;

import java.util.List;

public class QuestionAllAdapter extends RecyclerView.Adapter<QuestionAllAdapter.QuestionAllAdapterViewHolder> {

    private Context mContext;
    private List<QuestionnAllBean.DataBean> dataBeans;

    public OnClickListener onClickListener;

    public QuestionAllAdapter(Context mContext, List<QuestionnAllBean.DataBean> dataBeans) {
        this.mContext = mContext;
        this.dataBeans = dataBeans;
    }


    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    @Override
    public QuestionAllAdapterViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates with the context passed to the constructor, not the parent's context.
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.item_videocomment, parent, false);
        return new QuestionAllAdapterViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(QuestionAllAdapterViewHolder holder, int position) {
        QuestionnAllBean.DataBean dataBean = dataBeans.get(position);
        String uname = dataBeans.get(position).getUname();
        String ctime = dataBeans.get(position).getCtime();
        String qst_description = dataBeans.get(position).getQst_description();
        // getUheadimg() is called on directly, so each item must carry a head-image object.
        String avatar_big = dataBeans.get(position).getUheadimg().getAvatar_big();
        holder.item_videocomment_name.setText(uname);
        holder.item_videocomment_time.setText(ctime);
        int reply_uid = dataBeans.get(position).getReply_uid();
        String reply_uname = dataBean.getReply_uname();
        // content holds the prefix: "回复@" plus the reply name for a reply, or the poster's own
        // name otherwise; only the reply case is displayed.
        String content="";
        if (reply_uid!=0){
            content = "回复@"+reply_uname;
        }else {
            content  = uname;
        }
        dataBean.getId();
        StringBuffer stringBuffer = new StringBuffer();
        stringBuffer.append(content);
        stringBuffer.append("：");
        stringBuffer.append(qst_description);
        SpannableString spannableString = new SpannableString(stringBuffer);
        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(Color.parseColor("#999999"));
        // The gray span covers index 0 up to, but not including, the first full-width colon. For
        // reply name "ab" the text is "回复@ab：…" with the colon at index 5, so characters 0–4 are
        // gray and the description keeps the default color. A name that contains that colon would
        // end the span earlier.
        spannableString.setSpan(foregroundColorSpan, 0, stringBuffer.indexOf("："), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // For non-replies the span built above is not used, and the row shows the bare
        // description.
        if (reply_uid!=0){
            holder.item_videocomment_content.setText(spannableString);
        }else {
            holder.item_videocomment_content.setText(qst_description);

        }
        // The divider is hidden on the last row and set visible on the rest, because rows are
        // recycled.
        if (position + 1 == dataBeans.size()){
            holder.item_videocomment_line.setVisibility(View.GONE);
        }else {
            holder.item_videocomment_line.setVisibility(View.VISIBLE);
        }
        GlideLoaderUtil.LoadPortraitImage(mContext,avatar_big,holder.item_videocomment_img);
        // The nested area is hidden on every bind.
        holder.item_videocomment_linearlayout.setVisibility(View.GONE);

        // A tap passes the position from bind time; with no listener set, nothing happens.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onClickListener != null) {
                    onClickListener.onClick(position);
                }
            }
        });


    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
        return dataBeans != null ? dataBeans.size() : 0;
    }

    /**
     * Holds views looked up once per inflated row, so binding does not repeat findViewById.
     */
    class QuestionAllAdapterViewHolder extends RecyclerView.ViewHolder {
         RoundImageView item_videocomment_img;
         TextView item_videocomment_name, item_videocomment_time, item_videocomment_content,item_videocomment_all;
         TextView item_videocomment_line;
         RecyclerView item_videocomment_recycler;
         LinearLayout item_videocomment_linearlayout;

        public QuestionAllAdapterViewHolder(View itemView) {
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
     * Called with the tapped row's position.
     */
    public interface OnClickListener {
        void onClick(int position);
    }
}
