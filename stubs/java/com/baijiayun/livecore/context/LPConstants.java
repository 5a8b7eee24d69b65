// Stands in for the BaijiaYun live core SDK's LPConstants (own code written from the callers).
package com.baijiayun.livecore.context;

public class LPConstants {
    /** Which deployment of the live service to use. */
    public enum LPDeployType {
        Product
    }
}
