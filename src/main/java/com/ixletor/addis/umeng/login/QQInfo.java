/*
 * BaseInfo plus one QQ-specific profile field, held as a string.
 */
package com.ixletor.addis.umeng.login;

public class QQInfo extends BaseInfo {
    public String is_yellow_year_vip;
}
