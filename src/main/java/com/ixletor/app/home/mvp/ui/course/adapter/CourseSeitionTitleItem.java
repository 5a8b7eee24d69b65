/*
 * Expandable section title row wrapping a course bean; its nesting level comes from the bean and
 * it groups lesson rows beneath it.
 */
package com.ixletor.app.home.mvp.ui.course.adapter;

import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.ixletor.app.app.bean.course.CourseSeition;

public class CourseSeitionTitleItem extends AbstractExpandableItem<CourseSeitionVideoItem> implements MultiItemEntity {

    @Override
    public int getLevel() {
        return mSeition.getLevel();
    }

    @Override
    public int getItemType() {
        return TITLE;
    }

    /**
     * Same value as ClassSectionChapterItem.CHAPTER, so one adapter can map 115 to only one
     * layout.
     */
    public static final int TITLE = 115;

    public CourseSeitionTitleItem(CourseSeition seition) {
        this.mSeition = seition;
    }

    public CourseSeition mSeition;
}
