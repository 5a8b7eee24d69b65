// Stands in for the BaijiaYun live UI's CustomUserDialog: the visitor's dialog with its two buttons (no drawing of its own).
package com.baijiayun.livebase.widgets.dialog;

import android.view.View;

import androidx.fragment.app.DialogFragment;

public class CustomUserDialog extends DialogFragment {
    public View.OnClickListener onPositiveClickListener, onNegativeClickListener;

    public void setOnPositiveClickListener(View.OnClickListener listener) {
        onPositiveClickListener = listener;
    }

    public void setOnNegativeClickListener(View.OnClickListener listener) {
        onNegativeClickListener = listener;
    }
}
