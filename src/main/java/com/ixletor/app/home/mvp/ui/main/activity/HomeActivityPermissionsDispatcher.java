/*
 * Gates HomeActivity.setupDatabase behind the external storage write permission. If the permission
 * is already held, the method is called at once; if not, it is requested with code 3, and
 * onRequestPermissionsResult calls it only when the results verify as granted. A denial leaves
 * setupDatabase uncalled.
 */
package com.ixletor.app.home.mvp.ui.main.activity;

import androidx.core.app.ActivityCompat;

import permissions.dispatcher.PermissionUtils;

final class HomeActivityPermissionsDispatcher {
  /**
   * This value must match the case in onRequestPermissionsResult, or a granted result would be
   * ignored.
   */
  private static final int REQUEST_SETUPDATABASE = 3;

  private static final String[] PERMISSION_SETUPDATABASE = new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"};

  private HomeActivityPermissionsDispatcher() {
  }

  static void setupDatabaseWithPermissionCheck(HomeActivity target) {
    if (PermissionUtils.hasSelfPermissions(target, PERMISSION_SETUPDATABASE)) {
      target.setupDatabase();
    } else {
      ActivityCompat.requestPermissions(target, PERMISSION_SETUPDATABASE, REQUEST_SETUPDATABASE);
    }
  }

  static void onRequestPermissionsResult(HomeActivity target, int requestCode, int[] grantResults) {
    switch (requestCode) {
      case REQUEST_SETUPDATABASE:
      // setupDatabase runs only if the results verify as granted; otherwise nothing happens.
      if (PermissionUtils.verifyPermissions(grantResults)) {
        target.setupDatabase();
      }
      break;
      default:
      break;
    }
  }
}
