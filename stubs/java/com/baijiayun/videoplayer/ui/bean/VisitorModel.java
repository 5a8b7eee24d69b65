// Stands in for the BaijiaYun player UI's VisitorModel: where (s) a visitor's watching stops for the visitor dialog.
package com.baijiayun.videoplayer.ui.bean;

import java.io.Serializable;

public class VisitorModel implements Serializable {
    /** Never, unless set. */
    public int seconds = Integer.MAX_VALUE;
}
