// Replaces SpringView's SpringView, a pull-to-refresh container (own code written from the callers).
package com.liaoinstan.springview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

/**
 * Holds one content view. Pulling the content down past the header's height and letting go
 * refreshes ({@link OnFreshListener#onRefresh}); pulling it up past the footer's height loads more
 * ({@link OnFreshListener#onLoadmore}), each only while the content (and every scrolling view in
 * it) is scrolled to that end and that side is enabled. The header or footer stays out until {@link #onFinishFreshAndLoad()}.
 */
public class SpringView extends ViewGroup {

    /** FOLLOW: the header and footer move with the content; OVERLAP: they stay put behind it. */
    public enum Type { OVERLAP, FOLLOW }

    public interface OnFreshListener {
        void onRefresh();

        void onLoadmore();
    }

    /** A header or footer: its view and how it shows each drag state. */
    public interface DragHander {
        int STATE_IDLE = 0;
        int STATE_PULL = 1;
        int STATE_RELEASE = 2;
        int STATE_LOADING = 3;

        View getView(LayoutInflater inflater, ViewGroup parent);

        void onState(int state);
    }

    private static final int IDLE = 0, REFRESHING = 1, LOADING_MORE = 2;

    private OnFreshListener listener;
    private DragHander header, footer;
    private View headerView, footerView;
    private Type type = Type.OVERLAP;
    private boolean enable = true, enableHeader = true, enableFooter = true;
    private final int touchSlop;
    private final int defaultLimit;
    private int offset;
    private int status = IDLE;
    private boolean dragging;
    private float downY, lastY;

    public SpringView(Context context) {
        this(context, null);
    }

    public SpringView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SpringView(Context context, AttributeSet attrs, int defStyleAttr) {
        // This stub hands the attributes only to ViewGroup and reads none of its own, unlike
        // SpringView, which also reads its own layout attributes such as type.
        super(context, attrs, defStyleAttr);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        defaultLimit = (int) (56 * context.getResources().getDisplayMetrics().density);
    }

    // ---- settings

    public void setListener(OnFreshListener listener) {
        this.listener = listener;
    }

    public OnFreshListener getListener() {
        return listener;
    }

    public void setHeader(DragHander header) {
        if (headerView != null) removeView(headerView);
        this.header = header;
        headerView = header == null ? null : addIndicator(header);
    }

    public DragHander getHeader() {
        return header;
    }

    public void setFooter(DragHander footer) {
        if (footerView != null) removeView(footerView);
        this.footer = footer;
        footerView = footer == null ? null : addIndicator(footer);
    }

    public DragHander getFooter() {
        return footer;
    }

