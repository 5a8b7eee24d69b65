// Stands in for the BokeCC VOD SDK's HotSpotInfo: a marked point of a video; this stand-in reports none.
package com.bokecc.sdk.mobile.play;

public class HotSpotInfo {
}
