/*
 * Leaf download-list lesson row that reports the lesson type 114 and carries the DownloadBean for
 * one video; it has no children.
 */
package com.ixletor.app.home.mvp.ui.course.adapter;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.ixletor.app.app.bean.download.DownloadBean;

public class CourseSeitionVideoDownloadItem implements MultiItemEntity {

    @Override
    public int getItemType() {
        return 114;
    }

    public DownloadBean getVideo() {
        return video;
    }

    public void setVideo(DownloadBean video) {
        this.video = video;
    }

    /**
     * Public and also reachable through the getter and setter; the constructor sets it.
     */
    public DownloadBean video;

    public CourseSeitionVideoDownloadItem(DownloadBean video) {
        this.video = video;
    }
}
