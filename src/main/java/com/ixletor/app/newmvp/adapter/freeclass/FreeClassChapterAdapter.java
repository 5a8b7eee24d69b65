/*
 * Shows course sections as rows with a title and a duration, and keeps a single-selection
 * highlight by writing a select flag into the section objects themselves. Binding reads that flag
 * to pick either white text on the selected background or grey text on the plain rounded
 * background. A tap clears every flag, sets the tapped one, redraws all rows and then reports the
 * index to the listener. Because the flag lives on the shared section objects, the caller sees the
 * same selection state, and any code that sets the flag must call a notify method before the rows
 * update.
 */
package com.ixletor.app.newmvp.adapter.freeclass;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.ixletor.app.R;
import com.ixletor.app.newmvp.httpbean.FreeClassDetailsBean;

import java.util.List;

/**
 * 免费试听课程--章节适配器
 * */
public class FreeClassChapterAdapter extends RecyclerView.Adapter<FreeClassChapterAdapter.FreeClassChapterViewHolder>{
    private Context mContext;
    public OnClickListener mOnClickListener;
    private List<FreeClassDetailsBean.DataBean.SectionBean> sectionBeans;

    public FreeClassChapterAdapter(Context context, List<FreeClassDetailsBean.DataBean.SectionBean> sectionBeans) {
        this.mContext = context;
        this.sectionBeans = sectionBeans;
    }

    @NonNull
    @Override
    public FreeClassChapterViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_free_chapter,parent,false);
        return new FreeClassChapterViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull FreeClassChapterViewHolder holder, final int position) {
        FreeClassDetailsBean.DataBean.SectionBean sectionBean = sectionBeans.get(position);
        String title = sectionBean.getTitle();
        String duration = sectionBean.getDuration();
        holder.item_freechapter_title.setText(title);
        holder.item_freechapter_time.setText(duration);
         // Both branches set all three styles because a recycled holder may still carry the colors
         // of a row bound earlier.
         if (sectionBean.isSelect()) {
             holder.item_freechapter_title.setTextColor(ContextCompat.getColor(mContext,R.color.white));
             holder.item_freechapter_relativeLayout.setBackground(ContextCompat.getDrawable(mContext,R.drawable.shape_recruit_select_bg));
             holder.item_freechapter_time.setTextColor(ContextCompat.getColor(mContext,R.color.white));
        }else {
             holder.item_freechapter_title.setTextColor(ContextCompat.getColor(mContext,R.color.color_3));
             holder.item_freechapter_relativeLayout.setBackground(ContextCompat.getDrawable(mContext,R.drawable.shape_bg_f2f1f1_radius6));
             holder.item_freechapter_time.setTextColor(ContextCompat.getColor(mContext,R.color.color_6));
         }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The selection only moves when a listener is set; with none, a tap changes
                // nothing.
                if (mOnClickListener != null) {
                    // Clearing every flag first keeps at most one section selected; for example,
                    // tapping index 2 after index 0 leaves only index 2 true.
                    for (int i = 0; i < sectionBeans.size(); i++) {
                        sectionBeans.get(i).setSelect(false);
                    }
                    sectionBeans.get(position).setSelect(true);
                    // Redraws every row because both the old and the new selected rows need
                    // restyling, and the old row's position is not tracked.
                    notifyDataSetChanged();
                    // Called after the flags change and the redraw is requested, so the listener
                    // already sees the new selection.
                    mOnClickListener.onClick(position);
                }
            }
        });

    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
        return sectionBeans != null ? sectionBeans.size() : 0;
    }
    static class FreeClassChapterViewHolder extends RecyclerView.ViewHolder {
         RelativeLayout item_freechapter_relativeLayout;
         TextView  item_freechapter_time,item_freechapter_title;

        public FreeClassChapterViewHolder(@NonNull View itemView) {
            super(itemView);
            item_freechapter_relativeLayout = itemView.findViewById(R.id.item_freechapter_relativeLayout);
            item_freechapter_time = itemView.findViewById(R.id.item_freechapter_time);
            item_freechapter_title = itemView.findViewById(R.id.item_freechapter_title);
        }
    }
    public interface  OnClickListener {
        void onClick(int position);
    }
    public void setOnClickListener(OnClickListener onClickListener){
        this.mOnClickListener = onClickListener;
    }
}
