package com.ixletor.app.app.bean.study;

import com.chad.library.adapter.base.entity.SectionEntity;

/**
 * A row of the study record list: a day's header or one record.
 */
public class StudyRecordSection extends SectionEntity<StudyRecordContent> {

    public StudyRecordSection(boolean isHeader, String header) {
        super(isHeader, header);
    }

    public StudyRecordSection(StudyRecordContent content) {
        super(content);
    }
}
