/*
 * Wraps a course section video as an expandable list entry with several view types, whose children
 * are entries of the same kind. The view type is 114 unless the second constructor supplies one,
 * and the nesting level comes from the wrapped video.
 */
package com.ixletor.app.home.mvp.ui.course.adapter;

import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.ixletor.app.app.bean.course.CourseSeitionVideo;

public class CourseSeitionVideoItem extends AbstractExpandableItem<CourseSeitionVideoItem> implements MultiItemEntity {
    private int itemtype=114;
    public CourseSeitionVideo video;

    public CourseSeitionVideoItem(CourseSeitionVideo video) {
        this.video = video;
    }

    public CourseSeitionVideoItem(CourseSeitionVideo video,int type) {
        this.video = video;
        this.itemtype=type;
    }

    @Override
    public int getItemType() {
        return itemtype;
    }

    @Override
    public int getLevel() {
        // The level is read from the video on each call, so the video passed to the constructor
        // must not be null.
        return video.getLevel();
    }
}
