/*
 * Runs lesson file downloads through one shared FileDownloader listener. addTask builds a task,
 * the caller tags it with the row's holder and starts it, and each callback reads that tag to
 * update the row's text, ring and state. A completed download also posts UpdateMsg on EventBus.
 */
package com.ixletor.app.app.utils.download;

import android.content.Context;

import com.ixletor.app.app.bean.download.DownloadBean;
import com.ixletor.app.app.bean.download.UpdateMsg;
import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.FileDownloadListener;
import com.liulishuo.filedownloader.FileDownloader;

import org.simple.eventbus.EventBus;

/**
 * File downloads of lessons (those that are not HLS playlists) through FileDownloader; a task's tag
 * is the TaskItemViewHolder of its row. A finished download posts UpdateMsg.
 */
public class TasksManager {
    private static TasksManager instance;

    private final FileDownloadListener listener = new FileDownloadListener() {
        @Override
        protected void pending(BaseDownloadTask task, int soFarBytes, int totalBytes) {
        }

        @Override
        protected void progress(BaseDownloadTask task, int soFarBytes, int totalBytes) {
            holder(task).update(soFarBytes, totalBytes);
        }

        @Override
        protected void completed(BaseDownloadTask task) {
            holder(task).done(116, "已下载");
            EventBus.getDefault().post(new UpdateMsg());
        }

        @Override
        protected void paused(BaseDownloadTask task, int soFarBytes, int totalBytes) {
            holder(task).done(120, "已暂停");
        }

        @Override
        protected void error(BaseDownloadTask task, Throwable e) {
            holder(task).done(0, "下载");
        }

        @Override
        protected void warn(BaseDownloadTask task) {
        }
    };

    /**
     * Created once, under the class lock; FileDownloader is set up with the application context on
     * that first call, before any task is made.
     */
    public static synchronized TasksManager getImpl(Context context) {
        if (instance == null) {
            FileDownloader.setup(context.getApplicationContext());
            instance = new TasksManager();
        }
        return instance;
    }

    private static TaskItemViewHolder holder(BaseDownloadTask task) {
        // The tag is cast without a check, so each task given this listener must carry a
        // TaskItemViewHolder before it starts.
        return (TaskItemViewHolder) task.getTag();
    }

    /** A task saving the lesson at its file path; set its tag, then start it. */
    public BaseDownloadTask addTask(Context context, DownloadBean bean) {
        // The record is marked 117 as the task is made; the listener later sets 116, 120 or 0.
        bean.setState(117);
        return FileDownloader.getImpl().create(bean.getUrl()).setPath(bean.getFileSavePath()).setListener(listener);
    }
}
