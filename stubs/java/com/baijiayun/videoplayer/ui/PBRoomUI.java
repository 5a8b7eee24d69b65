// Stands in for the BaijiaYun video player UI SDK's PBRoomUI: it records the request and reports that no playback room opens here.
package com.baijiayun.videoplayer.ui;

import android.content.Context;

import com.baijiayun.videoplayer.ui.bean.VideoPlayerConfig;

import java.util.ArrayList;
import java.util.List;

public class PBRoomUI {
    /** Every playback room asked for, oldest first: {room id, token, session id}. */
    public static final List<String[]> ENTER_REQUESTS = new ArrayList<>();

    public interface OnEnterPBRoomFailedListener {
        void onEnterPBRoomFailed(String msg);
    }

    public static void enterPBRoom(Context context, String roomId, String token, String sessionId,
                                   VideoPlayerConfig config, OnEnterPBRoomFailedListener listener) {
        ENTER_REQUESTS.add(new String[]{roomId, token, sessionId});
        if (listener != null) listener.onEnterPBRoomFailed("No playback room can be opened here");
    }
}
