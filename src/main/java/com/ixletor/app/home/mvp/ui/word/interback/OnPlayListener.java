/*
 * Callback a page uses to ask its host to play a given url.
 */
package com.ixletor.app.home.mvp.ui.word.interback;

public interface OnPlayListener {
    void onPlay(String url);
}
