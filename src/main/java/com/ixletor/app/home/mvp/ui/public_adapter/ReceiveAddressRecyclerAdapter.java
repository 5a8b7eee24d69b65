/*
 * Binds one delivery address: a line with name, phone and a default mark, and a line with the full
 * address. The delete button is registered as a child click so the list screen can handle it apart
 * from row taps.
 */
package com.ixletor.app.home.mvp.ui.public_adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixletor.app.R;
import com.ixletor.app.app.bean.ReceiveGoodsAddress;

/**
 * 收货地址: name, phone and the full address; the delete button is a child click.
 */
public class ReceiveAddressRecyclerAdapter extends BaseQuickAdapter<ReceiveGoodsAddress, BaseViewHolder> {

    public ReceiveAddressRecyclerAdapter() {
        super(R.layout.item_receive_address);
    }

    @Override
    protected void convert(BaseViewHolder helper, ReceiveGoodsAddress item) {
        // "默认" is appended only when is_default is the string "1"; any other value, including
        // null, adds nothing.
        helper.setText(R.id.name, item.getName() + "    " + item.getPhone() + ("1".equals(item.getIs_default()) ? "    默认" : ""));
        // Province, city, area and street are joined with no separator, so each part shows exactly
        // as stored.
        helper.setText(R.id.tv_address, item.getProvince() + item.getCity() + item.getArea() + item.getAddress());
        // Taps on delete go to the adapter's item-child listener, not the item listener.
        // ReceiveGoodsListFragment uses this split to delete without also picking the address.
        helper.addOnClickListener(R.id.delete);
    }
}
