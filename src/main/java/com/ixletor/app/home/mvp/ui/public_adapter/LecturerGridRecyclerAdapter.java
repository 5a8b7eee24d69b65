/*
 * Binds Teacher items into horizontal lecturer rows, each with a name, a title and a round head
 * image.
 */
package com.ixletor.app.home.mvp.ui.public_adapter;

import android.widget.ImageView;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixletor.app.R;
import com.ixletor.app.app.bean.lecturer.Teacher;
import com.ixletor.app.app.utils.GlideCircleTransform;
import com.ixletor.app.app.utils.GlideLoaderUtil;
import com.umeng.socialize.utils.DeviceConfig;

public class LecturerGridRecyclerAdapter extends BaseQuickAdapter<Teacher, BaseViewHolder> {

    public LecturerGridRecyclerAdapter() {
        super(R.layout.item_lecturer_horizontal_lis);
    }

    @Override
    protected void convert(BaseViewHolder helper, Teacher item) {

        helper.setText(R.id.lecture_name, item.getName())
                .setText(R.id.lecture_level, item.getTeacher_title());

        // New options are built on every bind: circle transform, center crop, full disk caching,
        // the default photo as both placeholder and error image, and no fade. A head image that is
        // missing or fails to load therefore still shows the default photo.
        RequestOptions requestOptions = new RequestOptions()
                .transform(new GlideCircleTransform(DeviceConfig.context))
                .centerCrop()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(R.mipmap.my_default_photo)
                .error(R.mipmap.my_default_photo)
                .dontAnimate();

        // The head image URL goes through the GlideLoaderUtil overload that takes these options
        // instead of its plain load.
        GlideLoaderUtil.LoadImage(helper.itemView.getContext()
                , item.getHeadimg()
                , (ImageView) helper.getView(R.id.lecture_cover)
                , requestOptions);
    }
}
