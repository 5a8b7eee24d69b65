/*
 * Top-level expandable row that wraps a Data object and holds ClassTiku2SubjectItem children,
 * which are shown when it expands.
 */
package com.ixletor.app.app.bean.tiku2;

import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;

public class ClassTikuSubjectItem extends AbstractExpandableItem<ClassTiku2SubjectItem> implements  MultiItemEntity {

    public Data mSubject;

    @Override
    public int getItemType() {
        // 376 marks parent rows; their children return 377.
        return 376;
    }

    public ClassTikuSubjectItem(Data subject) {
        this.mSubject = subject;
    }

    @Override
    public int getLevel() {
        // Level 0 places this row at the outermost tier, above its children.
        return 0;
    }
}
