// Replaces SpringView's DefaultFooter (own code written from the callers).
package com.liaoinstan.springview.container;

import android.content.Context;

/** The pull-up footer: says what releasing does and spins while loading more. */
public class DefaultFooter extends TextIndicator {
    public DefaultFooter(Context context) {
        super(context, "上拉加载", "松开加载", "正在加载");
    }
}
