/*
 * Base class for the pages of the word pager. Subclasses fill themselves for a position in
 * bindQuestionBean and clear their state in resetViewStatus, which the adapter calls before it
 * caches a page for reuse. The play listener is stored here for subclasses to call, and the pause,
 * resume and destroy hooks do nothing unless a subclass overrides them.
 */
package com.ixletor.app.home.mvp.ui.word.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import com.ixletor.app.home.mvp.ui.word.interback.OnPlayListener;

public abstract class BaseWordPageView extends RelativeLayout {

    protected OnPlayListener mOnPlayListener;

    public void setmOnPlayListener(OnPlayListener mOnPlayListener) {
        this.mOnPlayListener = mOnPlayListener;
    }

    public BaseWordPageView(Context context) {
        super(context);
    }

    public BaseWordPageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BaseWordPageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public abstract void bindQuestionBean(int position);

    public abstract void resetViewStatus();

    public void onPause() {
    }

    public void onResume() {
    }

    public void onDestroy() {
    }

}
