package com.ixletor.app.newmvp.httpbean;

import com.ixletor.app.app.bean.album.AlbumHomeData;
import com.ixletor.app.newmvp.base.BaseHttpBean;

import java.util.List;

/**
 * A page of a category's packages (album.getList).
 */
public class HomeCourseListBean extends BaseHttpBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    /** A package as the home page's album_data has it, named by album_category_name here. */
    public static class DataBean extends AlbumHomeData {
        private String album_category_name;

        public String getAlbum_category_name() {
            return album_category_name;
        }
    }
}
