/*
 * Fills one row of the owner's review list from an OwnerReviewBean, showing the source video, a
 * read-only star rating, the review text, a formatted time and a count.
 */
package com.ixletor.app.home.mvp.ui.owner.review.adapter;

import android.view.View;
import android.widget.RatingBar;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixletor.app.R;
import com.ixletor.app.app.bean.review.OwnerReviewBean;
import com.ixletor.app.app.utils.TimeUtils;

public class ReviewListAdapter extends BaseQuickAdapter<OwnerReviewBean, BaseViewHolder> {

    public ReviewListAdapter() {
        super(R.layout.item_owner_review);
    }

    @Override
    protected void convert(BaseViewHolder helper, OwnerReviewBean item) {

        helper.setText(R.id.from , "源自:"+item.getVideo_title());
        RatingBar ratingBar = helper.getView(R.id.grade);
        // Making the bar an indicator stops the user from changing the shown rating by touching
        // it.
        ratingBar.setIsIndicator(true);
        // Any type other than "2" shows the stars, while "2" hides the bar completely (GONE), so
        // it takes up no space. getType must not return null here.
        if (!item.getType().equals("2")){
            ratingBar.setVisibility(View.VISIBLE);
            ratingBar.setRating(item.getStar());
        }else {
            ratingBar.setVisibility(View.GONE);

        }

        helper.setText(R.id.comment_content , item.getReview_description());

        // ctime is a string of seconds; it is parsed and multiplied by 1000 to give milliseconds,
        // so "1000" becomes 1000000. A string that is not a number throws NumberFormatException.
        helper.setText(R.id.comment_time , "时间:"+ TimeUtils.MyFormatTime3(Long.parseLong(item.getCtime())*1000));

        // Prefixing an empty string turns the count into text; without it, setText might take the
        // number as a resource id.
        helper.setText(R.id.comment_review, ""+item.getQcount());
    }
}
