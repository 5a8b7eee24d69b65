/*
 * Shows a web page inside a card-styled dialog with cancel and confirm buttons. Callers chain the
 * setters for URL, time and listeners, then call show(), because those values are read only there.
 * Each constructor first stores the screen width and then calls initView, which sizes the card
 * from that width. show() decides whether the confirm button is visible, configures the WebView,
 * loads the URL and attaches both button handlers.
 */
package com.ixletor.app.newmvp.customview;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.ixletor.app.R;

public class SignedAgreementNewDialog extends Dialog implements View.OnClickListener {


    private Context mContext;


    private CardView dialog_ag_cardview;


    private WebView web_view;

    private TextView dialog_ag_cancel_btn;
    private TextView dialog_ag_confirm_btn;


    private View.OnClickListener onCancelClickListener;
    private View.OnClickListener onConfirmClickListener;

    private String time;
    private String url;



    /**
     * Screen width in pixels. Each constructor sets it before initView runs, because initView
     * sizes the card from it.
     */
    private int mWidthPixels;

    public SignedAgreementNewDialog(Context context) {
        super(context, R.style.dialog_style);
        this.mContext = context;

        //获取屏幕分辨率 像素
        DisplayMetrics disPlayMetrics = new DisplayMetrics();
        ((Activity) mContext).getWindowManager().getDefaultDisplay().getMetrics(disPlayMetrics);
        mWidthPixels = disPlayMetrics.widthPixels;

        initView(mContext);
    }


    public SignedAgreementNewDialog(Context context, int themeResId) {
        super(context, themeResId);
        mContext = context;
        // The other two constructors take the width from the resources' display metrics, so they
        // accept any Context.
        mWidthPixels = context.getResources().getDisplayMetrics().widthPixels;
        initView(mContext);
    }

    protected SignedAgreementNewDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        mContext = context;
        mWidthPixels = context.getResources().getDisplayMetrics().widthPixels;
        initView(mContext);
    }

    private void initView(Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_agreement_webview, null);
        setContentView(view);

        dialog_ag_cardview = (CardView) findViewById(R.id.dialog_ag_cardview);
        web_view = (WebView) findViewById(R.id.web_view);

        dialog_ag_cancel_btn = (TextView) findViewById(R.id.dialog_ag_cancel_btn);
        dialog_ag_confirm_btn = (TextView) findViewById(R.id.dialog_ag_confirm_btn);

        //设置dialog宽度
        FrameLayout.LayoutParams params3 = new FrameLayout.LayoutParams((int) (mWidthPixels * 0.9), ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog_ag_cardview.setLayoutParams(params3);


    }

    /**
     * Each setter only stores its value and returns this for chaining; nothing takes effect until
     * show() reads the fields.
     */
    public SignedAgreementNewDialog setCancelClickListener(View.OnClickListener listener) {
        this.onCancelClickListener = listener;
        return this;
    }

    public SignedAgreementNewDialog setConfirmClickListener(View.OnClickListener listener) {
        this.onConfirmClickListener = listener;
        return this;
    }

    public SignedAgreementNewDialog setUrl(String urls) {
        this.url = urls;
        return this;
    }

    public SignedAgreementNewDialog setTime(String times) {
        this.time = times;
        return this;
    }

    /**
     * This method does nothing; button clicks go through the anonymous listeners attached in
     * show().
     */
    @Override
    public void onClick(View view) {

    }


    @Override
    public void show() {
        super.show();

        // A non-empty time hides the confirm button; a null or "" time shows it, since
        // TextUtils.isEmpty treats both as empty.
        if (!TextUtils.isEmpty(time)){
            dialog_ag_confirm_btn.setVisibility(View.GONE);
        }else {
            dialog_ag_confirm_btn.setVisibility(View.VISIBLE);
        }


        // The settings are applied on every show() call, before the page loads.
        WebSettings settings = web_view.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setUseWideViewPort(true);//将图片调整到适合webview的大小
        settings.setLoadWithOverviewMode(true);// 缩放至屏幕的大小
        settings.setSupportZoom(true);//支持缩放


        web_view.loadUrl(url);

        dialog_ag_cancel_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel dismisses the dialog, then notifies the caller's listener if one is set.
                dismiss();
                if (onCancelClickListener != null) {
                    onCancelClickListener.onClick(v);
                }
            }
        });

        // Unlike cancel, confirm leaves the dialog open and passes the click to the listener given
        // to setConfirmClickListener.
        dialog_ag_confirm_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onConfirmClickListener.onClick(v);
            }
        });
    }

}
