/*
 * Shows a dialog that cannot be cancelled, holding a remote image and a button that copies a
 * WeChat ID to the clipboard. The constructor stores the context, image URL and ID. onCreate
 * inflates the layout, wires the clicks and starts the image load. The close icon or dismissDialog
 * ends it.
 */
package com.ixletor.app.app.dialog;

import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixletor.addis.aliplayer.utils.ToastUtils;
import com.ixletor.app.R;
import com.ixletor.app.app.utils.GlideLoaderUtil;

public class DYActivityDialog extends Dialog implements View.OnClickListener {

    /**
     * Used to inflate the layout, load the image and reach the clipboard service.
     */
    private Context mContext;
    private String imgurl;
    private ImageView dialog_activity_cancel;
    private ImageView wx_code_img;
    private TextView dialog_activity_code_btn;
    /**
     * Replaced by a fixed fallback the first time copy finds it empty.
     */
    private String weChatNum;

    public DYActivityDialog(Context context, String imgurl, String weChatNum) {
        super(context, R.style.upDataDialog);
        this.mContext = context;
        this.imgurl = imgurl;
        this.weChatNum = weChatNum;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        init();
    }

    private void init() {
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_activity, null);
        setContentView(view);
        // Back presses and outside taps are both ignored, so the cancel icon is the user's only
        // way to close the dialog.
        setCanceledOnTouchOutside(false);
        setCancelable(false);
        dialog_activity_cancel = (ImageView) view.findViewById(R.id.dialog_activity_cancel);
        wx_code_img = (ImageView) view.findViewById(R.id.wx_code_img);
        dialog_activity_cancel.setOnClickListener(this);
        dialog_activity_code_btn = (TextView) view.findViewById(R.id.dialog_activity_code_btn);
        dialog_activity_code_btn.setOnClickListener(this);
        // With an empty or null URL no load starts, and the image view keeps what the layout gives
        // it.
        if (!TextUtils.isEmpty(imgurl)) {
            GlideLoaderUtil.LoadImage(mContext, imgurl, wx_code_img);
        }
    }

    /**
     * Thin wrappers over show and dismiss.
     */
    public void showDialog() {
        show();
    }

    public void dismissDialog() {
        dismiss();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        switch (id) {
            case R.id.dialog_activity_cancel:
                dismissDialog();
                break;
            case R.id.dialog_activity_code_btn:
                this.copy(mContext);
                break;
            default:
                break;
        }
    }

    /**
     * 复制到黏贴板
     */
    private void copy(Context context) {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        // The fallback is written back into the field, so later copies reuse it without checking
        // again.
        if (TextUtils.isEmpty(weChatNum)) {
            weChatNum = "demo_wechat_01";
        }
        // "Label" is only the clip's description; the copied text is the ID.
        ClipData clip = ClipData.newPlainText("Label", weChatNum);
        clipboard.setPrimaryClip(clip);
        ToastUtils.show(context, "微信号已复制，前往微信添加");
    }
}
