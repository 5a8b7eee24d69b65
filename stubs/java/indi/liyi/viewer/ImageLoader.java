// Replaces liyi ImageViewer's ImageLoader (own code written from the callers).
package indi.liyi.viewer;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

/** Loads one image of an {@link ImageViewer} into its view and reports how loading went. */
public abstract class ImageLoader {

    public interface LoadCallback {
        void onLoadStarted(Drawable placeholder);

        void onLoadSucceed(Drawable drawable);

        void onLoadFailed(Drawable error);
    }

    public abstract void displayImage(Object path, ImageView imageView, LoadCallback callback);
}
