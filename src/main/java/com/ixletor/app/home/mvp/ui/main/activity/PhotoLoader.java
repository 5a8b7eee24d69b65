/*
 * Image loader for the viewer library that turns relative paths into absolute URLs and loads them
 * with Glide. It reports the loading, success and failure stages to an optional callback.
 */
package com.ixletor.app.home.mvp.ui.main.activity;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomViewTarget;
import com.bumptech.glide.request.transition.Transition;

import indi.liyi.viewer.ImageLoader;

public class PhotoLoader extends ImageLoader {
    @Override
    public void displayImage(Object path, ImageView imageView, final LoadCallback callback) {
        // 对path进行一些处理
        String mPath = path.toString();
        if (!mPath.startsWith("http://") && !mPath.startsWith("https://")) {
            mPath = "https://www.edu-portal.example" + mPath;
        }
        Glide.with(imageView.getContext())
                .load(mPath)
                .into(new CustomViewTarget<ImageView, Drawable>(imageView) {
                    @Override
                    protected void onResourceLoading(Drawable placeholder) {
                        super.onResourceLoading(placeholder);
                        if (callback != null) {
                            callback.onLoadStarted(placeholder);
                        }
                    }

                    @Override
                    public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                        if (callback != null) {
                            callback.onLoadSucceed(resource);
                        }
                    }

                    @Override
                    public void onLoadFailed(Drawable errorDrawable) {
                        if (callback != null) {
                            callback.onLoadFailed(errorDrawable);
                        }
                    }

                    @Override
                    protected void onResourceCleared(Drawable placeholder) {

                    }
                });
    }

}
