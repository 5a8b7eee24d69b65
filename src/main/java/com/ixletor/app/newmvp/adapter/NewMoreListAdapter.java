/*
 * A plain RecyclerView adapter for news entries that shows a title, a read count and a divider. It
 * reads the list given to its constructor and reports row taps through its own OnClickListener,
 * which may be set at any time or left unset.
 */
package com.ixletor.app.newmvp.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixletor.app.R;
import com.ixletor.app.newmvp.httpbean.NewsMoreBean;

import java.util.List;

public class NewMoreListAdapter extends RecyclerView.Adapter<NewMoreListAdapter.NewMoreListViewHolder> {


    public OnClickListener mOnClickListener;
    /**
     * The same list reference passed in is read on every bind and count, so the caller must notify
     * the adapter after changing it.
     */
    private List<NewsMoreBean.DataBean.ListBean> listBeans;

    public void setmOnClickListener(OnClickListener mOnClickListener) {
        this.mOnClickListener = mOnClickListener;
    }

    public NewMoreListAdapter(List<NewsMoreBean.DataBean.ListBean> listBeans) {
        this.listBeans = listBeans;
    }

    @Override
    public NewMoreListViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_more_news, parent, false);

        return new NewMoreListViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(NewMoreListViewHolder holder, int position) {

        NewsMoreBean.DataBean.ListBean listBean = listBeans.get(position);
        // The divider is hidden on the last item only and shown again on all others.
        if (listBeans.size() == position + 1) {
            holder.item_more_line.setVisibility(View.GONE);
        } else {
            holder.item_more_line.setVisibility(View.VISIBLE);
        }
        holder.item_more_title.setText(listBean.getTitle());
        // The read count gets a fixed suffix, so 12 becomes "12人已看".
        holder.item_more_look.setText(listBean.getReadcount() + "人已看");
        // A new listener is attached on each bind and passes the position given to that bind call;
        // with no listener set, taps do nothing.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnClickListener != null) {
                    mOnClickListener.onClick(position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty rather than failing.
        return listBeans == null ? 0 : listBeans.size();
    }

    class NewMoreListViewHolder extends RecyclerView.ViewHolder {
        private TextView item_more_title;
        private TextView item_more_look;
        private TextView item_more_line;


        public NewMoreListViewHolder(View itemView) {
            super(itemView);

            item_more_title = itemView.findViewById(R.id.item_more_title);
            item_more_look = itemView.findViewById(R.id.item_more_look);
            item_more_line = itemView.findViewById(R.id.item_more_line);
        }
    }

    /**
     * Called with the tapped row's position in the list.
     */
    public interface OnClickListener {
        void onClick(int position);


    }
}
