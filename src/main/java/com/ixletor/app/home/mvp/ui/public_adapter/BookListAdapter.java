/*
 * Binds Mall items into item_book_list rows with title, info text passed through
 * HtmlUtils.delHTMLTag, price from getMallPrice, a stock label and a cover. Every bind reads the
 * adapter's own data list to decide whether this row is the last one, so the divider state is
 * reset each time a view is reused.
 */
package com.ixletor.app.home.mvp.ui.public_adapter;

import android.text.TextUtils;
import android.view.View;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixletor.app.R;
import com.ixletor.app.app.bean.mall.Mall;
import com.ixletor.app.app.utils.GlideLoaderUtil;
import com.ixletor.app.app.utils.HtmlUtils;
import com.ixletor.app.app.utils.ViewContentSettingUtils;
import com.ixletor.app.widget.RoundImageView;

import java.util.List;

public class BookListAdapter extends BaseQuickAdapter<Mall,BaseViewHolder> {

    public BookListAdapter() {
        super(R.layout.item_book_list);
    }

    @Override
    protected void convert(BaseViewHolder helper, Mall item) {
        List<Mall> data = getData();
        int pos = helper.getAdapterPosition();
        // With 3 items the last row has position 2, so 3 == 2 + 1 hides the divider, and GONE also
        // frees its space. The else branch restores the divider on recycled views.
        if (data.size()==pos+1){
            helper.getView(R.id.item_book_line).setVisibility(View.GONE);
        }else {
            helper.getView(R.id.item_book_line).setVisibility(View.VISIBLE);
        }
        helper.setText(R.id.item_book_intro, HtmlUtils.delHTMLTag(item.getInfo()));
        helper.setText(R.id.item_book_name,item.getTitle());
        //顺便设置一下价格
        helper.setText(R.id.item_book_price,ViewContentSettingUtils.getMallPrice(item.getPrice(),mContext,true,false));
        //设置库存
        helper.setText(R.id.item_book_buynumber,"库存"+item.getStock());
        String imgurl=item.getCover();
        //加载图片
        if (!TextUtils.isEmpty(imgurl) && imgurl.startsWith("http")){
            GlideLoaderUtil.LoadImage(helper.itemView.getContext(),imgurl,(RoundImageView)helper.getView(R.id.item_book_img));
        }else {
            Glide.with(helper.itemView.getContext()).clear((RoundImageView) helper.getView(R.id.item_book_img));
        }
    }
}
