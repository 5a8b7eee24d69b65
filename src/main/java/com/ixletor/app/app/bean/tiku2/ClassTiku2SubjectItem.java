/*
 * Wraps one MExamBean as a child row beneath an expandable ClassTikuSubjectItem in a multi-type
 * list.
 */
package com.ixletor.app.app.bean.tiku2;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.ixletor.app.app.bean.examination.MExamBean;

public class ClassTiku2SubjectItem implements MultiItemEntity {

    public MExamBean mSubject;

    @Override
    public int getItemType() {
        // Type 377 sets child rows apart from parent rows, which use 376.
        return 377;
    }

    public ClassTiku2SubjectItem(MExamBean subject) {
        this.mSubject = subject;
    }

}
