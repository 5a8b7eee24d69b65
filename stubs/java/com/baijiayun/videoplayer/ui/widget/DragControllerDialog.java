// Stands in for the BaijiaYun player UI's DragControllerDialog: tells that seeking ahead is not allowed (no drawing of its own).
package com.baijiayun.videoplayer.ui.widget;

import android.view.View;

import androidx.fragment.app.DialogFragment;

public class DragControllerDialog extends DialogFragment {
    public View.OnClickListener onPositiveClickListener;

    public void setOnPositiveClickListener(View.OnClickListener listener) {
        onPositiveClickListener = listener;
    }
}
