// Replaces the MVPArms fork's SimpleMultiStateView: shows its content or a loading/empty/error message.
package com.jess.arms.widget.statue;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

public class SimpleMultiStateView extends FrameLayout {
    public static final int STATE_CONTENT = 0;
    public static final int STATE_LOADING = 1;
    public static final int STATE_EMPTY = 2;
    public static final int STATE_FAIL = 3;
    public static final int STATE_NONET = 4;
    private static final String[] MESSAGES = {null, "加载中…", "暂无数据", "加载失败", "网络不可用"};

    private final TextView mMessage;
    private int mState = STATE_CONTENT;

    public SimpleMultiStateView(Context context) {
        this(context, null);
    }

    public SimpleMultiStateView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mMessage = new TextView(context);
        mMessage.setGravity(Gravity.CENTER);
        mMessage.setVisibility(GONE);
        addView(mMessage, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public int getViewState() {
        return mState;
    }

    /** STATE_CONTENT shows the children; any other state hides them behind its message. */
    public void setViewState(int state) {
        mState = state;
        boolean content = state == STATE_CONTENT;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child != mMessage) {
                child.setVisibility(content ? VISIBLE : GONE);
            }
        }
        mMessage.setVisibility(content ? GONE : VISIBLE);
        if (!content) {
            mMessage.setText(state > 0 && state < MESSAGES.length ? MESSAGES[state] : "");
        }
    }
}
