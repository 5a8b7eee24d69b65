// Stands in for the BaijiaYun player UI's SignModel: a sign-in point of a video (s).
package com.baijiayun.videoplayer.ui.bean;

import java.io.Serializable;

public class SignModel implements Serializable {
    public int seconds;
}
