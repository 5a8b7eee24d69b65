/*
 * Connects CommentDetailsActivity's annotated view fields to views under a given root. It routes
 * clicks on the share view, the reply view and the toolbar back image to onViewClicked. The
 * one-argument constructor uses the activity window's decor view as that root. The lookups are
 * required, so a missing view id fails at binding time with a message naming the field or method.
 * unbind undoes the work once: it nulls the fields, detaches the three listeners and refuses a
 * second call.
 */
package com.ixletor.app.home.mvp.ui.other.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixletor.app.R;
import com.ixletor.app.widget.RoundImageView;
import com.liaoinstan.springview.widget.SpringView;

public class CommentDetailsActivity_ViewBinding implements Unbinder {
    private CommentDetailsActivity target;

    /**
     * Kept only so that unbind can detach the click listeners again.
     */
    private View commentDetailsShareView;
    private View commentDetailsPlView;
    private View toolbarBackImageView;

    public CommentDetailsActivity_ViewBinding(CommentDetailsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public CommentDetailsActivity_ViewBinding(final CommentDetailsActivity target, View source) {
        this.target = target;

        target.commentDetailsName = Utils.findRequiredViewAsType(source, R.id.comment_details_name, "field 'commentDetailsName'", TextView.class);
        target.commentDetailsTime = Utils.findRequiredViewAsType(source, R.id.comment_details_time, "field 'commentDetailsTime'", TextView.class);
        target.commentDetailsContent = Utils.findRequiredViewAsType(source, R.id.comment_details_content, "field 'commentDetailsContent'", TextView.class);
        target.videoDetailsRecycler = Utils.findRequiredViewAsType(source, R.id.video_details_recycler, "field 'videoDetailsRecycler'", RecyclerView.class);
        target.springview = Utils.findRequiredViewAsType(source, com.jess.arms.R.id.springview, "field 'springview'", SpringView.class);
        // This view is both a field and a click source, so it is found untyped first, then cast to
        // TextView, and the raw view is kept for unbind.
        View view = Utils.findRequiredView(source, R.id.comment_details_share, "field 'commentDetailsShare' and method 'onViewClicked'");
        target.commentDetailsShare = Utils.castView(view, R.id.comment_details_share, "field 'commentDetailsShare'", TextView.class);
        commentDetailsShareView = view;
        // DebouncingOnClickListener suppresses repeated clicks in quick succession, so a double
        // tap does not run onViewClicked twice.
        view.setOnClickListener(new DebouncingOnClickListener() {

            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        View view1 = Utils.findRequiredView(source, R.id.comment_details_pl, "field 'commentDetailsPl' and method 'onViewClicked'");
        target.commentDetailsPl = Utils.castView(view1, R.id.comment_details_pl, "field 'commentDetailsPl'", TextView.class);
        commentDetailsPlView = view1;
        view1.setOnClickListener(new DebouncingOnClickListener() {

            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.commentDetailsImg = Utils.findRequiredViewAsType(source, R.id.comment_details_img, "field 'commentDetailsImg'", RoundImageView.class);
        // Only a listener is bound here, because the activity declares no field for the back
        // image.
        View view2 = Utils.findRequiredView(source, R.id.toolbar_back_image, "method 'onViewClicked'");
        toolbarBackImageView = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {

            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        CommentDetailsActivity target = this.target;
        // A second call throws instead of touching views that are already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.commentDetailsName = null;
        target.commentDetailsTime = null;
        target.commentDetailsContent = null;
        target.videoDetailsRecycler = null;
        target.springview = null;
        target.commentDetailsShare = null;
        target.commentDetailsPl = null;
        target.commentDetailsImg = null;

        commentDetailsShareView.setOnClickListener(null);
        commentDetailsShareView = null;
        commentDetailsPlView.setOnClickListener(null);
        commentDetailsPlView = null;
        toolbarBackImageView.setOnClickListener(null);
        toolbarBackImageView = null;
    }
}