    private View addIndicator(DragHander hander) {
        View view = hander.getView(LayoutInflater.from(getContext()), this);
        view.setVisibility(INVISIBLE);
        addView(view, 0, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        return view;
    }

    public void setType(Type type) {
        this.type = type;
        applyOffset();
    }

    public Type getType() {
        return type;
    }

    public void setEnable(boolean enable) {
        this.enable = enable;
    }

    public void setEnableHeader(boolean enableHeader) {
        this.enableHeader = enableHeader;
    }

    public void setEnableFooter(boolean enableFooter) {
        this.enableFooter = enableFooter;
    }

    public boolean getEnableFooter() {
        return enableFooter;
    }

    // ---- refresh and load more

    /** Shows the header and refreshes, as a pull would. */
    public void callFresh() {
        status = REFRESHING;
        // The content jumps straight to the header's height here with no animation, unlike
        // SpringView, which springs it there.
        setOffset(limit(headerView));
        if (header != null) header.onState(DragHander.STATE_LOADING);
        if (listener != null) listener.onRefresh();
    }

    /** {@link #callFresh()} once the view has been laid out. */
    public void callFreshDelay() {
        post(new Runnable() {
            @Override
            public void run() {
                callFresh();
            }
        });
    }

    private void loadMore() {
        status = LOADING_MORE;
        setOffset(-limit(footerView));
        if (footer != null) footer.onState(DragHander.STATE_LOADING);
        if (listener != null) listener.onLoadmore();
    }

    /** Ends a refresh or load: the content springs back and the header and footer go. */
    public void onFinishFreshAndLoad() {
        status = IDLE;
        // The offset returns to zero at once in this stub, unlike SpringView, which animates the
        // content back.
        setOffset(0);
        if (header != null) header.onState(DragHander.STATE_IDLE);
        if (footer != null) footer.onState(DragHander.STATE_IDLE);
    }

    // ---- dragging

    private View content() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child != headerView && child != footerView) return child;
        }
        return null;
    }

    private boolean canPullDown() {
        View content = content();
        return enable && enableHeader && content != null && !canScroll(content, -1);
    }

    private boolean canPullUp() {
        View content = content();
        return enable && enableFooter && content != null && !canScroll(content, 1);
    }

    /** Whether the view, or a view shown inside it, can still scroll that way (-1 up, 1 down). */
    private static boolean canScroll(View view, int direction) {
        if (view.canScrollVertically(direction)) return true;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View child = group.getChildAt(i);
                if (child.getVisibility() == VISIBLE && canScroll(child, direction)) return true;
            }
        }
        return false;
    }

    private int limit(View indicator) {
        return indicator != null && indicator.getMeasuredHeight() > 0 ? indicator.getMeasuredHeight() : defaultLimit;
    }

    private boolean startsDrag(float y) {
        float dy = y - downY;
        return status == IDLE && (dy > touchSlop && canPullDown() || dy < -touchSlop && canPullUp());
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = lastY = ev.getY();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                if (!dragging && startsDrag(ev.getY())) {
                    dragging = true;
                    lastY = ev.getY();
                }
                break;
            default:
                break;
        }
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = lastY = ev.getY();
                return enable && status == IDLE;
            case MotionEvent.ACTION_MOVE:
                if (!dragging) {
                    dragging = startsDrag(ev.getY());
                    lastY = ev.getY();
                    return true;
                }
                int next = offset + (int) ((ev.getY() - lastY) / 2);
                lastY = ev.getY();
                if (next > 0 && !canPullDown() || next < 0 && !canPullUp()) next = 0;
                setOffset(next);
                if (next > 0 && header != null) {
                    header.onState(next >= limit(headerView) ? DragHander.STATE_RELEASE : DragHander.STATE_PULL);
                } else if (next < 0 && footer != null) {
                    footer.onState(-next >= limit(footerView) ? DragHander.STATE_RELEASE : DragHander.STATE_PULL);
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragging) {
                    dragging = false;
                    if (offset > 0 && offset >= limit(headerView)) {
                        callFresh();
                    } else if (offset < 0 && -offset >= limit(footerView)) {
                        loadMore();
                    } else {
                        onFinishFreshAndLoad();
                    }
                }
                return true;
            default:
                return true;
        }
    }

    private void setOffset(int offset) {
        this.offset = offset;
        applyOffset();
    }

    private void applyOffset() {
        View content = content();
        if (content != null) content.setTranslationY(offset);
        boolean follow = type == Type.FOLLOW;
        if (headerView != null) {
            headerView.setVisibility(offset > 0 ? VISIBLE : INVISIBLE);
            headerView.setTranslationY(follow ? offset - headerView.getHeight() : 0);
        }
        if (footerView != null) {
            footerView.setVisibility(offset < 0 ? VISIBLE : INVISIBLE);
            footerView.setTranslationY(follow ? offset + footerView.getHeight() : 0);
        }
    }

    // ---- measure and layout

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        View content = content();
        int width = 0, height = 0;
        if (content != null) {
            measureChild(content, widthMeasureSpec, heightMeasureSpec);
            width = content.getMeasuredWidth() + getPaddingLeft() + getPaddingRight();
            height = content.getMeasuredHeight() + getPaddingTop() + getPaddingBottom();
        }
        width = resolveSize(Math.max(width, getSuggestedMinimumWidth()), widthMeasureSpec);
        height = resolveSize(Math.max(height, getSuggestedMinimumHeight()), heightMeasureSpec);
        setMeasuredDimension(width, height);
        int indicatorWidth = MeasureSpec.makeMeasureSpec(width - getPaddingLeft() - getPaddingRight(), MeasureSpec.EXACTLY);
        int unspecified = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
        if (headerView != null) headerView.measure(indicatorWidth, unspecified);
        if (footerView != null) footerView.measure(indicatorWidth, unspecified);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int left = getPaddingLeft(), top = getPaddingTop();
        int bottom = b - t - getPaddingBottom();
        View content = content();
        if (content != null) {
            content.layout(left, top, left + content.getMeasuredWidth(), top + content.getMeasuredHeight());
        }
        if (headerView != null) {
            headerView.layout(left, top, left + headerView.getMeasuredWidth(), top + headerView.getMeasuredHeight());
        }
        if (footerView != null) {
            footerView.layout(left, bottom - footerView.getMeasuredHeight(), left + footerView.getMeasuredWidth(), bottom);
        }
        if (status == REFRESHING) {
            offset = limit(headerView);
        } else if (status == LOADING_MORE) {
            offset = -limit(footerView);
        }
        applyOffset();
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new MarginLayoutParams(getContext(), attrs);
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new MarginLayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
    }

    @Override
    protected LayoutParams generateLayoutParams(LayoutParams p) {
        return new MarginLayoutParams(p);
    }

    @Override
    protected boolean checkLayoutParams(LayoutParams p) {
        return p instanceof MarginLayoutParams;
    }
}
