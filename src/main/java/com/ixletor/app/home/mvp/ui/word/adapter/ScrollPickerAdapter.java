/*
 * Supplies the rows of a scrolling picker. A builder fills the data list and display settings. The
 * picker view then sizes itself and draws its lines from the IPickerViewOperation getters, and
 * calls updateView on each visible row as it scrolls. Rows without an IViewProvider are plain
 * TextViews styled here; with a provider, row layout, binding and selected styling are handed to
 * it. The optional OnScrollListener hears each row's distance from the selected slot after the row
 * is styled. The fields are private and are written only by the builder, so every setting should
 * be in place before build() hands the adapter over.
 */
package com.ixletor.app.home.mvp.ui.word.adapter;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixletor.app.home.mvp.ui.word.interback.IPickerViewOperation;
import com.ixletor.app.home.mvp.ui.word.interback.IViewProvider;

import java.util.ArrayList;
import java.util.List;

/**
 * Rows of a ScrollPickerView. selectedItemOffset blank rows come before the data and
 * visibleItemNumber - selectedItemOffset - 1 after it, so every data row can reach the selected
 * slot. Each row's tag is its adapter position. Without an IViewProvider a row is a centred
 * TextView showing the item's toString().
 */
public class ScrollPickerAdapter<T> extends RecyclerView.Adapter<ScrollPickerAdapter.ScrollPickerAdapterHolder>
        implements IPickerViewOperation {

    /**
     * Used for inflating provider layouts and for converting the row height to pixels.
     */
    private final Context mContext;
    private final List<T> mDataList = new ArrayList<>();
    private int mSelectedItemOffset;
    /**
     * Defaults to three rows; both getItemCount and the picker view's height are derived from it.
     */
    private int mVisibleItemNumber = 3;
    /**
     * Shared by the picker's two slot lines and by the text colour of the selected default row.
     */
    private int mLineColor = Color.GRAY;
    private IViewProvider<T> mViewProvider;
    private OnScrollListener mOnScrollListener;

    /**
     * Private, so an adapter can only come from ScrollPickerAdapterBuilder.
     */
    private ScrollPickerAdapter(Context context) {
        mContext = context;
    }

    @Override
    public ScrollPickerAdapterHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (mViewProvider != null) {
            // Inflated against parent without attaching, since RecyclerView attaches the row
            // itself.
            return new ScrollPickerAdapterHolder(LayoutInflater.from(mContext).inflate(mViewProvider.resLayout(), parent, false));
        }
        TextView textView = new TextView(mContext);
        textView.setGravity(Gravity.CENTER);
        // Default rows are a fixed 44dp high, and the picker measures row 0 to learn the height of
        // every row.
        int height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 44, mContext.getResources().getDisplayMetrics());
        textView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
        return new ScrollPickerAdapterHolder(textView);
    }

    @Override
    public void onBindViewHolder(ScrollPickerAdapterHolder holder, int position) {
        // Subtracting the leading padding turns a position into a data index: with offset 1,
        // position 0 gives -1 (a blank row) and position 1 gives item 0.
        int index = position - mSelectedItemOffset;
        // Padding rows bind a null bean, and a provider also receives the out-of-range index
        // (negative, or at least the list size).
        T bean = index >= 0 && index < mDataList.size() ? mDataList.get(index) : null;
        holder.itemView.setTag(position);
        if (mViewProvider != null) {
            mViewProvider.onBindView(holder.itemView, bean, index);
        } else {
            ((TextView) holder.itemView).setText(bean == null ? "" : bean.toString());
        }
    }

    @Override
    public int getItemCount() {
        // The leading and trailing padding together always add visibleItemNumber - 1 rows: 5
        // items, 3 visible and offset 1 give 1 + 5 + 1 = 7 rows. An empty list yields 0, which
        // makes the picker treat the adapter as absent.
        return mDataList.isEmpty() ? 0 : mDataList.size() + mVisibleItemNumber - 1;
    }

    @Override
    public int getLineColor() {
        return mLineColor;
    }

    @Override
    public int getSelectedItemOffset() {
        return mSelectedItemOffset;
    }

    @Override
    public int getVisibleItemNumber() {
        return mVisibleItemNumber;
    }

    /**
     * offset is the row's distance from the selected slot, 0 for the selected row; the scroll
     * listener hears it for every visible row.
     */
    @Override
    public void updateView(View item, boolean onSelected, int offset) {
        if (mViewProvider != null) {
            mViewProvider.updateView(item, onSelected);
        } else {
            TextView textView = (TextView) item;
            // Both colour and size are set on every call, so a recycled row never keeps the
            // selected style: the selected row gets the line colour at 18sp, and other rows get
            // gray at 15sp.
            textView.setTextColor(onSelected ? mLineColor : Color.GRAY);
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, onSelected ? 18 : 15);
        }
        if (mOnScrollListener != null) {
            // The value passed as position is the row's offset from the selected slot, not its
            // adapter position.
            mOnScrollListener.onScrolled(item, offset);
        }
    }

    static class ScrollPickerAdapterHolder extends RecyclerView.ViewHolder {
        ScrollPickerAdapterHolder(View itemView) {
            super(itemView);
        }
    }

    public interface OnScrollListener {
        void onScrolled(View currentItemView, int position);
    }

    /**
     * Writes straight into the single adapter it creates, and build() returns that same instance,
     * so setters called after build still change it.
     */
    public static class ScrollPickerAdapterBuilder<T> {
        private final ScrollPickerAdapter<T> mAdapter;

        public ScrollPickerAdapterBuilder(Context context) {
            mAdapter = new ScrollPickerAdapter<>(context);
        }

        public ScrollPickerAdapterBuilder<T> setDataList(List<? extends T> dataList) {
            mAdapter.mDataList.clear();
            // The elements are copied, so later changes to the caller's list are not seen; a null
            // list throws from addAll.
            mAdapter.mDataList.addAll(dataList);
            return this;
        }

        public ScrollPickerAdapterBuilder<T> selectedItemOffset(int offset) {
            // Keep the offset between 0 and visibleItemNumber - 1. With offset 3, 3 visible and 5
            // items there are 7 rows, indexes run from -3 to 3, and items 3 and 4 are never shown.
            mAdapter.mSelectedItemOffset = offset;
            return this;
        }

        public ScrollPickerAdapterBuilder<T> visibleItemNumber(int number) {
            mAdapter.mVisibleItemNumber = number;
            return this;
        }

        /** A colour as Color.parseColor reads it, e.g. "#4d9dff". */
        public ScrollPickerAdapterBuilder<T> setDivideLineColor(String color) {
            // parseColor throws IllegalArgumentException for a string it cannot read.
            mAdapter.mLineColor = Color.parseColor(color);
            return this;
        }

        public ScrollPickerAdapterBuilder<T> setItemViewProvider(IViewProvider<T> viewProvider) {
            mAdapter.mViewProvider = viewProvider;
            return this;
        }

        public ScrollPickerAdapterBuilder<T> setOnScrolledListener(OnScrollListener listener) {
            mAdapter.mOnScrollListener = listener;
            return this;
        }

        public ScrollPickerAdapter<T> build() {
            return mAdapter;
        }
    }
}
