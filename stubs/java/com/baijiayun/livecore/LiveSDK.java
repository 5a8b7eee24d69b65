// Stands in for the BaijiaYun live core SDK's LiveSDK: it only holds the settings the app assigns.
package com.baijiayun.livecore;

import com.baijiayun.livecore.context.LPConstants;

public class LiveSDK {
    /** The host prefix of the live environment. */
    public static String customEnvironmentPrefix;
    public static LPConstants.LPDeployType deployType;
}
