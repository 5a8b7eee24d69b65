/*
 * Binds a list of recruitment entries into RecyclerView rows inflated from item_recruit. Each row
 * shows the entry's title, creation time, area and price, plus a sign-up label whose text and
 * background switch on the entry's is_apply flag. The list is kept by reference, so the owner
 * changes it in place and then notifies the adapter. Row clicks are passed on as the bound
 * position to the optional listener set through setmOnClickListener.
 */
package com.ixletor.app.home.mvp.ui.recruit.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.ixletor.app.R;
import com.ixletor.app.newmvp.httpbean.RecruitListBean;

import java.util.List;

public class RecruitListAdapter extends RecyclerView.Adapter<RecruitListAdapter.RecruitAdapterHolder> {

    /**
     * Context used both to inflate rows and to load the label backgrounds.
     */
    private Context mContext;
    /**
     * The owner's list, shared rather than copied; it may be null, in which case getItemCount
     * reports 0 and no row is ever bound.
     */
    private List<RecruitListBean.DataBeanX.DataBean> dataBeans;

    public RecruitListAdapter(Context context, List<RecruitListBean.DataBeanX.DataBean> dataBeans) {
        mContext = context;
        this.dataBeans = dataBeans;
    }

    @Override
    public RecruitAdapterHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_recruit, parent, false);
        return new RecruitAdapterHolder(view);
    }

    @Override
    public void onBindViewHolder(RecruitAdapterHolder holder, final int position) {
        // RecyclerView only asks for positions from 0 to getItemCount()-1, so this lookup stays in
        // range for the list as it was at the last notify.
        RecruitListBean.DataBeanX.DataBean dataBean = dataBeans.get(position);
        String title = dataBean.getTitle();
        String area = dataBean.getArea();
        String ctime = dataBean.getCtime();
        String price = dataBean.getPrice();
        int is_apply = dataBean.getIs_apply();

        holder.item_recruit_title.setText(title);
        holder.item_recruit_time.setText(ctime);
        holder.item_recruit_address.setText(area);
        holder.item_recruit_price.setText(price);

        // Only the value 1 selects the applied text and the noselect background; any other value,
        // including 0, shows the sign-up prompt with the select background. Both branches set text
        // and background because holders are reused for other entries.
        if (is_apply == 1) {
            holder.item_recruit_singup.setBackground(ContextCompat.getDrawable(mContext, R.drawable.shape_recruit_noselect_bg));
            holder.item_recruit_singup.setText("已报名");
        } else {
            holder.item_recruit_singup.setText("立即报名");
            holder.item_recruit_singup.setBackground(ContextCompat.getDrawable(mContext, R.drawable.shape_recruit_select_bg));
        }

        // Hides the divider under the last row. With 3 entries, position 2 gives size 3 == 2 + 1,
        // so the line is GONE, while positions 0 and 1 keep it VISIBLE.
        if (dataBeans.size() == position + 1) {
            holder.item_recruit_line.setVisibility(View.GONE);
        } else {
            holder.item_recruit_line.setVisibility(View.VISIBLE);
        }

        // The listener field is read when the click happens, so a listener set after binding still
        // receives clicks, and a null listener just ignores them.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mOnClickListener != null) {
                    mOnClickListener.Onclick(position);
                }
            }
        });

    }

    @Override
    public int getItemCount() {
        if (dataBeans!=null){
          return   dataBeans.size();
        }else {
            return 0;
        }

    }

    /**
     * Caches each row's view lookups once so that binding does not repeat findViewById.
     */
    class RecruitAdapterHolder extends RecyclerView.ViewHolder {


        TextView item_recruit_title;
        TextView item_recruit_time;
        TextView item_recruit_address;
        TextView item_recruit_price;
        TextView item_recruit_singup;
        TextView item_recruit_line;

        public RecruitAdapterHolder(View itemView) {
            super(itemView);
            item_recruit_title = itemView.findViewById(R.id.item_recruit_title);
            item_recruit_time = itemView.findViewById(R.id.item_recruit_time);
            item_recruit_address = itemView.findViewById(R.id.item_recruit_address);
            item_recruit_price = itemView.findViewById(R.id.item_recruit_price);
            item_recruit_singup = itemView.findViewById(R.id.item_recruit_singup);
            item_recruit_line = itemView.findViewById(R.id.item_recruit_line);
        }
    }

    /**
     * Receives the row position that the clicked view was bound with.
     */
    public interface OnClickListener {
        void Onclick(int position);
    }

    /**
     * Null until setmOnClickListener is called; while it is null, row clicks do nothing.
     */
    public OnClickListener mOnClickListener;

    public void setmOnClickListener(OnClickListener onClickListener) {
        this.mOnClickListener = onClickListener;
    }
}
