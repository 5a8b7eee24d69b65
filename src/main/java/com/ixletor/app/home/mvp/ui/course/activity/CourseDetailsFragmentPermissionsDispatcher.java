/*
 * Runs playVideo on a CourseDetailsFragment only while both storage permissions are held, checking
 * them against the fragment's host activity. When they are missing, the request is made through
 * the fragment itself. The reply then arrives at the fragment's onRequestPermissionsResult, which
 * must pass it on here.
 */
package com.ixletor.app.home.mvp.ui.course.activity;

import permissions.dispatcher.PermissionUtils;

final class CourseDetailsFragmentPermissionsDispatcher {

    /**
     * Code 2 differs from the activity dispatcher's 1, which keeps the two requests' replies
     * apart.
     */
    private static final int REQUEST_PLAYVIDEO = 2;

    private static final String[] PERMISSION_PLAYVIDEO = new String[]{"android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE"};

    private CourseDetailsFragmentPermissionsDispatcher() {
    }

    static void playVideoWithPermissionCheck(CourseDetailsFragment target) {
        if (PermissionUtils.hasSelfPermissions(target.getActivity(), PERMISSION_PLAYVIDEO)) {
            target.playVideo();
        } else {
            // Asking through the fragment, not ActivityCompat, sends the result to the fragment's
            // callback.
            target.requestPermissions(PERMISSION_PLAYVIDEO, REQUEST_PLAYVIDEO);
        }
    }


    static void onRequestPermissionsResult(CourseDetailsFragment target, int requestCode, int[] grantResults) {
        switch (requestCode) {
            case REQUEST_PLAYVIDEO:
                // Plays only when every result is granted; on a denial nothing happens.
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    target.playVideo();
                }
                break;
            default:
                break;
        }
    }
}
