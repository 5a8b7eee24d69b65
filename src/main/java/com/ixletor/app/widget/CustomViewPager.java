/*
 * Wraps ViewPager so paging can be limited to one direction. While scrolling is allowed, touch
 * events pass straight through. When setScrollble(false) is in force, dispatchTouchEvent tracks
 * the x position from the last down or accepted move and swallows any move to the left of it, so
 * the pager only sees rightward drags.
 */
package com.ixletor.app.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * 自定义ViewPager，控制是否滑动
 *
 */

public class CustomViewPager extends ViewPager {

    private boolean isCanScroll = true;
    private float beforeX;
    public CustomViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomViewPager(Context context) {
        super(context);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (isCanScroll){
            return super.dispatchTouchEvent(ev);
        }else {
            // Example: down at x=100 stores 100; a move to 90 is consumed and never reaches the
            // pager; a move to 110 passes through and becomes the new reference.
            int action = ev.getAction();
            switch (action){

                case MotionEvent.ACTION_DOWN:
                    beforeX = ev.getX();
                    break;
                case MotionEvent.ACTION_MOVE:
                    // Returning true without calling super keeps both the pager and its children
                    // from seeing the leftward move.
                    if(ev.getX() - beforeX < 0){
                        //向左滑动，什么都不做
                        return true;
                    }else {

                        //向右滑动
                        beforeX = ev.getX();
                    }
                    break;
            }
            return super.dispatchTouchEvent(ev);
        }

    }

    public boolean isScrollble(){
        return isCanScroll;
    }

    public void setScrollble(boolean scrollble){
        isCanScroll = scrollble;
    }
}
