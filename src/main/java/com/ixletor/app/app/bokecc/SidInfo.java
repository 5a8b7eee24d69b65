/*
 * Wraps an sdkSid read from JSON together with its lifetime and notes the time of construction, so
 * checkSid can tell whether the sid is still usable.
 */
package com.ixletor.app.app.bokecc;

import android.text.TextUtils;

import org.json.JSONObject;

/*
 * Function: Sid包装类
 */
public class SidInfo {

    private String sdkSid; //sdkSid
    private long expireSeconds; //过期时间
    private long startTime; //开始时间

    public SidInfo(JSONObject jsonObject) {
        this.sdkSid = jsonObject.optString("sdkSid");
        // The lifetime arrives in seconds and is stored in milliseconds. A missing key gives 0,
        // which makes checkSid false from the start.
        this.expireSeconds = jsonObject.optLong("expireSeconds") * 1000;
        this.startTime = System.currentTimeMillis();
    }

    public String getSdkSid() {
        return sdkSid;
    }

    /**
     * True only while the sid is not empty and less than the lifetime has passed; for example, 60
     * seconds gives a valid window of 60000 ms.
     */
    public boolean checkSid() {
        return ((System.currentTimeMillis() - startTime - expireSeconds) < 0) && (!TextUtils.isEmpty(sdkSid));
    }

}
