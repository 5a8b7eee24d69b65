// Replaces ZoomPreviewPicture's ZoomMediaLoader (own code written from the callers).
package com.previewlibrary;

import com.previewlibrary.loader.IZoomMediaLoader;

/** Holds the app's loader for the preview screens. */
public class ZoomMediaLoader {
    private static final ZoomMediaLoader INSTANCE = new ZoomMediaLoader();
    private IZoomMediaLoader loader;

    public static ZoomMediaLoader getInstance() {
        return INSTANCE;
    }

    public void init(IZoomMediaLoader loader) {
        this.loader = loader;
    }

    IZoomMediaLoader getLoader() {
        if (loader == null) throw new IllegalStateException("ZoomMediaLoader.getInstance().init(...) was not called");
        return loader;
    }
}
