/*
 * Binds rows of a data category list: a title, one fixed local image and a divider that is hidden
 * on the last row.
 */
package com.ixletor.app.newmvp.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixletor.app.R;
import com.ixletor.app.newmvp.httpbean.NewMoreDataCateBean;

import java.util.List;

public class NewDataListAdapter extends BaseQuickAdapter<NewMoreDataCateBean.DataBean, BaseViewHolder> {
    public NewDataListAdapter() {
        super(R.layout.item_newdata);
    }

    @Override
    protected void convert(BaseViewHolder helper, NewMoreDataCateBean.DataBean item) {
        List<NewMoreDataCateBean.DataBean> data = getData();
        int adapterPosition = helper.getAdapterPosition();

        // With 3 items, position 2 hides the line and positions 0 and 1 show it; both branches set
        // the visibility because rows are recycled.
        if (data.size() == adapterPosition + 1) {
            helper.getView(R.id.item_newdata_line).setVisibility(View.GONE);
        } else {
            helper.getView(R.id.item_newdata_line).setVisibility(View.VISIBLE);
        }

        // Every row gets the same bundled image, whatever the item holds.
        helper.setText(R.id.item_newdata_title, item.getTitle())
                .setImageResource(R.id.item_newdata_img, R.mipmap.more_lunwen_img);


    }
}
