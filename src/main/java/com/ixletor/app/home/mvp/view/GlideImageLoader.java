/*
 * Image loader for the banner widget. Each banner image view is a non-circular RoundImageView with
 * a 4 dp corner radius, and loading a path into it is left to GlideLoaderUtil.
 */
package com.ixletor.app.home.mvp.view;

import android.content.Context;
import android.widget.ImageView;

import com.blankj.utilcode.util.ConvertUtils;
import com.ixletor.app.app.utils.GlideLoaderUtil;
import com.ixletor.app.widget.RoundImageView;
import com.youth.banner.loader.ImageLoader;

public class GlideImageLoader extends ImageLoader {
    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {
        GlideLoaderUtil.LoadImage(context, path, imageView);
    }

    @Override
    public ImageView createImageView(Context context) {
        RoundImageView view = new RoundImageView(context);
        view.isCircle(false);
        // dp2px converts 4 dp to pixels for the screen density, for example 12 px at density 3.
        view.setCornerRadius(ConvertUtils.dp2px(4));
        return view;
    }
}
