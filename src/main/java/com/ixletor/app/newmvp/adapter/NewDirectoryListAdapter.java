/*
 * Binds the same row layout and item type as NewDataListAdapter, but sets only the title and
 * leaves the image view as the layout defines it.
 */
package com.ixletor.app.newmvp.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixletor.app.R;
import com.ixletor.app.newmvp.httpbean.NewMoreDataCateBean;

import java.util.List;

public class NewDirectoryListAdapter extends BaseQuickAdapter<NewMoreDataCateBean.DataBean, BaseViewHolder> {
    public NewDirectoryListAdapter() {
        super(R.layout.item_newdata);
    }

    @Override
    protected void convert(BaseViewHolder helper, NewMoreDataCateBean.DataBean item) {
        List<NewMoreDataCateBean.DataBean> data = getData();
        int adapterPosition = helper.getAdapterPosition();

        // Only the last row hides its line; every other row sets it visible again, since a
        // recycled row may have had it hidden.
        if (data.size() == adapterPosition + 1) {
            helper.getView(R.id.item_newdata_line).setVisibility(View.GONE);
        } else {
            helper.getView(R.id.item_newdata_line).setVisibility(View.VISIBLE);
        }
        helper.setText(R.id.item_newdata_title, item.getTitle());

    }
}
