package com.ixletor.app.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A text view for intros; cleanEmpty tidies intro text before it is shown or shared.
 */
public class ExpandableTextView extends AppCompatTextView {

    public ExpandableTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** The text without non-breaking spaces, line breaks and tabs, trimmed; null gives "". */
    public static String cleanEmpty(String text) {
        return text == null ? "" : text.replace("&nbsp;", "").replaceAll("[\\r\\n\\t\\u00a0]", "").trim();
    }
}
