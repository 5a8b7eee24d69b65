package com.ixletor.app.app.event;

import com.ixletor.app.app.bean.course.CourseSeitionVideo;
import com.jess.arms.bean.event.Event;

/**
 * The user chose a lesson to play.
 */
public class PlayVideoEvent extends Event {
    public CourseSeitionVideo video;

    public PlayVideoEvent(CourseSeitionVideo video) {
        this.video = video;
    }
}
