package com.ixletor.app.app.bean.bind;

import com.jess.arms.base.bean.DataBean;

/**
 * Whether watching needs a face check (is_open 1) and the user's face record: status 0 none saved,
 * 1 saved (scan to verify), 2 saved but to be saved again.
 */
public class FaceStatus extends DataBean<FaceStatus> {
    private int is_open;
    private int status;

    public int getIs_open() {
        return is_open;
    }

    public int getStatus() {
        return status;
    }
}
