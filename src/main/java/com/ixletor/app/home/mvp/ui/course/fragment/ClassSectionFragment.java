/*
 * Reuses the course outline tab with a class adapter and three-level items: subject, chapter and
 * lesson. The parent's initData calls createAdapter and applyBuyOrFree, so the child listener must
 * be stored before then, as newInstance does. The parent's showSeition takes the result of toItems
 * and expands every level.
 */
package com.ixletor.app.home.mvp.ui.course.fragment;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.ixletor.app.app.bean.course.CourseSeition;
import com.ixletor.app.app.bean.course.CourseSeitionVideo;
import com.ixletor.app.home.mvp.ui.course.adapter.ClassSectionAdapter;
import com.ixletor.app.home.mvp.ui.course.adapter.ClassSectionChapterItem;
import com.ixletor.app.home.mvp.ui.course.adapter.ClassSectionSubjectItem;
import com.ixletor.app.home.mvp.ui.course.adapter.CourseSeitionVideoItem;

import java.util.ArrayList;
import java.util.List;

/**
 * The outline tab of a class: subjects (a price to buy one), chapters and lessons. Lesson taps go
 * to the item listener, subject price taps to the child listener.
 */
public class ClassSectionFragment extends CourseSeitionFragment {
    /**
     * Set by newInstance and attached to the adapter when the parent's initData creates it.
     */
    private BaseQuickAdapter.OnItemChildClickListener onItemChildClickListener;

    public static ClassSectionFragment newInstance(String courseId, String courseSectionId,
            BaseQuickAdapter.OnItemClickListener listener, BaseQuickAdapter.OnItemChildClickListener childListener) {
        ClassSectionFragment fragment = new ClassSectionFragment();
        // init stores the ids as arguments and keeps the item listener for lesson taps.
        fragment.init(courseId, courseSectionId, listener);
        fragment.onItemChildClickListener = childListener;
        return fragment;
    }

    @Override
    protected BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> createAdapter() {
        ClassSectionAdapter classSectionAdapter = new ClassSectionAdapter(new ArrayList<>());
        // Child clicks, such as the subject price, go here; the parent sets item clicks on the
        // returned adapter.
        classSectionAdapter.setOnItemChildClickListener(onItemChildClickListener);
        return classSectionAdapter;
    }

    /**
     * Overridden because the parent casts to its own adapter type; this one casts to
     * ClassSectionAdapter.
     */
    @Override
    protected void applyBuyOrFree() {
        ((ClassSectionAdapter) adapter).setBuyOrFree(isBuy, isFree, isOrder);
    }

    @Override
    protected List<MultiItemEntity> toItems(ArrayList<CourseSeition> list) {
        List<MultiItemEntity> items = new ArrayList<>();
        for (CourseSeition subject : list) {
            ClassSectionSubjectItem subjectItem = new ClassSectionSubjectItem(subject);
            // A null child list gives a subject with no chapters; each level is checked for null
            // separately.
            if (subject.getChild() != null) {
                for (CourseSeitionVideo chapter : subject.getChild()) {
                    ClassSectionChapterItem chapterItem = new ClassSectionChapterItem(chapter);
                    if (chapter.getChild() != null) {
                        for (CourseSeitionVideo video : chapter.getChild()) {
                            // Lessons are added as plain video items; their own children are not
                            // walked here, unlike the parent's toVideoItem.
                            chapterItem.addSubItem(new CourseSeitionVideoItem(video));
                        }
                    }
                    subjectItem.addSubItem(chapterItem);
                }
            }
            items.add(subjectItem);
        }
        return items;
    }
}
