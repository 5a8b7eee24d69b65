package com.ixletor.app.app.bean.download;

/**
 * Event: one more lesson finished downloading.
 */
public class UpdateMsg {
}
