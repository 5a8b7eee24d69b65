/*
 * Expandable sub-title row wrapping a course video bean; it reports type 121 and takes its level
 * from that bean.
 */
package com.ixletor.app.home.mvp.ui.course.adapter;

import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.ixletor.app.app.bean.course.CourseSeitionVideo;

public class CourseSeitionTitleItem2 extends AbstractExpandableItem<CourseSeitionVideoItem> implements MultiItemEntity{

    @Override
    public int getLevel() {
        return mSeition.getLevel();
    }

    @Override
    public int getItemType() {
        return TITLE2;
    }

    /**
     * CourseSeitionAdapter registers this type with the same layout as the section title.
     */
    public static final int TITLE2 = 121;

    public CourseSeitionTitleItem2(CourseSeitionVideo seition) {
        this.mSeition = seition;
    }

    public CourseSeitionVideo mSeition;
}
