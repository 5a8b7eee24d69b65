/*
 * Displays one comment's replies, each as a single text line of the form "name：content" with the
 * name part colored. VideoCommentAdapter creates an instance during each bind and gives it that
 * comment's reply list, which it keeps as given.
 */
package com.ixletor.app.home.mvp.ui.other.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ixletor.app.R;
import com.ixletor.app.newmvp.httpbean.CommentListBean;

import java.util.List;

public class VideoPartCommentAdapter extends RecyclerView.Adapter<VideoPartCommentAdapter.VideoPartCommentHolder>{

    private List<CommentListBean.DataBeanX.DataBean.ListBean> list;

    private Context mContext;

    public VideoPartCommentAdapter(Context mContext, List<CommentListBean.DataBeanX.DataBean.ListBean> list) {
        this.mContext = mContext;
        this.list = list;
    }


    @NonNull
    @Override
    public VideoPartCommentHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(mContext).inflate(R.layout.item_videopart,parent,false);
        return new VideoPartCommentHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull VideoPartCommentHolder holder, int position) {

        CommentListBean.DataBeanX.DataBean.ListBean listBean = list.get(position);

        String user_name = listBean.getUname();  //  回复的人的名字
        String description = listBean.getDescription();  // 回复的内容


        // StringBuffer.append writes a null name or content as the text "null".
        StringBuffer stringBuffer = new StringBuffer();
        stringBuffer.append(user_name);
        stringBuffer.append("："); //中文那个冒号
        stringBuffer.append(description);

        //实例化SpannableString
        SpannableString spannableString = new SpannableString(stringBuffer);
        //设置字体颜色的
        spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#4d75b8")),0,stringBuffer.indexOf("："), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);   //颜色
        holder.item_videopart_text.setText(spannableString);



    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
        return (list != null) ? list.size() : 0;
    }

    /**
     * Holds the single TextView, looked up once per inflated row.
     */
    static class VideoPartCommentHolder extends RecyclerView.ViewHolder{

        TextView item_videopart_text;

        public VideoPartCommentHolder(@NonNull View itemView) {
            super(itemView);
            item_videopart_text = itemView.findViewById(R.id.item_videopart_text);

        }
    }


}
