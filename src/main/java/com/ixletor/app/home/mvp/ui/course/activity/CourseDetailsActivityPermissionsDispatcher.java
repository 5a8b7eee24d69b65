/*
 * Runs playVideo on a CourseDetailsActivity only while both storage permissions in
 * PERMISSION_PLAYVIDEO are held. playVideoWithPermissionCheck either plays at once or asks the
 * system for them. The activity must pass its onRequestPermissionsResult on to this class so that
 * a grant can still start playback.
 */
package com.ixletor.app.home.mvp.ui.course.activity;

import androidx.core.app.ActivityCompat;

import permissions.dispatcher.PermissionUtils;

final class CourseDetailsActivityPermissionsDispatcher {

    /**
     * Tags the storage request so onRequestPermissionsResult can match the reply; replies with any
     * other code reach default and are ignored.
     */
    private static final int REQUEST_PLAYVIDEO = 1;

    private static final String[] PERMISSION_PLAYVIDEO = new String[]{"android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE"};

    private CourseDetailsActivityPermissionsDispatcher() {
    }

    static void playVideoWithPermissionCheck(CourseDetailsActivity target) {
        if (PermissionUtils.hasSelfPermissions(target, PERMISSION_PLAYVIDEO)) {
            target.playVideo();
        } else {
            ActivityCompat.requestPermissions(target, PERMISSION_PLAYVIDEO, REQUEST_PLAYVIDEO);
        }
    }


    static void onRequestPermissionsResult(CourseDetailsActivity target, int requestCode, int[] grantResults) {
        switch (requestCode) {
            case REQUEST_PLAYVIDEO:
                // Playback follows only when every returned result is granted; a denial leaves the
                // screen unchanged.
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    target.playVideo();
                }
                break;
            default:
                break;
        }
    }
}
