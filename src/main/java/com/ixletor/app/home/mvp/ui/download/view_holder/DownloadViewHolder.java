package com.ixletor.app.home.mvp.ui.download.view_holder;

import android.content.Context;
import android.view.View;

import com.chad.library.adapter.base.BaseViewHolder;
import com.ixletor.app.R;
import com.ixletor.app.app.bean.download.DownloadBean;
import com.ixletor.app.home.api.Cache;

import java.io.File;

/**
 * A row of the download page; a lesson row shows its download state, and a tap on that state goes
 * to the adapter's child-click listener.
 */
public class DownloadViewHolder extends BaseViewHolder {
    private Context mContext;

    public DownloadViewHolder(View view) {
        super(view);
    }

    public void setmContext(Context context) {
        this.mContext = context;
    }

    public void showBuy(DownloadBean bean) {
        String state;
        if (!bean.isBuy()) {
            state = "需购买";
        } else if (bean.getState() == 116 || (bean.getState() != 118 && new File(Cache.Cache_Video + bean.getTitle()).exists())) {
            state = "已下载";
        } else if (bean.getState() == 117) {
            state = "下载中";
        } else if (bean.getState() == 120) {
            state = "已暂停";
        } else {
            state = "下载";
        }
        setText(R.id.download_status, state);
        addOnClickListener(R.id.download_status);
    }
}
