/*
 * Top-level download-list row at fixed level 0 that reports the subject item type and holds either
 * a cached subject bean or a single video.
 */
package com.ixletor.app.home.mvp.ui.course.adapter;

import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.ixletor.app.app.bean.course.CourseSeition;
import com.ixletor.app.app.bean.course.CourseSeitionVideo;
import com.ixletor.app.app.bean.download.CourseSeitionCacheBean;
import com.ixletor.app.app.bean.download.InitDownloadBean;

public class ClassSectionSubjectDownloadItem extends AbstractExpandableItem<ClassSectionChapterDownloadItem> implements MultiItemEntity{

    public void setVideo(CourseSeitionVideo video) {
        this.video = video;
    }

    public CourseSeitionVideo video;

    // Video items are not kept under a subject; intentionally ignored
    public void addSubItem(CourseSeitionVideoDownloadItem item) {

    }

    @Override
    public int getLevel() {
        return 0;
    }

    @Override
    public int getItemType() {
        return ClassSectionSubjectItem.SUBJECT;
    }

    /**
     * Converts the course bean to its cached form through InitDownloadBean when the item is built.
     */
    public ClassSectionSubjectDownloadItem(CourseSeition seition) {
        this.mSeition = InitDownloadBean.initCourseSeitionCacheBean(seition);
    }

    public ClassSectionSubjectDownloadItem(CourseSeitionCacheBean seitionCacheBean) {
        this.mSeition = seitionCacheBean;
    }

    /**
     * This constructor leaves mSeition null, and the other two leave video null.
     */
    public ClassSectionSubjectDownloadItem(CourseSeitionVideo video) {
        this.video = video;
    }

    public CourseSeitionCacheBean mSeition;

}
