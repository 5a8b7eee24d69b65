package com.ixletor.app.newmvp.httpbean;

import com.ixletor.app.app.bean.album.AlbumHomeData;
import com.ixletor.app.newmvp.base.BaseHttpBean;

import java.util.List;

/**
 * The best packages (albums), listed as a school's coaching courses.
 */
public class SchoolClassBean extends BaseHttpBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    /** The same fields as a home page package. */
    public static class DataBean extends AlbumHomeData {
    }
}
