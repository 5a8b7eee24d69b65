/*
 * Holds a library category's id and title, both strings, with getters only.
 */
package com.ixletor.app.app.bean.library;

import java.io.Serializable;

/**
 * A category of the article library.
 */
public class LibraryCategoryBean implements Serializable {
    private String id;
    private String title;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }
}
