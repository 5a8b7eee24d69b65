/*
 * Fills each row of the news list from a NewsItemBean: title, content with HTML tags removed, the
 * raw dateline, a read-count label and a cover image. BaseQuickAdapter calls convert once for each
 * row it binds and passes a holder for the item_news_list layout.
 */
package com.ixletor.app.home.mvp.ui.more.news.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixletor.app.R;
import com.ixletor.app.app.bean.news.NewsItemBean;
import com.ixletor.app.app.utils.GlideLoaderUtil;
import com.ixletor.app.app.utils.HtmlUtils;

/**
 * Description: 新闻列表适配器
 */
public class NewsListAdapter extends BaseQuickAdapter<NewsItemBean, BaseViewHolder> {
    /**
     * The same item_news_list layout is used for every row, so every id set in convert must exist
     * in that layout.
     */
    public NewsListAdapter() {
        super(R.layout.item_news_list);
    }

    @Override
    protected void convert(BaseViewHolder helper, NewsItemBean item) {

        helper.setText(R.id.item_title, item.getTitle());
        // Content is cleared when the text is empty; otherwise HTML tags are stripped first.
        if(!TextUtils.isEmpty(item.getText())){
            helper.setText(R.id.item_content,HtmlUtils.delHTMLTag(item.getText()));
        } else {
            // Holders are reused for other rows, so the empty case must overwrite the text, or a
            // previous item's content would stay visible.
            helper.setText(R.id.item_content, "");
        }
        // Appending an empty string turns the value into a String, so setText gets text whatever
        // getDateline returns. No date formatting is applied.
        helper.setText(R.id.item_time,item.getDateline()+"");
        helper.setText(R.id.item_read,"阅读："+item.getReadcount());
        // The cover is loaded on every bind with the adapter's mContext, which replaces any image
        // left from a reused holder.
        GlideLoaderUtil.LoadImage(mContext,item.getImage(),(ImageView) helper.getView(R.id.cover));
    }
}
