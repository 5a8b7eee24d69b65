/*
 * Fills news rows through BaseQuickAdapter with each item's title, its ctime shown as text, a
 * labelled read count, and a cover image loaded by GlideLoaderUtil.
 */
package com.ixletor.app.newmvp.adapter.schoolLib;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixletor.app.R;
import com.ixletor.app.app.utils.GlideLoaderUtil;
import com.ixletor.app.newmvp.httpbean.school.SchoolInformationBean;

public class SchoolInformationListAdapter extends BaseQuickAdapter<SchoolInformationBean.DataBean, BaseViewHolder> {

  public  SchoolInformationListAdapter(){
      super(R.layout.item_news_list);
  }
    @Override
    protected void convert(@NonNull BaseViewHolder holder, SchoolInformationBean.DataBean dataBean) {
         holder.setText(R.id.item_title,dataBean.getTitle());
         // Concatenating with an empty string turns ctime into text whatever its type, with no
         // date formatting applied.
         holder.setText(R.id.item_time,""+dataBean.getCtime());
         holder.setText(R.id.item_read,"阅读："+dataBean.getReadcount());
         GlideLoaderUtil.LoadImage(mContext,dataBean.getCover(),holder.getView(R.id.cover));
    }
}
