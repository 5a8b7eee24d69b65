package com.ixletor.app.app.event;

/**
 * Posted on the event bus when a teacher-training category was picked on SelectCateDailog's
 * wheels: the ids of the levels joined by commas, and the deepest level's title.
 */
public class SelectTeacherCateEvent {
    public final String id;
    public final String title;

    public SelectTeacherCateEvent(String id, String title) {
        this.id = id;
        this.title = title;
    }
}
