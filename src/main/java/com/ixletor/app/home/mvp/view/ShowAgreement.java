/*
 * Shows an agreement as an AlertDialog. The text comes either from a reply body already in hand,
 * or from posting a key to the service and waiting for the reply. Both paths end in show, which
 * parses the JSON and shows a toast when that fails. show then builds the dialog with one
 * acknowledge button, or with agree and cancel buttons when a CheckBox is given.
 */
package com.ixletor.app.home.mvp.view;

import android.app.Activity;
import android.app.AlertDialog;
import android.text.Html;
import android.view.LayoutInflater;
import android.widget.CheckBox;
import android.widget.Toast;

import com.ixletor.app.app.config.Service;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.AbsCallback;
import com.lzy.okgo.model.Response;

import org.json.JSONObject;

/**
 * Shows an agreement text of the basic.single service ({code, msg, data{title, content}}).
 */
public class ShowAgreement {

    /** response: the body of a basic.single reply. */
    public static void showAgreement(Activity activity, LayoutInflater inflater, String response) {
        // Passing a null box gives the dialog only the acknowledge button.
        show(activity, response, null);
    }

    /** Asks basic.single for the agreement named key and shows it; agreeing ticks the box. */
    public static void showAgreement(Activity activity, LayoutInflater inflater, CheckBox checkBox, String key) {
        OkGo.<String>post(Service.DOMAIN_NAME + "basic.single")
                .params("key", key)
                .execute(new AbsCallback<String>() {
                    @Override
                    public String convertResponse(okhttp3.Response response) throws Throwable {
                        // The body is read as text and reaches onSuccess unchanged.
                        return response.body().string();
                    }

                    @Override
                    public void onSuccess(Response<String> response) {
                        // Only a successful reply reaches show; a failed request produces neither
                        // a dialog nor a toast.
                        show(activity, response.body(), checkBox);
                    }
                });
    }

    private static void show(Activity activity, String response, CheckBox checkBox) {
        // The reply can arrive after the activity has closed, and building a dialog on a finishing
        // or destroyed activity would fail.
        if (activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        JSONObject json;
        try {
            json = new JSONObject(response);
        } catch (Exception e) {
            // A body that is not a JSON object ends in a fixed toast and no dialog.
            Toast.makeText(activity, "协议内容加载失败", Toast.LENGTH_SHORT).show();
            return;
        }
        JSONObject data = json.optJSONObject("data");
        // Success needs code 1 and a data object. Otherwise the reply's msg is shown, or the fixed
        // text when msg is absent.
        if (json.optInt("code") != 1 || data == null) {
            Toast.makeText(activity, json.optString("msg", "协议内容加载失败"), Toast.LENGTH_SHORT).show();
            return;
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(activity)
                .setTitle(data.optString("title"))
                .setMessage(Html.fromHtml(data.optString("content")));
        if (checkBox == null) {
            builder.setPositiveButton("知道了", null);
        } else {
            // Only the agree button ticks the box; cancelling or dismissing leaves it as it was.
            builder.setPositiveButton("同意", (dialog, which) -> checkBox.setChecked(true))
                    .setNegativeButton("取消", null);
        }
        builder.show();
    }
}
