/*
 * Holds the account profile shared by the per-platform login info classes; every field is a public
 * string with no checks, so any may be null.
 */
package com.ixletor.addis.umeng.login;

public class BaseInfo {

    public String iconurl;
    public String name;
    public String accessToken;
    public String uid;
    public String refreshtoken;
    public String expiration;
    public String gender;
    public String city;
    public String province;

    @Override
    public String toString() {
        // Prints every field, in a different order from the declarations, and includes both tokens
        // exactly as they are held.
        return "BaseInfo{" +
                "accessToken='" + accessToken + '\'' +
                ", uid='" + uid + '\'' +
                ", refreshtoken='" + refreshtoken + '\'' +
                ", expiration='" + expiration + '\'' +
                ", gender='" + gender + '\'' +
                ", iconurl='" + iconurl + '\'' +
                ", city='" + city + '\'' +
                ", province='" + province + '\'' +
                ", name='" + name + '\'' +
                '}';
    }
}
