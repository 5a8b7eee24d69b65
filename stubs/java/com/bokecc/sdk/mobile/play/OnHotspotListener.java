// Stands in for the BokeCC VOD SDK's OnHotspotListener (own code written from the callers).
package com.bokecc.sdk.mobile.play;

import java.util.LinkedHashMap;
import java.util.TreeMap;

/** The marked points of a video, by second. */
public interface OnHotspotListener {
    void onHotspots(TreeMap<Integer, String> hotspots);

    void onHotSpotInfo(LinkedHashMap<Integer, HotSpotInfo> hotSpotInfo);
}
