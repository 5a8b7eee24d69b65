/*
 * Holds one delivery address as strings behind getters only; nothing here sets a field, so each
 * stays null until filled from outside, for example by deserialization.
 */
package com.ixletor.app.app.bean;

import java.io.Serializable;

/**
 * 收货地址
 */
public class ReceiveGoodsAddress implements Serializable {
    private String address_id;
    private String name;
    private String phone;
    private String province;
    private String city;
    private String area;
    private String address;
    /**
     * Kept as text, not a boolean, so it must be compared as a string.
     */
    private String is_default;

    public String getAddress_id() {
        return address_id;
    }

    public String getName() {
        return name;
    }

    public String getPhone() {
        return phone;
    }

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }

    public String getArea() {
        return area;
    }

    public String getAddress() {
        return address;
    }

    public String getIs_default() {
        return is_default;
    }
}
