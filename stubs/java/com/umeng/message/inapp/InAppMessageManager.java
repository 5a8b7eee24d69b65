// Stands in for the Umeng push SDK's InAppMessageManager: no in-app messages are fetched; it keeps the main screen's class name.
package com.umeng.message.inapp;

import android.content.Context;

public class InAppMessageManager {
    private static InAppMessageManager instance;
    private String mainActivityPath;

    public static synchronized InAppMessageManager getInstance(Context context) {
        if (instance == null) instance = new InAppMessageManager();
        return instance;
    }

    /** The activity the splash screen opens when it is done. */
    public void setMainActivityPath(String mainActivityPath) {
        this.mainActivityPath = mainActivityPath;
    }

    String getMainActivityPath() {
        return mainActivityPath;
    }
}
