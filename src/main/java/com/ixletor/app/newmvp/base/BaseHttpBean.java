package com.ixletor.app.newmvp.base;

import java.io.Serializable;

/**
 * The {code, msg} part of every answer of the ZY client: 1 ok, 0 failed (msg is shown), 10001
 * login expired. Subclasses add their data.
 */
public class BaseHttpBean implements Serializable {
    private int code;
    private String msg;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
