/*
 * Binds one organisation item: its name and its cover image.
 */
package com.ixletor.app.home.mvp.ui.public_adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixletor.app.R;
import com.ixletor.app.app.bean.organization.Organization;
import com.ixletor.app.app.utils.GlideLoaderUtil;

/**
 * The home page's organisations (schools): name and cover.
 */
public class OrganizationGridRecyclerAdapter extends BaseQuickAdapter<Organization, BaseViewHolder> {

    public OrganizationGridRecyclerAdapter() {
        super(R.layout.item_organization_list);
    }

    @Override
    protected void convert(BaseViewHolder helper, Organization item) {
        // Writes the title straight into the view; a null title shows as empty text.
        helper.setText(R.id.organization_name, item.getTitle());
        // Loads the cover with the row view's context, so the adapter does not need its own stored
        // context.
        GlideLoaderUtil.LoadImage(helper.itemView.getContext(), item.getCover(), helper.getView(R.id.organization_cover));
    }
}
