/*
 * Draws dividers between RecyclerView items in a linear list and reserves space for them. The
 * constructor checks the orientation and loads the theme's listDivider drawable; the other
 * constructors then replace it with a chosen drawable or add a solid-color paint with side
 * margins. getItemOffsets makes room of mDividerHeight after each item, and onDraw fills that gap
 * with the drawable, the paint, or both, picking the strip direction from the orientation.
 */
package com.ixletor.app.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 设置RecycleView item 间距
 */
public class RecycleViewDivider2 extends RecyclerView.ItemDecoration{

    /**
     * Theme attribute looked up in the base constructor to get the platform's default divider
     * drawable.
     */
    private static final int[] ATTRS = new int[]{android.R.attr.listDivider};
    private Drawable mDivider;
    private int mDividerHeight = 1; //分割线高度，默认为1px
    private int mOrientation;   //列表的方向：LinearLayoutManager.VERTICAL或LinearLayoutManager.HORIZONTAL
    private Paint mPaint;
    private int mLeft = 0, mRight = 0;

    public RecycleViewDivider2(Context mContext, int mOrientation) {
        // Any value other than the two LinearLayoutManager constants is rejected at construction.
        if (mOrientation != LinearLayoutManager.VERTICAL && mOrientation != LinearLayoutManager.HORIZONTAL) {
            throw new IllegalArgumentException("请输入正确的参数！");
        }
        this.mOrientation = mOrientation;

        final TypedArray ta = mContext.obtainStyledAttributes(ATTRS);
        this.mDivider = ta.getDrawable(0);
        // The TypedArray is recycled right after its single read.
        ta.recycle();
    }

    /**
     * 自定义分割线
     *   @param mContext
     * @param mOrientation 列表方向
     * @param drawableId 分割线图片
     */
    public RecycleViewDivider2(Context mContext, int mOrientation, int drawableId) {
        this(mContext, mOrientation);
        mDivider = ContextCompat.getDrawable(mContext, drawableId);
        // The drawable's intrinsic height becomes the thickness. A drawable without one keeps
        // the default.
        if (mDivider.getIntrinsicHeight() >= 0) mDividerHeight = mDivider.getIntrinsicHeight();
    }

    /**
     * 自定义分割线
     * @param mContext
     * @param mOrientation 列表方向
     * @param mDividerHeight 分割线高度
     * @param mBroundColor 分割线颜色
     */
    public RecycleViewDivider2(Context mContext, int mOrientation, int mDividerHeight, int mBroundColor, int marginL, int marginR) {
        // mDivider still holds the theme drawable here, so drawing paints that drawable first and
        // fills this paint's rectangle over it.
        this(mContext, mOrientation);
        this.mDividerHeight = mDividerHeight;
        // The margins are applied only when a vertical list is drawn; horizontal lists ignore
        // them.
        this.mLeft = marginL;
        this.mRight = marginR;
        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaint.setColor(mBroundColor);
        mPaint.setStyle(Paint.Style.FILL);
    }


    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        // mDividerHeight is reserved below each item on a vertical list, to the right on a
        // horizontal one.
        if (mOrientation == LinearLayoutManager.VERTICAL) outRect.set(0, 0, 0, mDividerHeight);
        else outRect.set(0, 0, mDividerHeight, 0);
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDraw(c, parent, state);
        // VERTICAL draws a strip below each child; HORIZONTAL draws a strip to the right of each
        // child.
        if (mOrientation == LinearLayoutManager.VERTICAL) {
            drawHorizontal(c, parent);
        } else {
            drawVertical(c, parent);
        }
    }

    /**
     * Draws one strip under each child except the last visible one, spanning the list width inside
     * its padding and the mLeft and mRight margins.
     */
    private void drawHorizontal(Canvas c, RecyclerView parent) {
        int left = parent.getPaddingStart();
        // Example: width 1080, no padding, mLeft 30, mRight 30 gives a strip from x=30 to x=1050.
        int right = parent.getMeasuredWidth() - parent.getPaddingEnd();
        final int childCount = parent.getChildCount();
        // With 5 visible children this draws 4 strips; the last child's reserved space from
        // getItemOffsets stays unpainted.
        for (int i = 0; i < childCount -1; i++) {
            View child = parent.getChildAt(i);
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            // The strip starts below the child's bottom margin, so it matches the space
            // getItemOffsets added after that margin.
            final int top = child.getBottom() + params.bottomMargin;
            final int bottom = top + mDividerHeight;
            if (mDivider != null) {
                mDivider.setBounds(left + mLeft, top, right - mRight, bottom);
                mDivider.draw(c);
            }
            if (mPaint != null) {
                c.drawRect(left + mLeft, top, right - mRight, bottom, mPaint);
            }
        }
    }

    /**
     * Draws a full-height strip, inside the list's top and bottom padding, to the right of every
     * visible child, including the last one.
     */
    private void drawVertical(Canvas c, RecyclerView parent) {
        int top = parent.getPaddingTop();
        int bottom = parent.getMeasuredHeight() - parent.getPaddingBottom();
        final int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = parent.getChildAt(i);
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            final int left = child.getRight() + params.rightMargin;
            final int right = left + mDividerHeight;
            if (mDivider != null) {
                mDivider.setBounds(left, top, right, bottom);
                mDivider.draw(c);
            }
            if (mPaint != null) {
                c.drawRect(left, top, right, bottom, mPaint);
            }
        }
    }

}
