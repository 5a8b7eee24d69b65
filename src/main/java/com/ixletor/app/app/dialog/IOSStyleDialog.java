/*
 * Builds an alert-style dialog with an optional title, an optional message and up to two buttons,
 * its panel sized to 80% of the screen width. The text and listener setters only store values and
 * return this for chaining. show() applies them to the views just before displaying, so changes
 * made after show() appear on the next show(). A button is shown if it has a listener or text, and
 * every button click dismisses the dialog. The divider appears only when both buttons are visible.
 */
package com.ixletor.app.app.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixletor.app.R;

/****
 * IOS样式的Dialog
 */
public class IOSStyleDialog extends Dialog {

    private TextView alertTitleView;
    private TextView messageView;
    private Button leftButton;
    private Button rightButton;
    private LinearLayout parentPanelView;
    private View bottomDividerView;
    private String title;
    private String message;
    private String confirmString;
    private String cancelString;
    private View.OnClickListener mCancelClickListener;
    private View.OnClickListener mConfirmClickListener;

    /**
     * Screen width in pixels, read once in the constructor.
     */
    private int mWidthPixels;

    /**
     * The context must be an Activity, because the cast reaches its WindowManager for the screen
     * metrics.
     */
    public IOSStyleDialog(Context context) {
        super(context, R.style.IOSDialogStyle);
        DisplayMetrics metric = new DisplayMetrics();
        ((Activity) context).getWindowManager().getDefaultDisplay().getMetrics(metric);
        mWidthPixels = metric.widthPixels;
        View content = LayoutInflater.from(context).inflate(R.layout.dialog_ios, null);
        parentPanelView = (LinearLayout) content.findViewById(R.id.parentPanel);
        alertTitleView = (TextView) content.findViewById(R.id.alertTitle);
        messageView = (TextView) content.findViewById(R.id.message);
        bottomDividerView = content.findViewById(R.id.bottomDivider);
        leftButton = (Button) content.findViewById(R.id.button_left);
        rightButton = (Button) content.findViewById(R.id.button_right);
        setContentView(content);
        // Width is truncated to int; for example, a 1080-pixel-wide screen gives an 864-pixel
        // panel.
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams((int) (mWidthPixels * 0.8), ViewGroup.LayoutParams.WRAP_CONTENT);
        parentPanelView.setLayoutParams(params);
    }

    /**
     * Overloads rather than overrides Dialog.setTitle(CharSequence), so it fills the custom title
     * view. A call whose argument is typed as CharSequence still goes to the inherited method.
     */
    public IOSStyleDialog setTitle(String title) {
        this.title = title;
        return this;
    }

    public IOSStyleDialog setMessage(String message) {
        this.message = message;
        return this;
    }

    public IOSStyleDialog setPositiveButton(String text, View.OnClickListener clickListener) {
        this.confirmString = text;
        this.mConfirmClickListener = clickListener;
        return this;
    }

    public IOSStyleDialog setNegativeButton(String text, View.OnClickListener clickListener) {
        this.cancelString = text;
        this.mCancelClickListener = clickListener;
        return this;
    }

    /**
     * The colour setters act on the button at once, unlike the text setters, which wait for
     * show().
     */
    public IOSStyleDialog setNegativeButtonTextColor(int color) {
        leftButton.setTextColor(color);
        return this;
    }

    public IOSStyleDialog setPositiveButtonTextColor(int color) {
        rightButton.setTextColor(color);
        return this;
    }

    @Override
    public void show() {
        // An empty or null title hides the view so no blank row is left.
        if (TextUtils.isEmpty(title)) {
            alertTitleView.setVisibility(View.GONE);
        } else {
            alertTitleView.setVisibility(View.VISIBLE);
            alertTitleView.setText(title);
        }

        if (TextUtils.isEmpty(message)) {
            messageView.setVisibility(View.GONE);
        } else {
            messageView.setVisibility(View.VISIBLE);
            messageView.setText(message);
        }
        // Visibility is reset first because an earlier show() may have hidden the button.
        rightButton.setVisibility(View.VISIBLE);
        // A listener alone still shows the button, with 确认 as the default text. Text alone gives a
        // button that only dismisses. With neither, the button is hidden.
        if (mConfirmClickListener != null) {
            String text = TextUtils.isEmpty(confirmString) ? "确认" : confirmString;
            rightButton.setText(text);
            rightButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Dismisses before the callback, so the listener runs while the dialog is
                    // already closing.
                    dismiss();
                    mConfirmClickListener.onClick(v);
                }
            });
        } else {
            if (!TextUtils.isEmpty(confirmString)) {
                rightButton.setText(confirmString);
                rightButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dismiss();
                    }
                });
            } else {
                rightButton.setVisibility(View.GONE);
            }
        }
        leftButton.setVisibility(View.VISIBLE);
        // Same rules as the right button, with 取消 as the default text.
        if (mCancelClickListener != null) {
            String text = TextUtils.isEmpty(cancelString) ? "取消" : cancelString;
            leftButton.setText(text);
            leftButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                    mCancelClickListener.onClick(v);
                }
            });
        } else {
            if (!TextUtils.isEmpty(cancelString)) {
                leftButton.setText(cancelString);
                leftButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dismiss();
                    }
                });
            } else {
                leftButton.setVisibility(View.GONE);
            }
        }
        // For example, setPositiveButton("OK", null) alone leaves the right button visible and the
        // left gone, so the divider is hidden.
        if (leftButton.getVisibility() == View.VISIBLE && rightButton.getVisibility() == View.VISIBLE) {
            bottomDividerView.setVisibility(View.VISIBLE);
        } else {
            bottomDividerView.setVisibility(View.GONE);
        }
        // Called last so that every view is filled before the window appears.
        super.show();
    }

}
