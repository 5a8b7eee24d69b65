/*
 * BaseInfo plus country and an openid string kept beside the inherited uid.
 */
package com.ixletor.addis.umeng.login;

public class WeixinInfo extends BaseInfo {
    public String country;
    public String openid;
}
