/*
 * Binds each SearchOrganizationBean to an item_searche_orgaization row, showing its title as text
 * and loading its cover into riv_cover as a circular image.
 */
package com.ixletor.app.home.mvp.ui.main.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixletor.app.R;
import com.ixletor.app.app.bean.SearchOrganizationBean;
import com.ixletor.app.app.utils.GlideLoaderUtil;

public class SearchOrganizationAdapter extends BaseQuickAdapter<SearchOrganizationBean, BaseViewHolder> {


    public SearchOrganizationAdapter() {
        // Passing the layout id to super makes BaseQuickAdapter inflate this layout for every row.
        super(R.layout.item_searche_orgaization);
    }

    @Override
    protected void convert(BaseViewHolder helper, SearchOrganizationBean item) {

        helper.setText(R.id.tv_name,item.getTitle());
        // mContext is the context field BaseQuickAdapter keeps for its rows.
        GlideLoaderUtil.LoadCircleImage(mContext,item.getCover(),(ImageView) helper.getView(R.id.riv_cover));

    }


}
