package com.ixletor.addis.aliplayer.event;

import com.jess.arms.bean.event.Event;

/**
 * Posted by the player: playback stopped; the screen shows the cover again.
 */
public class StopPlayVideo extends Event {
}
