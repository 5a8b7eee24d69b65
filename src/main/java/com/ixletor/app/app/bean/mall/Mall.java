/*
 * Holds a points-mall item with getters only. Ids, stock and sale_count are ints, and price and
 * fare are doubles.
 */
package com.ixletor.app.app.bean.mall;

import java.io.Serializable;

/**
 * 积分商城商品
 */
public class Mall implements Serializable {
    private int goods_id;
    private int goods_category_id;
    private String title;
    private String cover;
    private String info;
    private String details;
    private double price;
    private double fare;
    /**
     * No setter exists, so a sale does not lower stock or raise sale_count here. Showing new
     * counts takes a new object.
     */
    private int stock;
    private int sale_count;

    public int getGoods_id() {
        return goods_id;
    }

    public int getGoods_category_id() {
        return goods_category_id;
    }

    public String getTitle() {
        return title;
    }

    public String getCover() {
        return cover;
    }

    public String getInfo() {
        return info;
    }

    public String getDetails() {
        return details;
    }

    public double getPrice() {
        return price;
    }

    public double getFare() {
        return fare;
    }

    public int getStock() {
        return stock;
    }

    public int getSale_count() {
        return sale_count;
    }
}
