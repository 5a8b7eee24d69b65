/*
 * Adapts Glide to the preview library's IZoomMediaLoader interface, so the preview screens can
 * load still images and animated GIFs and can pause or flush image loading. Still images are
 * decoded as bitmaps scaled with fitCenter and set on the ImageView by hand once ready. GIFs load
 * straight into the ImageView, with a listener that only relays success or failure to the caller's
 * MySimpleTarget. Each request is bound to the given fragment through Glide.with, so it follows
 * that fragment's lifecycle.
 */
package com.ixletor.app.home.mvp.ui.main.activity.img;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;
import com.previewlibrary.loader.IZoomMediaLoader;
import com.previewlibrary.loader.MySimpleTarget;

/**
 * @Description 图片加载工具类
 */
public class ImagePreviewLoader implements IZoomMediaLoader {

    /**
     * Loads path as a Bitmap into a custom target rather than into imageView, so the caller's
     * callback can run at the moment the bitmap arrives.
     */
    @Override
    public void displayImage(Fragment fragment, String path, final ImageView imageView, final MySimpleTarget mySimpleTarget) {
        Glide.with(fragment)
                .asBitmap()
                .load(path)
                .apply(new RequestOptions().fitCenter())
                .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                        // The caller is told the load succeeded just before the bitmap is shown.
                        mySimpleTarget.onResourceReady();
                        imageView.setImageBitmap(resource);
                    }
                });
    }

    @Override
    public void displayGifImage(Fragment fragment, String path, ImageView imageView, final MySimpleTarget mySimpleTarget) {
        Glide.with(fragment)
                .asGif()
                .load(path)
                .apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.RESOURCE).dontAnimate())
                .listener(new RequestListener<GifDrawable>() {
                    @Override
                    public boolean onLoadFailed(GlideException e, Object model, Target<GifDrawable> target, boolean isFirstResource) {
                        // Passes null rather than an error drawable, so the callback only learns
                        // that loading failed.
                        mySimpleTarget.onLoadFailed(null);
                        // Returning false lets Glide go on with its normal failure handling on the
                        // target.
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(GifDrawable resource, Object model, Target<GifDrawable> target, DataSource dataSource, boolean isFirstResource) {
                        mySimpleTarget.onResourceReady();
                        // Returning false means Glide still sets the GifDrawable into imageView
                        // after this callback.
                        return false;
                    }
                })
                .into(imageView);
    }

    @Override
    public void onStop(Fragment fragment) {
        // Pauses the requests of the RequestManager tied to this fragment.
        Glide.with(fragment).onStop();
    }

    @Override
    public void clearMemory(Context c) {
        // Glide requires clearMemory to run on the main thread.
        Glide.get(c).clearMemory();
    }
}
