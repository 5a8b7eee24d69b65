// Stands in for the BaijiaYun player UI's BaseAdapter: a list adapter of key frames that follows the playing time.
package com.baijiayun.videoplayer.ui.widget.adapter;

import androidx.recyclerview.widget.RecyclerView;

import com.baijiayun.videoplayer.bean.keyframe.KeyFrameBean;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseAdapter<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {
    protected List<KeyFrameBean> list = new ArrayList<>();

    public abstract void setData(List<KeyFrameBean> data);

    /** offset: the playing time (s). */
    public abstract void update(int offset);
}
