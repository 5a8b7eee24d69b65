// Replaces the BaijiaYun SDK's own-package Glide RoundedCorners (own code over the served Glide): rounds an image's corners.
package com.baijiayun.glide.load.resource.bitmap;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

public class RoundedCorners extends BitmapTransformation {
    private final int radius;

    /**
     * Any radius is kept, even zero or below, unlike Glide's RoundedCorners, which throws
     * IllegalArgumentException for those.
     */
    public RoundedCorners(int radius) {
        this.radius = radius;
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        return TransformationUtils.roundedCorners(pool, toTransform, radius);
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        messageDigest.update(("com.baijiayun.glide.RoundedCorners" + radius).getBytes(StandardCharsets.UTF_8));
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof RoundedCorners && ((RoundedCorners) o).radius == radius;
    }

    @Override
    public int hashCode() {
        return 31 * RoundedCorners.class.hashCode() + radius;
    }
}
