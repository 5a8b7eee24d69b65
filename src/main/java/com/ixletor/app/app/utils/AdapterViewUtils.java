/*
 * Builds the centred grey text views that list adapters show when a list is empty, has no more
 * pages or failed to load. Each call returns a new view, so each adapter gets its own.
 */
package com.ixletor.app.app.utils;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.ixletor.app.R;

/**
 * The views list adapters show for an empty list, after the last page and on a failed load.
 */
public class AdapterViewUtils {

    public static View getEmptyViwe(Context context) {
        return text(context, context.getString(R.string.strNoData));
    }

    public static View getNoDataViwe(Context context) {
        return text(context, "没有更多了");
    }

    public static View getErrorViwe(Context context) {
        return text(context, "加载失败");
    }

    private static View text(Context context, String text) {
        TextView view = new TextView(context);
        // 15 dip of padding on every side, converted to pixels for this screen's density.
        int padding = Utils.dip2px(context, 15);
        view.setPadding(padding, padding, padding, padding);
        view.setGravity(Gravity.CENTER);
        view.setText(text);
        view.setTextColor(ContextCompat.getColor(context, android.R.color.darker_gray));
        // Full width and content height, so the message is centred across the list.
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        return view;
    }
}
