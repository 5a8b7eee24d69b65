// Stands in for the BaijiaYun video player UI SDK's PBRoomUI: a playback room opens the in-tree playback screen (VideoPlayActivity) on the stand-in player.
package com.baijiayun.videoplayer.ui;

import android.content.Context;
import android.content.Intent;

import com.baijiayun.videoplayer.ui.activity.VideoPlayActivity;
import com.baijiayun.videoplayer.ui.bean.VideoPlayerConfig;

public class PBRoomUI {

    public interface OnEnterPBRoomFailedListener {
        void onEnterPBRoomFailed(String msg);
    }

    /** roomId: the playback's video id (a number), else the listener hears why it cannot open. */
    public static void enterPBRoom(Context context, String roomId, String token, String sessionId,
                                   VideoPlayerConfig config, OnEnterPBRoomFailedListener listener) {
        long videoId;
        try {
            videoId = Long.parseLong(roomId);
        } catch (NumberFormatException e) {
            if (listener != null) listener.onEnterPBRoomFailed("回放房间号不正确：" + roomId);
            return;
        }
        context.startActivity(new Intent(context, VideoPlayActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                .putExtra("videoId", videoId).putExtra("token", token).putExtra("videoPlayerConfig", config));
    }
}
