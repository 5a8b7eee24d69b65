/*
 * Binds a list of recommended-video entries into a RecyclerView, one inflated row per entry
 * showing its title and cover image, and reports row taps to a single listener as the tapped row's
 * index. The constructor stores the caller's list by reference, so the caller owns it and must
 * call the adapter's notify methods after changing it. The listener is set after construction
 * through setOnClickListener and is checked for null at tap time, so taps before it is set do
 * nothing.
 */
package com.ixletor.app.newmvp.adapter.freeclass;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.ixletor.app.R;
import com.ixletor.app.app.utils.GlideLoaderUtil;
import com.ixletor.app.newmvp.httpbean.FreeClassDetailsBean;
import com.ixletor.app.widget.RoundImageView;

import java.util.List;

/**
 * 免费试听课程--建议观看适配器
 * */
public class FreeClassAdviceAdapter extends RecyclerView.Adapter<FreeClassAdviceAdapter.FreeClassAdviceViewHolder>{
    private Context mContext;
    private List<FreeClassDetailsBean.DataBean.RecommendListBean> recommendListBeans;
    /**
     * Public and set through setOnClickListener; it may stay null, in which case taps are ignored.
     */
    public OnAdviceClickListener mOnClickListener;

    public FreeClassAdviceAdapter(Context context, List<FreeClassDetailsBean.DataBean.RecommendListBean> recommendListBeans) {
        this.mContext = context;
        this.recommendListBeans = recommendListBeans;
    }

    @NonNull
    @Override
    public FreeClassAdviceViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_free_dvice,parent,false);
        return new FreeClassAdviceViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull FreeClassAdviceViewHolder holder, final int position) {
        // Reads the entry at the bound position, so the list must not shrink between a notify call
        // and the bind that follows it.
        FreeClassDetailsBean.DataBean.RecommendListBean recommendListBean = recommendListBeans.get(position);
        String video_title = recommendListBean.getVideo_title();
        String cover = recommendListBean.getCover();
        holder.item_free_dvice_title.setText(video_title);
        // A null or empty cover URL makes no load call and clears the image.
        if (!TextUtils.isEmpty(cover)) {
            GlideLoaderUtil.LoadImage(mContext, cover, holder.item_free_dvice_image);
        } else {
            Glide.with(mContext).clear(holder.item_free_dvice_image);
        }
        // A fresh listener replaces the old one on each bind because holders are reused across
        // rows; the index it reports is the position this bind received.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnClickListener != null) {
                    mOnClickListener.onAdviceClick(position);
                }
            }
        });

    }

    @Override
    public int getItemCount() {
        // A null list reads as zero rows rather than throwing, so the adapter can be built before
        // its data arrives.
        return recommendListBeans != null ? recommendListBeans.size() : 0;
    }
    static class FreeClassAdviceViewHolder extends RecyclerView.ViewHolder {
        RoundImageView item_free_dvice_image;
        TextView item_free_dvice_title;

        public FreeClassAdviceViewHolder(@NonNull View itemView) {
            super(itemView);
            item_free_dvice_image = itemView.findViewById(R.id.item_free_dvice_image);
            item_free_dvice_title = itemView.findViewById(R.id.item_free_dvice_title);
        }
    }
    public interface  OnAdviceClickListener {
        void onAdviceClick(int position);
    }
    /**
     * Replaces any earlier listener; passing null turns tap reporting off.
     */
    public void setOnClickListener(OnAdviceClickListener listener){
        this.mOnClickListener = listener;
    }
}
