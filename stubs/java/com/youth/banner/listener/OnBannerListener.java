// Replaces Banner 1.4's OnBannerListener (own code written from the callers).
package com.youth.banner.listener;

public interface OnBannerListener {
    /** A tap on the image at this position of the list given to setImages. */
    void OnBannerClick(int position);
}
