/*
 * Crops images to a circle for Glide and tells Glide's caches that every instance is the same
 * transformation.
 */
package com.ixletor.app.app.utils;

import android.content.Context;
import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

/**
 * A Glide transformation that crops an image to a circle (portraits).
 */
public class GlideCircleTransform extends BitmapTransformation {
    /**
     * Fed into the disk cache key, so cached circle crops are kept apart from other
     * transformations of the same image.
     */
    private static final byte[] ID = "com.ixletor.app.app.utils.GlideCircleTransform".getBytes(StandardCharsets.UTF_8);

    public GlideCircleTransform(Context context) {
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        return TransformationUtils.circleCrop(pool, toTransform, outWidth, outHeight);
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        messageDigest.update(ID);
    }

    /**
     * All instances are equal and share one hash, so Glide's memory cache treats them alike;
     * equals, hashCode and ID must agree.
     */
    @Override
    public boolean equals(Object o) {
        return o instanceof GlideCircleTransform;
    }

    @Override
    public int hashCode() {
        return GlideCircleTransform.class.hashCode();
    }
}
