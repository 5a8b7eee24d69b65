// Stands in for the BaijiaYun video player UI SDK's VideoPlayerConfig: the player settings the app and the playback screen read.
package com.baijiayun.videoplayer.ui.bean;

import java.io.Serializable;
import java.util.List;

public class VideoPlayerConfig implements Serializable {
    /** Whether playback goes on while the app is in the background. */
    public boolean supportBackgroundAudio;
    /** null: landscape */
    public Boolean isLandscape;
    public boolean enableToggleScreen = true;
    public boolean enableDragController = true;
    public VisitorModel visitorModel;
    public List<SignModel> signModelList;
    public DragControllerModel dragControllerModel;
    public String userId = "";
    public String userName = "";
    public String loginToken;
    public String avatar;
}
