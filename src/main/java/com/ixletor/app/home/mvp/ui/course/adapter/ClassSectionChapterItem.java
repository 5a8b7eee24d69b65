/*
 * Expandable chapter row wrapping a course video bean; it takes its nesting level from that bean
 * and groups lesson rows beneath it.
 */
package com.ixletor.app.home.mvp.ui.course.adapter;

import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.ixletor.app.app.bean.course.CourseSeitionVideo;

public class ClassSectionChapterItem extends AbstractExpandableItem<CourseSeitionVideoItem> implements MultiItemEntity {

    @Override
    public int getLevel() {
        return  chapter.getLevel();
    }

    @Override
    public int getItemType() {
        return CHAPTER;
    }

    /**
     * 115 is also the value of CourseSeitionTitleItem.TITLE, so an adapter can register a layout
     * for only one of the two.
     */
    public static final int CHAPTER = 115;

    public CourseSeitionVideo chapter;

    public ClassSectionChapterItem(CourseSeitionVideo chapter) {
        this.chapter = chapter;
    }
}
