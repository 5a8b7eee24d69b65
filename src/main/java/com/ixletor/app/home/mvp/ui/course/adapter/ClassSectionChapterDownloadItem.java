/*
 * Expandable download-list chapter row at fixed level 1 that reports the chapter item type and
 * groups download video rows.
 */
package com.ixletor.app.home.mvp.ui.course.adapter;

import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.ixletor.app.app.bean.course.CourseSeitionVideo;
import com.ixletor.app.app.bean.download.DownloadBean;

public class ClassSectionChapterDownloadItem extends AbstractExpandableItem<CourseSeitionVideoDownloadItem> implements MultiItemEntity {

    @Override
    public int getLevel() {
        return 1;
    }

    @Override
    public int getItemType() {
        return ClassSectionChapterItem.CHAPTER;
    }

    public CourseSeitionVideo getVideo() {
        return video;
    }

    public void setVideo(CourseSeitionVideo video) {
        this.video = video;
    }

    public CourseSeitionVideo video;


    /**
     * Each constructor fills only one of video or downloadBean, and the other stays null, so
     * readers must check which one an instance carries.
     */
    public ClassSectionChapterDownloadItem(CourseSeitionVideo video) {
        this.video = video;
    }

    public ClassSectionChapterDownloadItem(DownloadBean bean) {
        this.downloadBean = bean;
    }

    public DownloadBean getDownloadBean() {
        return downloadBean;
    }

    public void setDownloadBean(DownloadBean downloadBean) {
        this.downloadBean = downloadBean;
    }

    public DownloadBean downloadBean;
}
