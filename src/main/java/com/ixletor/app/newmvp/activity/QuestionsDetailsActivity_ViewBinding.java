/*
 * Connects QuestionsDetailsActivity's annotated fields to views found by id under a root view. It
 * also routes taps on the comment_details_pl view to onViewClicked. The constructor fills every
 * field, and unbind clears them all and removes the click listener, which leaves the binding
 * unusable.
 */
package com.ixletor.app.newmvp.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixletor.app.R;
import com.ixletor.app.widget.RoundImageView;
import com.liaoinstan.springview.widget.SpringView;

public class QuestionsDetailsActivity_ViewBinding implements Unbinder {
    /**
     * Activity whose fields are filled. It is set to null on unbind, and that null marks the
     * binding as cleared.
     */
    private QuestionsDetailsActivity target;

    /**
     * Kept so unbind can detach the click listener from the same view instance.
     */
    private View commentDetailsPlClickView;

    @UiThread
    public QuestionsDetailsActivity_ViewBinding(QuestionsDetailsActivity target) {
        // Uses the activity window's decor view as the root, so every id is searched within the
        // activity's whole view hierarchy.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public QuestionsDetailsActivity_ViewBinding(final QuestionsDetailsActivity target, View source) {
        this.target = target;

        // Each required lookup throws if the id is absent or has the wrong type. The quoted
        // description names the field in that error.
        target.toolbarBackImage = Utils.findRequiredViewAsType(source, R.id.toolbar_back_image, "field 'toolbarBackImage'", ImageView.class);
        target.toolbarBack = Utils.findRequiredViewAsType(source, R.id.toolbar_back, "field 'toolbarBack'", RelativeLayout.class);
        target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
        target.toolbarRightText = Utils.findRequiredViewAsType(source, R.id.toolbar_right_text, "field 'toolbarRightText'", TextView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.commentDetailsImg = Utils.findRequiredViewAsType(source, R.id.comment_details_img, "field 'commentDetailsImg'", RoundImageView.class);
        target.commentDetailsName = Utils.findRequiredViewAsType(source, R.id.comment_details_name, "field 'commentDetailsName'", TextView.class);
        target.commentDetailsTime = Utils.findRequiredViewAsType(source, R.id.comment_details_time, "field 'commentDetailsTime'", TextView.class);
        target.commentDetailsContent = Utils.findRequiredViewAsType(source, R.id.comment_details_content, "field 'commentDetailsContent'", TextView.class);
        target.commentAuthorDetailsRelativelayout = Utils.findRequiredViewAsType(source, R.id.comment_author_details_relativelayout, "field 'commentAuthorDetailsRelativelayout'", RelativeLayout.class);
        target.videoDetailsRecycler = Utils.findRequiredViewAsType(source, R.id.video_details_recycler, "field 'videoDetailsRecycler'", RecyclerView.class);
        target.springview = Utils.findRequiredViewAsType(source, com.jess.arms.R.id.springview, "field 'springview'", SpringView.class);
        target.commentDetailsShare = Utils.findRequiredViewAsType(source, R.id.comment_details_share, "field 'commentDetailsShare'", TextView.class);
        View view;
        // Looked up as a plain View first so one instance serves both as the typed field and as
        // the view kept for clearing the listener.
        view = Utils.findRequiredView(source, R.id.comment_details_pl, "field 'commentDetailsPl' and method 'onViewClicked'");
        target.commentDetailsPl = Utils.castView(view, R.id.comment_details_pl, "field 'commentDetailsPl'", TextView.class);
        commentDetailsPlClickView = view;
        // The debouncing listener filters out rapid repeated taps, so one burst of taps opens the
        // reply dialog once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
        target.commentDetailsRelativelayout = Utils.findRequiredViewAsType(source, R.id.comment_details_relativelayout, "field 'commentDetailsRelativelayout'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        QuestionsDetailsActivity target = this.target;
        // A second unbind fails here because target was cleared by the first one.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is cleared first, so a repeat call hits the check above before touching any
        // fields.
        this.target = null;

        target.toolbarBackImage = null;
        target.toolbarBack = null;
        target.toolbarTitle = null;
        target.toolbarRightText = null;
        target.toolbar = null;
        target.commentDetailsImg = null;
        target.commentDetailsName = null;
        target.commentDetailsTime = null;
        target.commentDetailsContent = null;
        target.commentAuthorDetailsRelativelayout = null;
        target.videoDetailsRecycler = null;
        target.springview = null;
        target.commentDetailsShare = null;
        target.commentDetailsPl = null;
        target.commentDetailsRelativelayout = null;

        // Removing the listener drops the anonymous listener that refers to the activity, so the
        // view no longer keeps it reachable.
        commentDetailsPlClickView.setOnClickListener(null);
        commentDetailsPlClickView = null;
    }
}
