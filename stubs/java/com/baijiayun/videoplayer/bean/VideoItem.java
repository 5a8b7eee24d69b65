// Stands in for the BaijiaYun player SDK's VideoItem: what the player loaded about a video.
package com.baijiayun.videoplayer.bean;

public class VideoItem {
    public long videoId;
    /** Only for a three-part video; null otherwise. */
    public TripartiteScreen tripartiteScreen;
}
