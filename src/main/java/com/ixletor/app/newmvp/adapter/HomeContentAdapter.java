/*
 * Binds home-page list rows, each of which may carry a section header, a course body, or both.
 * convert shows the header when the item has an xml title and shows the body when getXmlcontent is
 * false. The body fills the title, category, price and learner count, plus a nested teacher list
 * with its own adapter built on each bind. Taps on the header's right-hand view go through the
 * adapter's child-click listener.
 */
package com.ixletor.app.newmvp.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixletor.app.R;
import com.ixletor.app.app.bean.newhome.Content;
import com.ixletor.app.app.bean.newhome.TeacherX;
import com.ixletor.app.app.utils.GlideLoaderUtil;

import java.util.List;

public class HomeContentAdapter extends BaseQuickAdapter<Content, BaseViewHolder> {
    public HomeContentAdapter() {
        super(R.layout.item_newhome_list);
    }

    @Override
    protected void convert(BaseViewHolder helper, Content item) {
        int position = helper.getAdapterPosition();
        helper.addOnClickListener(R.id.item_newhome_ll1right);
        // setGone shows the view when the flag is true and sets it to GONE otherwise.
        helper.setGone(R.id.item_newhome_ll1, !TextUtils.isEmpty(item.getXmltitle()));
        helper.setGone(R.id.item_newhome_ll2, !item.getXmlcontent());
        if (!TextUtils.isEmpty(item.getXmltitle())) {
            helper.setText(R.id.item_newhome_ll1title, item.getXmltitle());
            // The header's right-hand view is hidden for the two fixed titles compared here and
            // shown for any other title.
            helper.setGone(R.id.item_newhome_ll1right, !(item.getXmltitle().equals("热门课程") || item.getXmltitle().equals("国际硕士")));
        } else {
            helper.setGone(R.id.item_newhome_ll1right, false);
        }
        if (!item.getXmlcontent()) {
            helper.setText(R.id.item_newhome_title, item.getTitle());
            helper.setText(R.id.item_newhome_tag, item.getCate_name());
            double price = 0;
            try {
                // A positive number is shown as Double text, so "99" becomes "99.0". Zero or a
                // negative value gets the free label, and so does a null or non-numeric price,
                // through the caught exception.
                price = Double.valueOf(item.getPrice());
                helper.setText(R.id.item_newhome_rtv1, price > 0 ? price + "" : "免费");
            } catch (Exception e) {
                helper.setText(R.id.item_newhome_rtv1, "免费");

            }
            helper.setText(R.id.item_newhome_time, "共有" + item.getOrder_count() + "人在学习");

            List<TeacherX> tlist = item.getTeacher_list();
            // With a null or empty teacher list the nested list's adapter is cleared, so a recycled
            // row shows no teachers.
            if (tlist != null && tlist.size() > 0) {
                RecyclerView rv = helper.getView(R.id.item_newhome_rv);
                // A new inner adapter is created on every bind; each teacher row shows the name
                // and a circular avatar.
                BaseQuickAdapter baseQuickAdapter = new BaseQuickAdapter<TeacherX, BaseViewHolder>(R.layout.item_newhome_th, tlist) {
                    @Override
                    protected void convert(BaseViewHolder helper, TeacherX item) {
                        helper.setText(R.id.item_th_tv, item.getName());
                        GlideLoaderUtil.LoadCircleImage(mContext, item.getHead_img(), (ImageView) helper.getView(R.id.item_th_img));
                    }
                };
                rv.setAdapter(baseQuickAdapter);
            } else {
                ((RecyclerView) helper.getView(R.id.item_newhome_rv)).setAdapter(null);
            }
        }

    }
}
