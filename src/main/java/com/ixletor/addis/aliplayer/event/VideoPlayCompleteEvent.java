package com.ixletor.addis.aliplayer.event;

import com.jess.arms.bean.event.Event;

/**
 * Posted by the player: the video played to its end.
 */
public class VideoPlayCompleteEvent extends Event {
}
