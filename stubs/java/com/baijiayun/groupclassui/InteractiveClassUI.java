// Stands in for the BaijiaYun interactive class UI SDK's InteractiveClassUI: it records the request and says no live room opens here.
package com.baijiayun.groupclassui;

import android.content.Context;
import android.widget.Toast;

import com.baijiayun.livecore.models.LPJoinCodeEnterRoomModel;

import java.util.ArrayList;
import java.util.List;

public class InteractiveClassUI {
    /** Every room entry asked for, oldest first. */
    public static final List<LPJoinCodeEnterRoomModel> ENTER_REQUESTS = new ArrayList<>();

    public static void enterRoom(Context context, LPJoinCodeEnterRoomModel model) {
        ENTER_REQUESTS.add(model);
        Toast.makeText(context, "此处无法进入直播间", Toast.LENGTH_SHORT).show();
    }
}
