/*
 * Builds a loading dialog in code: a vertical, centred layout with a spinner above one line of
 * text. The caller decides whether the dialog can be cancelled and what runs when it is. hide()
 * closes the dialog instead of only hiding its window.
 */
package com.ixletor.app.newmvp.customview;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.ixletor.app.app.utils.Utils;

/**
 * The loading dialog of the ZY screens: a spinner above the message. show() opens it, hide()
 * closes it.
 */
public class ZYLoadingProgress extends Dialog {

    public ZYLoadingProgress(Context context, String message, boolean cancelable,
                             DialogInterface.OnCancelListener cancelListener) {
        super(context);
        // With false the back key no longer cancels the dialog, so cancelListener then fires only
        // if code calls cancel().
        setCancelable(cancelable);
        setOnCancelListener(cancelListener);
        // The same padding goes on all four sides of the layout.
        int padding = Utils.dip2px(context, 16);
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER);
        layout.setPadding(padding, padding, padding, padding);
        layout.addView(new ProgressBar(context));
        TextView text = new TextView(context);
        text.setText(message);
        layout.addView(text);
        setContentView(layout);
    }

    @Override
    public void hide() {
        // Dismisses rather than only hiding the window, and does nothing when the dialog is not
        // showing, so calling hide() twice is harmless.
        if (isShowing()) {
            dismiss();
        }
    }
}
