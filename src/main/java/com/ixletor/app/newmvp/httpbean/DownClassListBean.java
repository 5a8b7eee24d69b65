package com.ixletor.app.newmvp.httpbean;

import com.ixletor.app.newmvp.base.BaseHttpBean;

/**
 * The user's downloadable courses (course.getMyCourse).
 * The downloaded-courses page reads the device's own record instead, so no screen reads its rows.
 */
public class DownClassListBean extends BaseHttpBean {

    public static class DataBean {
    }
}
