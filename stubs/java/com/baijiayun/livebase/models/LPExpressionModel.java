// Stands in for the BaijiaYun live SDK's LPExpressionModel: an emoticon of the comments.
package com.baijiayun.livebase.models;

public class LPExpressionModel {
    public String name;
    public String url;
}
