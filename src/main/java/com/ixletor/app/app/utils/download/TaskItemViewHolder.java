/*
 * Holds one download row's views and record so that the download callbacks can update them;
 * TasksManager reads it back as the task's tag.
 */
package com.ixletor.app.app.utils.download;

import android.widget.TextView;

import com.ixletor.app.app.bean.download.DownloadBean;
import com.ixletor.app.widget.DownProgressView;

/**
 * The row of a running file download: its status text and progress ring, updated as it goes.
 */
public class TaskItemViewHolder {
    final int id;
    final TextView status;
    final DownProgressView progress;
    final DownloadBean bean;

    public TaskItemViewHolder(int id, TextView status, DownProgressView progress, DownloadBean bean) {
        this.id = id;
        this.status = status;
        this.progress = progress;
        this.bean = bean;
    }

    void update(long soFar, long total) {
        status.setText("下载中");
        if (progress != null && total > 0) {
            // The ring takes degrees: bytes so far times 360 over the total, so 50 of 200 bytes
            // gives 90. A total of 0 or less leaves the ring as it was.
            progress.setProgress((int) (soFar * 360 / total));
        }
    }

    void done(int state, String text) {
        bean.setState(state);
        status.setText(text);
    }
}
