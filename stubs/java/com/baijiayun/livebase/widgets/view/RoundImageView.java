// Stands in for the BaijiaYun live UI's RoundImageView: an image view (the rounding is not drawn).
package com.baijiayun.livebase.widgets.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class RoundImageView extends AppCompatImageView {
    public RoundImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
