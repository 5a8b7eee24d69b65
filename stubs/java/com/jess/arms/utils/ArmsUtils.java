// Replaces MVPArms (com.jess.arms) ArmsUtils: messages and activity starts from anywhere.
package com.jess.arms.utils;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.google.android.material.snackbar.Snackbar;
import com.jess.arms.integration.AppManager;

public final class ArmsUtils {

    private ArmsUtils() {
    }

    /** Shows the text in a Snackbar on the foreground activity (a Toast when there is none). */
    public static void snackbarText(String text) {
        AppManager manager = AppManager.getAppManager();
        Activity top = manager.getTopActivity();
        if (top != null) {
            View content = top.findViewById(android.R.id.content);
            Snackbar.make(content, text, Snackbar.LENGTH_SHORT).show();
        } else {
            Toast.makeText(manager.getApplication(), text, Toast.LENGTH_SHORT).show();
        }
    }

    public static void startActivity(Intent intent) {
        AppManager.getAppManager().startActivity(intent);
    }
}
