/*
 * Callback that reports the position of the page to move to next.
 */
package com.ixletor.app.home.mvp.ui.word.interback;

public interface OnScrollToNextPageListener {
    void onScrollToNextPage(int nextPosition);
}
