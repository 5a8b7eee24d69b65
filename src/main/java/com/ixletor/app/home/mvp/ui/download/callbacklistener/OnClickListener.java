/*
 * Callback for starting a video download, passed the bean plus the row's start label and progress
 * view.
 */
package com.ixletor.app.home.mvp.ui.download.callbacklistener;

import android.widget.TextView;

import com.ixletor.app.app.bean.download.DownloadBean;
import com.ixletor.app.widget.DownProgressView;

public interface OnClickListener {
     void onStarVideo(DownloadBean title, TextView pausetoStar, DownProgressView downPV);

}
