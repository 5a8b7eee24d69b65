package com.ixletor.addis.umeng;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

/**
 * The app's share entry point. It hands the link, with its title and description, to the
 * system's share sheet; the share service SDK is not in this build.
 */
public class UmengUtil {

    /** Shares url as a link titled title, described by desc; image (the cover) is not sent. */
    public static void shareUrl(Context context, String url, String title, String desc, String image) {
        Intent send = new Intent(Intent.ACTION_SEND)
                .setType("text/plain")
                .putExtra(Intent.EXTRA_SUBJECT, title)
                .putExtra(Intent.EXTRA_TEXT, (desc == null || desc.isEmpty() ? title : desc) + "\n" + url);
        Intent chooser = Intent.createChooser(send, title);
        if (!(context instanceof Activity)) {
            chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(chooser);
    }
}
