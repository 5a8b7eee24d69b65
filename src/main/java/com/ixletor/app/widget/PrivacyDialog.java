package com.ixletor.app.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.Window;

import com.ixletor.app.R;

/**
 * The consent dialog of the first start: the tips (tv_privacy_tips) with the links to the two
 * agreements, and leave (btn_exit) or agree (btn_enter). Only a button closes it.
 */
public class PrivacyDialog extends Dialog {

    public PrivacyDialog(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_privacy);
        setCancelable(false);
    }
}
