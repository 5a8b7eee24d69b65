package com.ixletor.app.app.bean.course;

import java.io.Serializable;

/**
 * A handout of a course: a PDF by name and address.
 */
public class FileData implements Serializable {
    public String id;
    public String name;
    public String url;
}
