package com.ixletor.app.app.event;

/**
 * Posted on the event bus when a school (organisation) was picked on SelectCateDailog's wheel.
 */
public class SelectOrganizationEvent {
    public final String id;
    public final String title;

    public SelectOrganizationEvent(String id, String title) {
        this.id = id;
        this.title = title;
    }
}
