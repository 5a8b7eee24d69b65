/*
 * Two screen modes for the player view: small or full screen.
 */
package com.ixletor.addis.aliplayer.widget;

/**
 * 屏幕模式
 */
public enum AliyunScreenMode {
    Small,
    Full
}
