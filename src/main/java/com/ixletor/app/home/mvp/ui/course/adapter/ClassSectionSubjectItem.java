/*
 * Expandable subject row wrapping a course bean; it takes its nesting level from that bean and
 * groups chapter rows beneath it.
 */
package com.ixletor.app.home.mvp.ui.course.adapter;

import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.ixletor.app.app.bean.course.CourseSeition;

public class ClassSectionSubjectItem extends AbstractExpandableItem<ClassSectionChapterItem> implements MultiItemEntity{

    @Override
    public int getLevel() {
        return mSubject.getLevel();
    }

    @Override
    public int getItemType() {
        return SUBJECT;
    }

    /**
     * Matched against the type that the subject case in ClassSectionAdapter registers and switches
     * on.
     */
    public static final int SUBJECT = 112;

    public ClassSectionSubjectItem(CourseSeition subject) {
        this.mSubject = subject;
    }

    public CourseSeition mSubject;

}
