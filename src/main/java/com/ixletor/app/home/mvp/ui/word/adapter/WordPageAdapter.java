/*
 * Supplies a fixed number of pages to a ViewPager and reuses page views. destroyItem resets each
 * removed WordPageView and keeps it in a cache, and instantiateItem takes a view from that cache
 * before it builds a new one. Each page is then bound to its position, given the current play
 * listener, scrolled back to the top and added to the container. setPrimaryItem records the page
 * the pager treats as current, and getBaseWordPageView returns that page to callers.
 */
package com.ixletor.app.home.mvp.ui.word.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import com.ixletor.app.home.mvp.ui.word.interback.OnPlayListener;
import com.ixletor.app.home.mvp.ui.word.interback.OnScrollToNextPageListener;
import com.ixletor.app.home.mvp.ui.word.view.BaseWordPageView;
import com.ixletor.app.home.mvp.ui.word.view.WordPageView;

import java.util.ArrayList;

public class WordPageAdapter extends PagerAdapter {

    private Activity mContext;
    private BaseWordPageView mbaseWordPageView;
    /**
     * Pool of detached pages, where instantiateItem takes from the front and destroyItem appends
     * at the end.
     */
    private ArrayList<WordPageView> mCachewordPageViews = new ArrayList<>();
    private WordPageView wordPageView;
    /**
     * Handed to each page when it is instantiated, so a change here reaches only pages
     * instantiated afterwards.
     */
    public OnPlayListener mOnPlayListener;

    public void setmOnPlayListener(OnPlayListener mOnPlayListener) {
        this.mOnPlayListener = mOnPlayListener;
    }

    public WordPageAdapter(Activity context) {
        this.mContext = context;
    }

    @Override
    public void setPrimaryItem(View container, int position, Object object) {
        // The pager passes the object that instantiateItem returned, which is always a page view,
        // so the cast holds.
        mbaseWordPageView = (BaseWordPageView) object;
    }

    /**
     * Returns null until the pager has called setPrimaryItem at least once.
     */
    public BaseWordPageView getBaseWordPageView() {
        return mbaseWordPageView;
    }

    private OnScrollToNextPageListener mOnScrollToNextPageListener;

    public void setOnScrollToNextPageListener(OnScrollToNextPageListener onScrollToNextPageListener) {
        mOnScrollToNextPageListener = onScrollToNextPageListener;
    }

    @Override
    public Object instantiateItem(ViewGroup container, final int position) {
        BaseWordPageView view;
        if (mCachewordPageViews.size() > 0) {
            view = mCachewordPageViews.remove(0);
        } else {
            view = new WordPageView(mContext);
        }
        // The tag is the class simple name plus the position, for example "WordPageAdapter3" for
        // page 3, so callers can find a page by position with findViewWithTag.
        view.setTag(WordPageAdapter.class.getSimpleName() + position);
        view.bindQuestionBean(position);
        view.setmOnPlayListener(mOnPlayListener);
        // A reused view may still carry the scroll offset it had when it was destroyed.
        view.scrollTo(0,0);
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        View view = (View) object;
        // Only WordPageView instances go into the cache, and any other view is just removed.
        if (view instanceof WordPageView) {
            wordPageView = (WordPageView) view;
            wordPageView.resetViewStatus();
            mCachewordPageViews.add(wordPageView);
        }
        container.removeView(view);
    }

    @Override
    public int getCount() {
        // The page count is fixed at 20 and does not depend on any data.
        return 20;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // instantiateItem returns the page view itself as the key object, so identity comparison
        // is enough.
        return view == object;
    }

}
