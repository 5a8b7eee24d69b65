// Replaces ZoomPreviewPicture's IThumbViewInfo (own code written from the callers and the notes' implied members).
package com.previewlibrary.enitity;

import android.graphics.Rect;
import android.os.Parcelable;

/** One image to preview: its url, the bounds of its thumbnail, and a video url if it is a video. */
public interface IThumbViewInfo extends Parcelable {
    String getUrl();

    Rect getBounds();

    String getVideoUrl();
}
