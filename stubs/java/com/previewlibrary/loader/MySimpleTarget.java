// Replaces ZoomPreviewPicture's MySimpleTarget (own code written from the callers).
package com.previewlibrary.loader;

import android.graphics.drawable.Drawable;

/** What an {@link IZoomMediaLoader} reports back about one image. */
public interface MySimpleTarget {
    void onResourceReady();

    void onLoadFailed(Drawable errorDrawable);
}
