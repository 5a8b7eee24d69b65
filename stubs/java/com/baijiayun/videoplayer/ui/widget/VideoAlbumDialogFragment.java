// Stands in for the BaijiaYun player UI's VideoAlbumDialogFragment: the list of the album's videos (no drawing of its own).
package com.baijiayun.videoplayer.ui.widget;

import androidx.fragment.app.DialogFragment;

import com.baijiayun.videoplayer.ui.bean.AlbumItem;

import java.util.List;

public class VideoAlbumDialogFragment extends DialogFragment {
    public interface OnAlbumItemClickListener {
        void onAlbumItemClick(int position);
    }

    private final List<AlbumItem> items;
    private OnAlbumItemClickListener listener;
    private int current;

    public VideoAlbumDialogFragment(List<AlbumItem> items, boolean dark) {
        this.items = items;
    }

    public void setOnAlbumItemClickListener(OnAlbumItemClickListener listener) {
        this.listener = listener;
    }

    /** Marks the video playing. */
    public void updateList(int current) {
        this.current = current;
    }
}
