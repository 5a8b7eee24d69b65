/*
 * A word page that inflates its layout into itself and shows the bound position as text. Tapping
 * that text asks the play listener to play a fixed url. The constructors chain to the
 * three-argument one, which inflates the layout, so the text view exists before bindQuestionBean
 * can be called.
 */
package com.ixletor.app.home.mvp.ui.word.view;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.ixletor.app.R;

public class WordPageView extends BaseWordPageView {

    private TextView wordpage_text;
    private Context mContext;

    public WordPageView(Activity context) {
        this(context, null);
    }

    public WordPageView(Activity context, AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public WordPageView(Activity context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Activity context) {
        this.mContext = context;
        // Inflating with this view as root attaches the layout's children directly to this
        // RelativeLayout, which is why findViewById on the next line finds them.
        LayoutInflater.from(context).inflate(R.layout.item_wordpage, this);
        wordpage_text = (TextView) findViewById(R.id.wordpage_text);
        wordpage_text.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // The listener is read at tap time, so one set after construction, as the adapter
                // does, is the one used.
                if (mOnPlayListener!=null){
                    mOnPlayListener.onPlay("http://res-tts.iciba.com/2/2/5/2253be674156208edb14c28ae6c9d56c.mp3");
                }
            }
        });
    }

    @Override
    public void bindQuestionBean(int position) {
        wordpage_text.setText(position + "");
    }

    @Override
    public void resetViewStatus() {
    }

}
