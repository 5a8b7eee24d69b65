// Stands in for the BaijiaYun player UI's PBRoomRouterListener: the playback room as its parts see it.
package com.baijiayun.videoplayer.ui.activity;

public interface PBRoomRouterListener {
}
