/*
 * Parcelable carrier of one image url for the preview library. getBounds and getVideoUrl return
 * null, and the parcel holds only the url string. writeToParcel writes that string, and the Parcel
 * constructor, called by CREATOR, reads it back.
 */
package com.ixletor.app.home.mvp.ui.main.activity.img;

import android.graphics.Rect;
import android.os.Parcel;

import com.previewlibrary.enitity.IThumbViewInfo;

/** An image of a question's page to preview: its url (no thumbnail bounds, no video). */
public class ImageViewInfo implements IThumbViewInfo {
    private final String url;

    public ImageViewInfo(String url) {
        this.url = url;
    }

    @Override
    public String getUrl() {
        return url;
    }

    @Override
    public Rect getBounds() {
        // No thumbnail position is kept, so the bounds are always null.
        return null;
    }

    @Override
    public String getVideoUrl() {
        return null;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The only value written; the Parcel constructor reads it back. Any new field must be
        // written and read in the same order in both places.
        dest.writeString(url);
    }

    protected ImageViewInfo(Parcel in) {
        url = in.readString();
    }

    /**
     * The factory Parcelable needs to rebuild instances, for example when a list of them is passed
     * in an Intent.
     */
    public static final Creator<ImageViewInfo> CREATOR = new Creator<ImageViewInfo>() {
        @Override
        public ImageViewInfo createFromParcel(Parcel source) {
            return new ImageViewInfo(source);
        }

        @Override
        public ImageViewInfo[] newArray(int size) {
            return new ImageViewInfo[size];
        }
    };
}
