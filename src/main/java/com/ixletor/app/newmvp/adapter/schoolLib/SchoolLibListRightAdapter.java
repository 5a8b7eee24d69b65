/*
 * Shows the child entries of a top-level entry as plain title rows and reports taps through the
 * right-side method of SchoolLibListOnClickListener. It keeps no selection state of its own. The
 * list is stored by reference, so replacing its contents requires a notify call before the rows
 * change.
 */
package com.ixletor.app.newmvp.adapter.schoolLib;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ixletor.app.R;
import com.ixletor.app.newmvp.httpbean.school.SchoolLibBean;
import com.ixletor.app.newmvp.intercallback.SchoolLibListOnClickListener;

import java.util.List;

/**
 * 右边列表数据适配器
 * */
public class SchoolLibListRightAdapter extends RecyclerView.Adapter<SchoolLibListRightAdapter.SchoolLibListRightVieHolder>{

    private Context mContext;
    private List<SchoolLibBean.DataBean.ChildBean> dataBeans;
    /**
     * Receives schoolLibListRightOnClick for taps on this list; a null value turns tap reporting
     * off.
     */
    public SchoolLibListOnClickListener mSchoolLibListLeftOnClickListener;

    public SchoolLibListRightAdapter(Context context, List<SchoolLibBean.DataBean.ChildBean> dataBeans,SchoolLibListOnClickListener listener) {
        this.mContext = context;
        this.dataBeans = dataBeans;
        this.mSchoolLibListLeftOnClickListener = listener;
    }

    @NonNull
    @Override
    public SchoolLibListRightVieHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_schoollib_right,parent,false);
        return new SchoolLibListRightVieHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull SchoolLibListRightVieHolder holder, final int position) {
        SchoolLibBean.DataBean.ChildBean childBean = dataBeans.get(position);
        String title = childBean.getTitle();
        holder.item_schoollib_right_name.setText(title);
        // A fresh listener is set on each bind because holders are reused; it reports the position
        // this bind received.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (mSchoolLibListLeftOnClickListener != null) {
                    mSchoolLibListLeftOnClickListener.schoolLibListRightOnClick(position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so the adapter can exist before child data is loaded.
        return dataBeans != null ? dataBeans.size() : 0;
    }
    class SchoolLibListRightVieHolder extends RecyclerView.ViewHolder {
        TextView item_schoollib_right_name;
        public SchoolLibListRightVieHolder(@NonNull View itemView) {
            super(itemView);
            item_schoollib_right_name = itemView.findViewById(R.id.item_schoollib_right_name);
        }
    }

}
