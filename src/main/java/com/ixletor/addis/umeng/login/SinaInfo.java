/*
 * BaseInfo plus Sina profile fields; the counts are strings, not numbers.
 */
package com.ixletor.addis.umeng.login;

public class SinaInfo extends BaseInfo {
    public String location;
    public String friends_count;
    public String followers_count;
}
