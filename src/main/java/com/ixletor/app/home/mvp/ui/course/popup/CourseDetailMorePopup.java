/*
 * A drop-down menu window that turns each tap on its collect, share or download item into one
 * presenter call. The constructor inflates the layout and hides the download item when isLive is
 * true. It then routes every item through click with an index. setCollect keeps the remembered
 * state and the label in step, and click hands that state to presenter.collect. After unBind, taps
 * only close the window.
 */
package com.ixletor.app.home.mvp.ui.course.popup;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.ixletor.app.R;
import com.ixletor.app.home.mvp.presenter.CoursePresenter;

/**
 * The detail screen's "more" menu: collect or uncollect the course, share it and (not for live
 * courses) open its download page.
 */
public class CourseDetailMorePopup extends PopupWindow {
    private CoursePresenter presenter;
    private final TextView collect;
    /**
     * Stays false until setCollect is called, and is passed to presenter.collect unchanged.
     */
    private boolean isCollect;

    public CourseDetailMorePopup(Activity activity, CoursePresenter presenter, boolean isLive) {
        // The final true makes the window focusable, so it takes focus and key input such as back
        // while it is shown.
        super(LayoutInflater.from(activity).inflate(R.layout.popup_course_detail_more, null),
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        this.presenter = presenter;
        View view = getContentView();
        collect = view.findViewById(R.id.more_collect);
        view.findViewById(R.id.more_download).setVisibility(isLive ? View.GONE : View.VISIBLE);
        collect.setOnClickListener(v -> click(0));
        view.findViewById(R.id.more_share).setOnClickListener(v -> click(1));
        view.findViewById(R.id.more_download).setOnClickListener(v -> click(2));
    }

    /**
     * Index 0 collects, 1 shares and any other value opens the download page. The window is
     * dismissed before the null check, so it still closes once unBind has cleared the presenter.
     */
    private void click(int which) {
        dismiss();
        if (presenter == null) {
            return;
        }
        if (which == 0) {
            presenter.collect(isCollect);
        } else if (which == 1) {
            presenter.getShareUrl();
        } else {
            presenter.toDownload();
        }
    }

    public void show(View anchor) {
        showAsDropDown(anchor);
    }

    public void setCollect(boolean isCollect) {
        this.isCollect = isCollect;
        // The label follows the same flag that click sends, so what the user sees matches what is
        // submitted.
        collect.setText(isCollect ? "已收藏" : "收藏");
    }

    /** Lets go of the presenter when the screen goes. */
    public void unBind() {
        dismiss();
        presenter = null;
    }
}
