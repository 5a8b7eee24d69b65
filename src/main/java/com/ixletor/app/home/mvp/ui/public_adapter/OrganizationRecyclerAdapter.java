/*
 * Binds Organization items into organization list rows: the title, counts of courses and
 * lecturers, the info text and a fit-center cover.
 */
package com.ixletor.app.home.mvp.ui.public_adapter;

import android.widget.ImageView;

import com.blankj.utilcode.util.ObjectUtils;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixletor.app.R;
import com.ixletor.app.app.bean.organization.Organization;
import com.ixletor.app.app.utils.GlideLoaderUtil;

/**
 * 描    述：机构列表适配器
 */
public class OrganizationRecyclerAdapter extends BaseQuickAdapter<Organization, BaseViewHolder> {

    public OrganizationRecyclerAdapter() {
        super(R.layout.item_organization_list);
    }

    @Override
    protected void convert(BaseViewHolder helper, Organization item) {
        // Each text field is written when present and cleared when absent.
        if (ObjectUtils.isEmpty(item)) return;
        // A null or empty title becomes "" so that text from a recycled row is not left in place.
        helper.setText(R.id.organization_name, ObjectUtils.isNotEmpty(item.getTitle()) ? item.getTitle() : "");
        // The counts object decides the divider: when it is present the divider shows, and 12
        // videos with 3 teachers read "12课程" and "3讲师"; when it is absent the divider is hidden.
        if (ObjectUtils.isNotEmpty(item.getCount())) {
            helper.setGone(R.id.organization_student_division, true);
            helper.setText(R.id.organization_course_count, item.getCount().getVideo_count() + "课程");
            helper.setText(R.id.organization_student_count, item.getCount().getTeacher_count() + "讲师");
        } else {
            helper.setGone(R.id.organization_student_division, false);
        }

        helper.setText(R.id.organization_info, ObjectUtils.isNotEmpty(item.getInfo()) ? item.getInfo() : "");

        // setSelected(true) is what lets a TextView with marquee ellipsizing start scrolling, and
        // it is set on each bind because rows are rebound.
        helper.getView(R.id.organization_name).setSelected(true);// 获取焦点滚动
        // fitCenter keeps the whole cover visible inside the image view.
        GlideLoaderUtil.LoadImage(helper.itemView.getContext(),
                item.getCover(), (ImageView) helper.getView(R.id.organization_cover), new RequestOptions().fitCenter());
    }
}
