// Stands in for the Baidu BDocReader SDK's DocViewFragment: it renders no document; it holds the one loaded.
package com.baidu.bdocreader.baidulibrary;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.baidu.bdocreader.BDocInfo;

/**
 * The document reader's place on screen: an empty area. A tap on it switches full screen on or
 * off and tells the full-screen listener. The loaded document is kept with its current page.
 */
public class DocViewFragment extends Fragment {

    public interface OnFullClickListener {
        void onFullClick(boolean isFullScreen);
    }

    private BDocInfo docInfo;
    private int currentPage;
    private boolean fullScreen;
    private OnFullClickListener onFullClickListener;

    public static DocViewFragment getInstance() {
        return new DocViewFragment();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        FrameLayout view = new FrameLayout(inflater.getContext());
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                fullScreen = !fullScreen;
                if (onFullClickListener != null) onFullClickListener.onFullClick(fullScreen);
            }
        });
        return view;
    }

    public void loadDoc(BDocInfo docInfo) {
        this.docInfo = docInfo;
        this.currentPage = docInfo.getStartPage();
    }

    public void setOnFullClickListener(OnFullClickListener listener) {
        this.onFullClickListener = listener;
    }
}
