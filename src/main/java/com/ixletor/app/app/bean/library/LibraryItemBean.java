package com.ixletor.app.app.bean.library;

import java.io.Serializable;

/**
 * An article of the library: its title, source, day and the page that shows it.
 */
public class LibraryItemBean implements Serializable {
    private String id;
    private String title;
    private String source;
    private String ctime;
    private String info_url;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getSource() {
        return source;
    }

    public String getCtime() {
        return ctime;
    }

    public String getInfo_url() {
        return info_url;
    }
}
