package com.ixletor.app.app.bean.course;

/**
 * What the document reader needs to open a lesson that is a hosted document.
 */
public class BaiDuDocTokenInfo {
    private String host;
    private String docId;
    private String format;
    private String token;
    private String title;

    public String getHost() {
        return host;
    }

    public String getDocId() {
        return docId;
    }

    public String getFormat() {
        return format;
    }

    public String getToken() {
        return token;
    }

    public String getTitle() {
        return title;
    }
}
