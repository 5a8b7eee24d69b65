// Replaces MVPArms (com.jess.arms) DeviceUtils: opens the dialer.
package com.jess.arms.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

public final class DeviceUtils {

    private DeviceUtils() {
    }

    /** Opens the dialer with the number filled in; the user places the call. */
    public static void openDial(Context context, String number) {
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + number));
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
