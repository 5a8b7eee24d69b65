/*
 * Loads an image address into an ImageView through Glide, either plain or with a circle crop or
 * rounded corners. Every shaped variant goes through the RequestOptions overload.
 */
package com.ixletor.app.app.utils;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

/**
 * Loads a picture by its address into an image view: as it is, in a circle (covers, portraits) or
 * with rounded corners.
 */
public class GlideLoaderUtil {

    /**
     * Accepts any source Glide can load, not only a string, and applies no options.
     */
    public static void LoadImage(Context context, Object url, ImageView imageView) {
        Glide.with(context).load(url).into(imageView);
    }

    public static void LoadImage(Context context, String url, ImageView imageView, RequestOptions options) {
        Glide.with(context).load(url).apply(options).into(imageView);
    }

    public static void LoadCircleImage(Context context, String url, ImageView imageView) {
        LoadImage(context, url, imageView, RequestOptions.circleCropTransform());
    }

    /**
     * Portraits get exactly the circle crop.
     */
    public static void LoadPortraitImage(Context context, String url, ImageView imageView) {
        LoadCircleImage(context, url, imageView);
    }

    public static void LoadRoundImage(Context context, String url, ImageView imageView) {
        // The corner radius is 8 dip here and 4 dip in LoadRoundImage1, converted to pixels for
        // the screen density.
        LoadImage(context, url, imageView, RequestOptions.bitmapTransform(new RoundedCorners(Utils.dip2px(context, 8))));
    }

    public static void LoadRoundImage1(Context context, String url, ImageView imageView) {
        LoadImage(context, url, imageView, RequestOptions.bitmapTransform(new RoundedCorners(Utils.dip2px(context, 4))));
    }
}
