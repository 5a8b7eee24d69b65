package com.ixletor.app.app.bean;

/**
 * One function of the owner page: its name and its icon (a drawable resource id).
 */
public class OwnerFunBean {
    private String name;
    private int icon;

    public OwnerFunBean(String name, int icon) {
        this.name = name;
        this.icon = icon;
    }

    public String getName() {
        return name;
    }

    public int getIcon() {
        return icon;
    }
}
