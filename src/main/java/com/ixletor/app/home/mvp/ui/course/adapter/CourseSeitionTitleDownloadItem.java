/*
 * Top-level, non-nested download-list section row (fixed level 0) that reports the section title
 * type and holds the section in its cached bean form, grouping download video rows.
 */
package com.ixletor.app.home.mvp.ui.course.adapter;

import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.ixletor.app.app.bean.course.CourseSeition;
import com.ixletor.app.app.bean.download.CourseSeitionCacheBean;
import com.ixletor.app.app.bean.download.InitDownloadBean;

public class CourseSeitionTitleDownloadItem extends AbstractExpandableItem<CourseSeitionVideoDownloadItem> implements MultiItemEntity {

    @Override
    public int getItemType() {
        return CourseSeitionTitleItem.TITLE;
    }

    @Override
    public int getLevel() {
        return 0;
    }

    /**
     * The course bean is converted to a cache bean once, at construction, through
     * InitDownloadBean.
     */
    public CourseSeitionTitleDownloadItem(CourseSeition seition) {
        this.mSeition = InitDownloadBean.initCourseSeitionCacheBean(seition);
    }

    public CourseSeitionTitleDownloadItem(CourseSeitionCacheBean seitionCacheBean) {
        this.mSeition = seitionCacheBean;
    }

    /**
     * Set by both constructors, so it is non-null whenever a non-null argument was given.
     */
    public CourseSeitionCacheBean mSeition;
}
