/*
 * Drives the left column of a two-column picker: each row shows one top-level entry's title and is
 * highlighted when that entry's select flag is true. A tap clears the flag on every entry, sets it
 * on the tapped one, reports the index through the left-side method of
 * SchoolLibListOnClickListener and then redraws all rows. The right column adapter takes the same
 * listener type, so one object can receive taps from both lists.
 */
package com.ixletor.app.newmvp.adapter.schoolLib;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.ixletor.app.R;
import com.ixletor.app.newmvp.httpbean.school.SchoolLibBean;
import com.ixletor.app.newmvp.intercallback.SchoolLibListOnClickListener;

import java.util.List;

/**
 * 左边列表数据
 * */
public class SchoolLibListLeftAdapter extends RecyclerView.Adapter<SchoolLibListLeftAdapter.SchoolLibViewholder>{

    private Context mContext;
    private List<SchoolLibBean.DataBean> dataBeans;
    /**
     * Set in the constructor and public; a null value only skips the callback, and the highlight
     * still moves.
     */
    public SchoolLibListOnClickListener mSchoolLibListLeftOnClickListener;

    public SchoolLibListLeftAdapter(Context context, List<SchoolLibBean.DataBean> dataBeans,SchoolLibListOnClickListener listener) {
        this.mContext = context;
        this.dataBeans = dataBeans;
        this.mSchoolLibListLeftOnClickListener = listener;
    }

    @NonNull
    @Override
    public SchoolLibViewholder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_schoollib_left,parent,false);
        return new SchoolLibViewholder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull SchoolLibViewholder holder, final int position) {
        final SchoolLibBean.DataBean dataBean = dataBeans.get(position);
        String title = dataBean.getTitle();
        boolean select = dataBean.isSelect();
        holder.item_schoollib_left_name.setText(title);
         // Both branches set the background and the text color because recycled holders may carry
         // an earlier row's styling.
         if (select) {
             holder.item_schoollib_left_name.setBackgroundColor(ContextCompat.getColor(mContext,R.color.color_f3f3f3));
             holder.item_schoollib_left_name.setTextColor(ContextCompat.getColor(mContext,R.color.default_color));
        }else {
            holder.item_schoollib_left_name.setBackgroundColor(ContextCompat.getColor(mContext,R.color.white));
            holder.item_schoollib_left_name.setTextColor(ContextCompat.getColor(mContext,R.color.color_3));
         }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing every flag first keeps exactly one entry selected after any tap.
                for (int i = 0; i < dataBeans.size(); i++) {
                    dataBeans.get(i).setSelect(false);
                }
                // Uses the captured entry object rather than the position, so the flag lands on
                // the object this row was bound to.
                dataBean.setSelect(true);

                // The callback runs before the redraw, so its handler sees the new flags while the
                // rows still show the old highlight until notifyDataSetChanged runs.
                if (mSchoolLibListLeftOnClickListener != null) {
                    mSchoolLibListLeftOnClickListener.schoolLibListLeftOnClick(position);
                }
                notifyDataSetChanged();
            }
        });
    }

    @Override
    public int getItemCount() {
        return dataBeans != null ? dataBeans.size() : 0;
    }
    class SchoolLibViewholder extends RecyclerView.ViewHolder {
        TextView item_schoollib_left_name;
        public SchoolLibViewholder(@NonNull View itemView) {
            super(itemView);
            item_schoollib_left_name = itemView.findViewById(R.id.item_schoollib_left_name);
        }
    }

}
