// Part of the SpringView replacement (own code): the text and spinner that DefaultHeader and DefaultFooter show.
package com.liaoinstan.springview.container;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.liaoinstan.springview.widget.SpringView;

/** A row with a spinner and a line of text per drag state. */
abstract class TextIndicator implements SpringView.DragHander {
    private final Context context;
    private final String[] texts;
    private ProgressBar progress;
    private TextView text;

    TextIndicator(Context context, String pull, String release, String loading) {
        this.context = context;
        this.texts = new String[]{pull, pull, release, loading};
    }

    @Override
    public View getView(LayoutInflater inflater, ViewGroup parent) {
        Context c = context != null ? context : parent.getContext();
        float density = c.getResources().getDisplayMetrics().density;
        LinearLayout row = new LinearLayout(c);
        row.setGravity(Gravity.CENTER);
        row.setMinimumHeight((int) (56 * density));
        progress = new ProgressBar(c, null, android.R.attr.progressBarStyleSmall);
        progress.setVisibility(View.GONE);
        text = new TextView(c);
        text.setPadding((int) (8 * density), 0, 0, 0);
        row.addView(progress);
        row.addView(text);
        onState(SpringView.DragHander.STATE_IDLE);
        return row;
    }

    @Override
    public void onState(int state) {
        if (text == null) return;
        text.setText(texts[state]);
        progress.setVisibility(state == STATE_LOADING ? View.VISIBLE : View.GONE);
    }
}
