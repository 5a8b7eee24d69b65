/*
 * Shows word-library categories in a RecyclerView, one row per data bean, with the category title,
 * two counts and a category image, and passes row taps to an optional listener. Rows are inflated
 * in onCreateViewHolder, the holder looks up their child views once, and onBindViewHolder fills
 * them from the bean at the given position. The constructor keeps a reference to the list and
 * reads it on every bind, so later changes to that list only show after a notify call.
 */
package com.ixletor.app.home.mvp.ui.word.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixletor.app.R;
import com.ixletor.app.newmvp.httpbean.WordLibraryListBean;
import com.ixletor.app.widget.RoundImageView;

import java.util.List;

public class WordLibraryListAdapter extends RecyclerView.Adapter<WordLibraryListAdapter.WordLibraryListViewHolder> {

    private Context mContext;

    private List<WordLibraryListBean.DataBean> dataBeans;

    /**
     * The list may be null, in which case getItemCount reports zero rows and no bind ever reads
     * it.
     */
    public WordLibraryListAdapter(Context context, List<WordLibraryListBean.DataBean> dataBeans) {
        this.mContext = context;
        this.dataBeans = dataBeans;
    }

    @Override
    public WordLibraryListViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with the parent but with attachToRoot false resolves the row's layout params
        // against the RecyclerView and leaves attaching the row to the RecyclerView.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_wordlibrary, parent, false);
        WordLibraryListViewHolder wordLibraryListViewHolder = new WordLibraryListViewHolder(view);
        return wordLibraryListViewHolder;
    }

    @Override
    public void onBindViewHolder(WordLibraryListViewHolder holder, final int position) {
        WordLibraryListBean.DataBean dataBean = dataBeans.get(position);
        String cate_name = dataBean.getCate_name();
        int residue_word = dataBean.getResidue_word();
        int learn_word = dataBean.getLearn_word();
        holder.item_wordlib_title.setText(cate_name);
        // Appending an empty string turns the count into text, because passing the int alone would
        // call the setText overload that expects a string resource id.
        holder.item_wordlib_zhangwo.setText(learn_word + "");
        holder.item_wordlib_shengyu.setText(residue_word + "");
        // The image is chosen by exact category name. Any other name clears the image view.
        if ("基础入门词".equals(cate_name)) {
            holder.item_wordlib_image.setImageResource(R.mipmap.wordlib_jichu_img);
        } else if ("真题高频词".equals(cate_name)) {
            holder.item_wordlib_image.setImageResource(R.mipmap.wordlib_zhenti_img);
        } else if ("常考词组".equals(cate_name)) {
            holder.item_wordlib_image.setImageResource(R.mipmap.wordlib_changkao_img);
        } else {
            holder.item_wordlib_image.setImageDrawable(null);
        }
        // The tap reports the position captured at bind time, not the adapter position at the
        // moment of the tap. The listener is read only when the tap happens, so one set after
        // binding still receives it.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onClickListener != null) {
                    onClickListener.onClick(position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return dataBeans != null ? dataBeans.size() : 0;
    }

    class WordLibraryListViewHolder extends RecyclerView.ViewHolder {
        RoundImageView item_wordlib_image;
        TextView item_wordlib_title;
        TextView item_wordlib_zhangwo;
        TextView item_wordlib_shengyu;

        public WordLibraryListViewHolder(View itemView) {
            super(itemView);
            item_wordlib_image = (RoundImageView) itemView.findViewById(R.id.item_wordlib_image);
            item_wordlib_title = (TextView) itemView.findViewById(R.id.item_wordlib_title);
            item_wordlib_zhangwo = (TextView) itemView.findViewById(R.id.item_wordlib_zhangwo);
            item_wordlib_shengyu = (TextView) itemView.findViewById(R.id.item_wordlib_shengyu);
        }
    }

    /**
     * Public and nullable, and while it is null, taps are ignored.
     */
    public OnClickListener onClickListener;

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    public interface OnClickListener {
        void onClick(int position);
    }

}
