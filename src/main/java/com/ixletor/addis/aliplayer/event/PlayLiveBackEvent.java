package com.ixletor.addis.aliplayer.event;

import com.ixletor.addis.aliplayer.DBVideoBean;
import com.jess.arms.bean.event.Event;

/**
 * A live session (or its replay) to play in the course screen's player.
 */
public class PlayLiveBackEvent extends Event {
    public DBVideoBean dbVideoBean;

    public PlayLiveBackEvent(DBVideoBean dbVideoBean) {
        this.dbVideoBean = dbVideoBean;
    }
}
