package com.ixletor.app.newmvp.bean;

import java.io.Serializable;

/**
 * A key/value pair: a cell of a btype answer grid (key = option key, value "1" when picked), and
 * the event-bus message after which the question-bank screens reload.
 */
public class MyEvent implements Serializable {
    private String key;
    private String value;

    public MyEvent(String key, String value) {
        this.key = key;
        this.value = value;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
