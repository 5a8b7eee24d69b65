// Replaces SpringView's DefaultHeader (own code written from the callers).
package com.liaoinstan.springview.container;

import android.content.Context;

/** The pull-down header: says what releasing does and spins while refreshing. */
public class DefaultHeader extends TextIndicator {
    public DefaultHeader(Context context) {
        super(context, "下拉刷新", "松开刷新", "正在刷新");
    }
}
