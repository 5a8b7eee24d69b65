/*
 * Renders a list of category groups, each row showing the group's title above a three-column grid
 * of its options, which a nested SchoolTypeListAdapter draws. Selection lives in the selector
 * flags of the ContentBean objects shared with the nested adapter, so a row rebuilt by this
 * adapter shows whatever those flags currently hold.
 */
package com.ixletor.app.newmvp.adapter.schooldialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixletor.app.R;
import com.ixletor.app.newmvp.httpbean.SchoolScreenBean;

import java.util.List;

/**
 * 分类Adapter
 */
public class SchoolDialogAdapter extends RecyclerView.Adapter<SchoolDialogAdapter.SchoolDialogViewHolder> {

    /**
     * Held by reference, not copied; when null, getItemCount reports zero rows and
     * onBindViewHolder is never reached.
     */
    private List<SchoolScreenBean.DataBean> dataBeans;
    private Context mContext;

    public SchoolDialogAdapter(Context context, List<SchoolScreenBean.DataBean> dataBeans) {
        mContext = context;
        this.dataBeans = dataBeans;
    }

    @NonNull
    @Override
    public SchoolDialogViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_school_dialog, parent, false);
        return new SchoolDialogViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final SchoolDialogViewHolder holder, int position) {
        SchoolScreenBean.DataBean dataBean = dataBeans.get(position);
        List<SchoolScreenBean.DataBean.ContentBean> content = dataBean.getContent();
        String titleText = dataBean.getTitle();
        holder.item_school_text.setText(titleText);

        // A fresh inner adapter is built on every bind, so its typeId list starts empty each time,
        // while the beans' selector flags carry over.
        SchoolTypeListAdapter adapter = new SchoolTypeListAdapter(mContext, content);
        // Three columns, so a group of seven options lays out as rows of 3, 3 and 1.
        holder.item_school_recyclerView.setLayoutManager(new GridLayoutManager(mContext, 3));
        holder.item_school_recyclerView.setAdapter(adapter);

    }


    @Override
    public int getItemCount() {
        return dataBeans != null ? dataBeans.size() : 0;
    }

    /**
     * Caches the title view and the nested grid once per inflated row, so binding needs no
     * repeated view lookups.
     */
    class SchoolDialogViewHolder extends RecyclerView.ViewHolder {
        TextView item_school_text;
        RecyclerView item_school_recyclerView;

        public SchoolDialogViewHolder(@NonNull View view) {
            super(view);
            item_school_text = view.findViewById(R.id.item_school_text);
            item_school_recyclerView = view.findViewById(R.id.item_school_recyclerView);
        }
    }

}
