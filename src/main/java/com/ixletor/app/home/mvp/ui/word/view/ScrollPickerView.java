/*
 * A RecyclerView that works as a wheel picker over an IPickerViewOperation adapter. onMeasure
 * measures row 0 once to learn the row height, then fixes the view's height at that height times
 * the visible row count. onLayout and onScrolled restyle each visible row by its distance from the
 * selected slot, and onScrollStateChanged snaps to whole rows when scrolling stops. onDraw draws
 * the two slot lines. mItemHeight is shared by all of these and stays 0, which turns them off,
 * until a non-empty picker adapter has been measured.
 */
package com.ixletor.app.home.mvp.ui.word.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.ixletor.app.home.mvp.ui.word.interback.IPickerViewOperation;

/**
 * A vertical picker over a RecyclerView whose adapter is an IPickerViewOperation: it is as high
 * as the adapter's visible rows, draws two lines round the selected slot (selectedItemOffset rows
 * from the top), settles on whole rows when a scroll ends, and after every layout and scroll tells
 * the adapter which rows are selected.
 */
public class ScrollPickerView extends RecyclerView {

    /**
     * The stroke is one density unit wide, so the lines are 1dp thick.
     */
    private final Paint mLinePaint = new Paint();
    /**
     * Measured once and cached; swapping the adapter or changing the row layout later does not
     * measure again.
     */
    private int mItemHeight;

    public ScrollPickerView(Context context) {
        this(context, null);
    }

    public ScrollPickerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ScrollPickerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mLinePaint.setStrokeWidth(getResources().getDisplayMetrics().density);
    }

    private IPickerViewOperation operation() {
        Adapter adapter = getAdapter();
        // An empty adapter counts as no adapter, so measureItemHeight is never asked to bind
        // position 0 of an empty list.
        return adapter instanceof IPickerViewOperation && adapter.getItemCount() > 0 ? (IPickerViewOperation) adapter : null;
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        IPickerViewOperation operation = operation();
        if (operation != null) {
            if (mItemHeight == 0) {
                mItemHeight = measureItemHeight(widthSpec);
            }
            // With 44dp rows at density 2 (88px) and 3 visible rows, the height is exactly 264px,
            // whatever the parent offered.
            heightSpec = MeasureSpec.makeMeasureSpec(mItemHeight * operation.getVisibleItemNumber(), MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthSpec, heightSpec);
    }

    @SuppressWarnings("unchecked")
    private int measureItemHeight(int widthSpec) {
        Adapter adapter = getAdapter();
        // A throwaway holder is created and bound outside the recycler's pool, only to be
        // measured; it is never attached.
        ViewHolder holder = adapter.createViewHolder(this, adapter.getItemViewType(0));
        adapter.bindViewHolder(holder, 0);
        ViewGroup.LayoutParams params = holder.itemView.getLayoutParams();
        // A positive layout height is used exactly; otherwise the row measures to the size of its
        // content.
        int heightSpec = params != null && params.height > 0
                ? MeasureSpec.makeMeasureSpec(params.height, MeasureSpec.EXACTLY)
                : MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
        // The row may be as wide as the picker's width spec allows, but no wider.
        holder.itemView.measure(MeasureSpec.makeMeasureSpec(MeasureSpec.getSize(widthSpec), MeasureSpec.AT_MOST), heightSpec);
        return holder.itemView.getMeasuredHeight();
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        // Children exist only after layout, so rows are styled here as well as on every scroll.
        updateViews();
    }

    @Override
    public void onScrolled(int dx, int dy) {
        super.onScrolled(dx, dy);
        updateViews();
    }

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        if (state == SCROLL_STATE_IDLE && getChildCount() > 0 && mItemHeight > 0) {
            int top = getChildAt(0).getTop();
            if (top != 0) {
                // When the first row's top is off by more than half a row, scroll forward to the
                // next row, otherwise back: with 100px rows, top -60 gives 60 > 50 and scrolls 40,
                // while top -30 scrolls -30.
                smoothScrollBy(0, -top > mItemHeight / 2 ? mItemHeight + top : top);
            }
        }
    }

    private void updateViews() {
        IPickerViewOperation operation = operation();
        if (operation == null || getChildCount() == 0 || mItemHeight == 0) {
            return;
        }
        View first = getChildAt(0);
        int firstPosition = getChildAdapterPosition(first);
        // Less than half of the first child still showing means the next row counts as the top
        // visible one.
        if (first.getBottom() < mItemHeight / 2) {
            firstPosition++;
        }
        // For example, with the top row at position 4 and offset 1, position 5 is the selected
        // one.
        int selected = firstPosition + operation.getSelectedItemOffset();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int position = getChildAdapterPosition(child);
            // Children on their way out of the adapter report NO_POSITION and are left unstyled.
            if (position != NO_POSITION) {
                int offset = Math.abs(position - selected);
                operation.updateView(child, offset == 0, offset);
            }
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        IPickerViewOperation operation = operation();
        if (operation == null || mItemHeight == 0) {
            return;
        }
        mLinePaint.setColor(operation.getLineColor());
        // The lines mark the top and bottom of the selected slot: with 88px rows and offset 1 they
        // sit at y 88 and 176.
        float top = mItemHeight * operation.getSelectedItemOffset();
        canvas.drawLine(0, top, getWidth(), top, mLinePaint);
        canvas.drawLine(0, top + mItemHeight, getWidth(), top + mItemHeight, mLinePaint);
    }
}
