/*
 * Binds each entry's title into the single text of an item_schooltype row, while BaseQuickAdapter
 * handles inflation, recycling and item storage.
 */
package com.ixletor.app.newmvp.adapter.schoolLib;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixletor.app.R;
import com.ixletor.app.newmvp.httpbean.school.SchoolSocialListBean;

/**
 * 在职
 * */
public class SchoolSocialListAdapter  extends BaseQuickAdapter<SchoolSocialListBean.DataBean, BaseViewHolder> {

    public SchoolSocialListAdapter(){
        super(R.layout.item_schooltype);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, SchoolSocialListBean.DataBean dataBean) {
           holder.setText(R.id.item_schooltype_title,dataBean.getTitle());
    }
}
