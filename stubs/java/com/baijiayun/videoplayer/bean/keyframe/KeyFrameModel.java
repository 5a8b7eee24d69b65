// Stands in for the BaijiaYun player SDK's KeyFrameModel: a video's key frames.
package com.baijiayun.videoplayer.bean.keyframe;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class KeyFrameModel implements Serializable {
    public int total;
    public List<KeyFrameInfo> list = new ArrayList<>();

    public static class KeyFrameInfo extends KeyFrameBean {
        /** "HH:MM:SS" */
        public String timeOffset;
        public String description;
        public String imageUrl;
    }
}
