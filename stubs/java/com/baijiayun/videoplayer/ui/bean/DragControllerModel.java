// Stands in for the BaijiaYun player UI's DragControllerModel: what the dialog says when seeking ahead is not allowed.
package com.baijiayun.videoplayer.ui.bean;

import java.io.Serializable;

public class DragControllerModel implements Serializable {
    public String message;
}
