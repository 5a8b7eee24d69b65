/*
 * Shows one group's options as toggle chips. A tap flips the tapped bean's selector flag, adds or
 * removes its id in typeId, and redraws every item so each chip's background and text color follow
 * its flag. The flags are written into the shared ContentBean objects, so they outlive this
 * adapter, while typeId lasts only as long as this instance.
 */
package com.ixletor.app.newmvp.adapter.schooldialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.ixletor.app.R;
import com.ixletor.app.newmvp.bean.SchoolTypeBean;
import com.ixletor.app.newmvp.httpbean.SchoolScreenBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 分类Adapter
 */
public class SchoolTypeListAdapter extends RecyclerView.Adapter<SchoolTypeListAdapter.SchoolTypeViewHolder> {

    private List<SchoolScreenBean.DataBean.ContentBean> typeBeanList;
    private Context mContext;
    /**
     * An id is added on a tap when absent and removed when present, so it appears at most once; it
     * starts empty whatever the beans' initial flags are.
     */
    private List<String> typeId = new ArrayList<>();

    public SchoolTypeListAdapter(Context context, List<SchoolScreenBean.DataBean.ContentBean> typeBeanList) {
        mContext = context;
        this.typeBeanList = typeBeanList;
    }

    @NonNull
    @Override
    public SchoolTypeViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_type_school_dialog, parent, false);
        return new SchoolTypeViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull SchoolTypeViewHolder holder, int position) {
        SchoolScreenBean.DataBean.ContentBean contentBean = typeBeanList.get(position);
        String name = contentBean.getName();
        boolean isSelect = contentBean.isSelector();
        holder.item_school_dilog_text.setText(name);
        // Both branches set both the background and the text color, so a recycled view never keeps
        // the styling of the item it showed before.
        if (isSelect) {
            holder.item_school_dilog_text.setBackground(ContextCompat.getDrawable(mContext, R.drawable.bg_item_school_select));
            holder.item_school_dilog_text.setTextColor(ContextCompat.getColor(mContext, R.color.color_4475ff));
        } else {
            holder.item_school_dilog_text.setBackground(ContextCompat.getDrawable(mContext, R.drawable.bg_item_school_select_no));
            holder.item_school_dilog_text.setTextColor(ContextCompat.getColor(mContext, R.color.color_767b7c));
        }

        // The listener is set again on every bind and captures this position's bean, so a recycled
        // view always acts on the item it currently shows.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                boolean selector = contentBean.isSelector();
                String  id = contentBean.getId();
                // Toggles the flag: a selected bean becomes unselected and the reverse.
                if (selector) {
                    contentBean.setSelector(false);
                }else{
                    contentBean.setSelector(true);
                }

                // id is a String, so remove(Object) matches by equals rather than treating it as
                // an index.
                if (typeId.contains(id)){
                    typeId.remove(id);
                }else {
                    typeId.add(id);
                }

                // Redraws the whole list rather than one item; onBindViewHolder then restyles each
                // chip from its flag.
                notifyDataSetChanged();
            }
        });

    }


    @Override
    public int getItemCount() {
        return typeBeanList != null ? typeBeanList.size() : 0;
    }

    class SchoolTypeViewHolder extends RecyclerView.ViewHolder {

        TextView item_school_dilog_text;

        public SchoolTypeViewHolder(@NonNull View view) {
            super(view);
            item_school_dilog_text = view.findViewById(R.id.item_school_dilog_text);
        }
    }

    /**
     * Stays null until setOnClickListener is called.
     */
    public SchoolTypeListAdapter.OnClickListener mOnClickListener;

    public void setOnClickListener(OnClickListener onClickListener) {
        mOnClickListener = onClickListener;
    }

    public interface OnClickListener {
        /**
         * Callback that receives a list of SchoolTypeBean values.
         */
        void onTypeClick(List<SchoolTypeBean> id);
    }

}
