// Replaces the BaijiaYun SDK's own-package Glide RequestOptions (own code over the served Glide).
package com.baijiayun.glide.request;

import android.graphics.Bitmap;

import com.bumptech.glide.load.Transformation;

public class RequestOptions {
    public static com.bumptech.glide.request.RequestOptions bitmapTransform(Transformation<Bitmap> transformation) {
        return com.bumptech.glide.request.RequestOptions.bitmapTransform(transformation);
    }
}
