package com.ixletor.app.app.bean.download;

import com.ixletor.app.app.bean.course.CourseSeition;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * The chapters of a course (pid) that have downloaded lessons, as the user's store keeps them.
 */
public class RoomBean implements Serializable {
    private String pid;
    private ArrayList<CourseSeition> datalist;

    public String getPid() {
        return pid;
    }

    public void setPid(String pid) {
        this.pid = pid;
    }

    public ArrayList<CourseSeition> getDatalist() {
        return datalist;
    }

    public void setDatalist(ArrayList<CourseSeition> datalist) {
        this.datalist = datalist;
    }
}
