// Stands in for the Umeng push SDK's UmengSplashMessageActivity: it shows no pushed splash; it goes on to the main screen.
package com.umeng.message.inapp;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

/**
 * A splash screen. {@link #onCustomPretreatment()} runs first; unless it returns true (the
 * subclass handles everything itself), the activity named by
 * {@link InAppMessageManager#setMainActivityPath} is opened and this one closes.
 */
public class UmengSplashMessageActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (onCustomPretreatment()) return;
        String path = InAppMessageManager.getInstance(this).getMainActivityPath();
        if (path != null) {
            startActivity(new Intent().setClassName(this, path));
        }
        finish();
    }

    public boolean onCustomPretreatment() {
        return false;
    }
}
