/*
 * Binds HoneNewsBean items into item_home_news rows, showing the title and the dateline, and loads
 * a cover image only when the item has one.
 */
package com.ixletor.app.home.mvp.ui.public_adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixletor.app.R;
import com.ixletor.app.app.bean.news.HoneNewsBean;
import com.ixletor.app.app.utils.GlideLoaderUtil;

public class HomeNewListAdapter extends BaseQuickAdapter<HoneNewsBean, BaseViewHolder> {


    public HomeNewListAdapter() {
        super(R.layout.item_home_news);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, HoneNewsBean newsBean) {

        String title = newsBean.getTitle();
        String coverUrl = newsBean.getImage();
        String time = newsBean.getDateline();

        // setGone with true shows the view, so the image slot is visible only for a non-empty
        // cover URL and collapses for an empty or null one.
        baseViewHolder.setText(R.id.item_news_title, title)
                .setGone(R.id.item_news_image, !TextUtils.isEmpty(coverUrl))
                .setText(R.id.item_news_time, time);
        // The same emptiness check guards the load, so no image request is made for a row whose
        // image view is hidden.
        if (!TextUtils.isEmpty(coverUrl))
            GlideLoaderUtil.LoadImage(baseViewHolder.itemView.getContext(),
                    coverUrl, (ImageView) baseViewHolder.getView(R.id.item_news_image));
    }
}
