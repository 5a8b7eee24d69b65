package com.ixletor.app.app.bean.course;

import java.io.Serializable;

/**
 * The event prices of a course, as decimal strings: selPrice the selling price, oriPrice the
 * original, ePrice the event price, eoPrice a list-price override ("0" or empty for none).
 */
public class MzPrice implements Serializable {
    private String price;
    private String selPrice;
    private String oriPrice;
    private String ePrice;
    private String eoPrice;

    public void setPrice(String price) {
        this.price = price;
    }

    public String getSelPrice() {
        return selPrice;
    }

    public String getOriPrice() {
        return oriPrice;
    }

    public void setOriPrice(String oriPrice) {
        this.oriPrice = oriPrice;
    }

    public String getePrice() {
        return ePrice;
    }

    public String getEoPrice() {
        return eoPrice;
    }
}
