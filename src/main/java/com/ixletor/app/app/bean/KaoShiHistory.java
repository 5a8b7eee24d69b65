/*
 * Plain holder for four string values, with direct getters and setters and a readable toString.
 * Unlike the DataBean types around it, it neither extends DataBean nor implements Serializable.
 */
package com.ixletor.app.app.bean;

public class KaoShiHistory {
    private String heUserId;
    private String userId;
    private String pageindex;
    private String isTest;

    public String getHeUserId() {
        return heUserId;
    }

    public void setHeUserId(String heUserId) {
        this.heUserId = heUserId;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    /**
     * pageindex is stored as a String, so any paging arithmetic has to parse it first.
     */
    public String getPageindex() {
        return pageindex;
    }

    public void setPageindex(String pageindex) {
        this.pageindex = pageindex;
    }

    public String getIsTest() {
        return isTest;
    }

    public void setIsTest(String isTest) {
        this.isTest = isTest;
    }

    @Override
    public String toString() {
        return "KaoShiHistory{" +
                "heUserId='" + heUserId + '\'' +
                ", userId='" + userId + '\'' +
                ", pageindex='" + pageindex + '\'' +
                ", isTest='" + isTest + '\'' +
                '}';
    }
}
