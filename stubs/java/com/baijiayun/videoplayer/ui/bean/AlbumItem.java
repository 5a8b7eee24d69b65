// Stands in for the BaijiaYun player UI's album entry: a video of the list, by id and token.
package com.baijiayun.videoplayer.ui.bean;

import java.io.Serializable;

public class AlbumItem implements Serializable {
    private final long videoId;
    private final String token;

    public AlbumItem(long videoId, String token) {
        this.videoId = videoId;
        this.token = token;
    }

    public long getVideoId() {
        return videoId;
    }

    public String getToken() {
        return token;
    }
}
