// Stands in for the BaijiaYun player SDK's KeyFrameBean: an entry of a video's key frames.
package com.baijiayun.videoplayer.bean.keyframe;

import java.io.Serializable;

public class KeyFrameBean implements Serializable {
}
