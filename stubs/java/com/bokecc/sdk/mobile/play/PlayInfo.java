// Stands in for the BokeCC VOD SDK's PlayInfo: which video the player was given.
package com.bokecc.sdk.mobile.play;

public class PlayInfo {
    private final String videoId;
    private final String userId;

    PlayInfo(String videoId, String userId) {
        this.videoId = videoId;
        this.userId = userId;
    }

    @Override
    public String toString() {
        return "PlayInfo{videoId=" + videoId + ", userId=" + userId + "}";
    }
}
