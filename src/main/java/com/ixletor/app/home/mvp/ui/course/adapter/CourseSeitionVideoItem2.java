/*
 * Leaf lesson row reporting type 114 that wraps one course video bean, with no children and no
 * expand state.
 */
package com.ixletor.app.home.mvp.ui.course.adapter;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.ixletor.app.app.bean.course.CourseSeitionVideo;

public class CourseSeitionVideoItem2 implements MultiItemEntity {

    @Override
    public int getItemType() {
        return 114;
    }

    public CourseSeitionVideo video;

    public CourseSeitionVideoItem2(CourseSeitionVideo video) {
        this.video = video;
    }
}
