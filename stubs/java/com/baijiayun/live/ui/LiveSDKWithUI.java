// Stands in for the BaijiaYun live UI SDK's LiveSDKWithUI: it records the request and says no live room opens here.
package com.baijiayun.live.ui;

import android.content.Context;
import android.widget.Toast;

import com.baijiayun.livecore.models.LPJoinCodeEnterRoomModel;

import java.util.ArrayList;
import java.util.List;

public class LiveSDKWithUI {
    /** Every room entry asked for, oldest first. */
    public static final List<LPJoinCodeEnterRoomModel> ENTER_REQUESTS = new ArrayList<>();

    public static void enterRoom(Context context, LPJoinCodeEnterRoomModel model) {
        ENTER_REQUESTS.add(model);
        Toast.makeText(context, "此处无法进入直播间", Toast.LENGTH_SHORT).show();
    }
}
