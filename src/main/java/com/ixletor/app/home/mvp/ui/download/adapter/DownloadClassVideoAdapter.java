package com.ixletor.app.home.mvp.ui.download.adapter;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

/**
 * The download page's list for a class: subjects, chapters and lessons, shown as for a course.
 */
public class DownloadClassVideoAdapter extends DownloadVideoAdapter {

    public DownloadClassVideoAdapter(List<MultiItemEntity> data) {
        super(data);
    }
}
