/*
 * Builds a two-button question dialog: the Builder stores title, message, button texts and
 * listeners, and create inflates dialog_ios, fills its views and hooks each button to its
 * listener. Any part left null is hidden, and a button without a listener simply closes the
 * dialog.
 */
package com.ixletor.app.app.utils;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.ixletor.app.R;

/**
 * A question with two buttons: the negative one on the left, the positive one on the right. A
 * button's listener gets the dialog and closes it itself.
 */
public class YesOrNoDialog extends Dialog {

    public YesOrNoDialog(Context context) {
        super(context);
        // The title bar is turned off here because a window feature must be requested before
        // setContentView, which create calls later; the layout shows its own title view instead.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    public static class Builder {
        private final Context context;
        private String title;
        private String message;
        private String positiveText;
        private String negativeText;
        private DialogInterface.OnClickListener positiveListener;
        private DialogInterface.OnClickListener negativeListener;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setMessage(String message) {
            this.message = message;
            return this;
        }

        public Builder setPositiveButton(String text, DialogInterface.OnClickListener listener) {
            this.positiveText = text;
            this.positiveListener = listener;
            return this;
        }

        public Builder setNegativeButton(String text, DialogInterface.OnClickListener listener) {
            this.negativeText = text;
            this.negativeListener = listener;
            return this;
        }

        /**
         * Nothing is read until this point, so the setters may be called in any order, and each
         * call makes a new dialog. The left button reports BUTTON_NEGATIVE to its listener and the
         * right one BUTTON_POSITIVE.
         */
        public YesOrNoDialog create() {
            YesOrNoDialog dialog = new YesOrNoDialog(context);
            View view = LayoutInflater.from(context).inflate(R.layout.dialog_ios, null);
            text(view, R.id.alertTitle, title);
            text(view, R.id.message, message);
            button(view, R.id.button_left, negativeText, negativeListener, dialog, DialogInterface.BUTTON_NEGATIVE);
            button(view, R.id.button_right, positiveText, positiveListener, dialog, DialogInterface.BUTTON_POSITIVE);
            dialog.setContentView(view);
            return dialog;
        }

        private static void text(View view, int id, String text) {
            TextView textView = view.findViewById(id);
            textView.setText(text);
            // A null text hides the view with GONE, so an unset title, message or button takes no
            // space; an empty string still leaves the view visible.
            textView.setVisibility(text == null ? View.GONE : View.VISIBLE);
        }

        private static void button(View view, int id, String text, DialogInterface.OnClickListener listener,
                                   YesOrNoDialog dialog, int which) {
            text(view, id, text);
            // The listener gets the dialog itself and must dismiss it, or the dialog stays open.
            view.findViewById(id).setOnClickListener(v -> {
                if (listener != null) {
                    listener.onClick(dialog, which);
                } else {
                    dialog.dismiss();
                }
            });
        }
    }
}
