/*
 * Binds a mixed list of organizations and teachers into one card layout, branching on each item's
 * runtime class. An organization row shows its cover as a circle, its title, and a fixed identity
 * label. A teacher row loads the head image as a portrait, while its name and identity fields get
 * fixed strings.
 */
package com.ixletor.app.home.mvp.ui.course.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixletor.app.R;
import com.ixletor.app.app.bean.lecturer.Teacher;
import com.ixletor.app.app.bean.organization.Organization;
import com.ixletor.app.app.utils.GlideLoaderUtil;

public class CourseTeacherAdapter extends BaseQuickAdapter<Object, BaseViewHolder> {

    public CourseTeacherAdapter() {
        super(R.layout.item_course_teacher);
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        // Items of any other class fall through both branches, so a recycled holder keeps whatever
        // it last displayed.
        if (item instanceof Organization) {
            Organization o = (Organization) item;
            GlideLoaderUtil.LoadCircleImage(mContext,o.getCover(), (ImageView) helper.getView(R.id.cover));
            helper.setText(R.id.name, o.getTitle());
            helper.setText(R.id.identity, "所属机构");
        } else if (item instanceof Teacher) {
            Teacher t = (Teacher) item;
            GlideLoaderUtil.LoadPortraitImage(mContext,t.getHeadimg(), (ImageView) helper.getView(R.id.cover));
            helper.setText(R.id.name, "读研名师");
            helper.setText(R.id.identity, "主讲老师");

        }
    }
}
