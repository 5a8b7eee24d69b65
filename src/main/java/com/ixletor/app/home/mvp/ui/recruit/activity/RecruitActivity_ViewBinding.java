/*
 * Binds RecruitActivity's annotated fields to views under a root view and routes clicks on the
 * back and search views to onViewClicked. The constructor looks up every field by ID, failing if a
 * view is missing or of the wrong type, and keeps the two clickable views. unbind reverses this by
 * nulling each field and detaching both listeners, and it may run only once per binder.
 */
package com.ixletor.app.home.mvp.ui.recruit.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.baijiayun.live.ui.R;
import com.yanzhenjie.sofia.StatusView;

public class RecruitActivity_ViewBinding implements Unbinder {
    /**
     * Null after unbind; unbind uses that to reject a second call.
     */
    private RecruitActivity target;

    /**
     * Kept only so unbind can remove the click listeners set here.
     */
    private View toolbarBackClickable;
    private View searchClickable;

    public RecruitActivity_ViewBinding(RecruitActivity target) {
        // Uses the window's decor view as the root, so the activity's content view must already be
        // set.
        this(target, target.getWindow().getDecorView());
    }

    public RecruitActivity_ViewBinding(final RecruitActivity target, View source) {
        this.target = target;

        // status_view is resolved through the imported com.baijiayun.live.ui.R, matching the
        // field's annotation. Every other ID is qualified with com.ixletor.app.R.
        target.statusView = Utils.findRequiredViewAsType(source, R.id.status_view, "field 'statusView'", StatusView.class);
        View view;
        // Fetched as a plain View first so the same reference can be cast for the field and also
        // kept for listener removal.
        view = Utils.findRequiredView(source, com.ixletor.app.R.id.toolbar_back, "field 'toolbarBack' and method 'onViewClicked'");
        target.toolbarBack = Utils.castView(view, com.ixletor.app.R.id.toolbar_back, "field 'toolbarBack'", TextView.class);
        toolbarBackClickable = view;
        // The debouncing listener drops repeat clicks that arrive before it is re-enabled on the
        // main thread, so a fast double tap calls onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.search_edit_text = Utils.findRequiredViewAsType(source, com.ixletor.app.R.id.search_edit_text, "field 'search_edit_text'", EditText.class);
        target.tvSpecial = Utils.findRequiredViewAsType(source, com.ixletor.app.R.id.tv_special, "field 'tvSpecial'", LinearLayout.class);
        target.deleteSearchContent = Utils.findRequiredViewAsType(source, com.ixletor.app.R.id.delete_search_content, "field 'deleteSearchContent'", ImageView.class);
        view = Utils.findRequiredView(source, com.ixletor.app.R.id.search, "field 'search' and method 'onViewClicked'");
        target.search = Utils.castView(view, com.ixletor.app.R.id.search, "field 'search'", TextView.class);
        searchClickable = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.searchLayout = Utils.findRequiredViewAsType(source, com.ixletor.app.R.id.search_layout, "field 'searchLayout'", RelativeLayout.class);
        target.idContent = Utils.findRequiredViewAsType(source, com.ixletor.app.R.id.id_content, "field 'idContent'", FrameLayout.class);
    }

    @Override
    public void unbind() {
        // The field is read into a local and cleared before the views are released, so a repeated
        // call hits the exception instead of touching nulls.
        RecruitActivity target = this.target;
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.statusView = null;
        target.toolbarBack = null;
        target.search_edit_text = null;
        target.tvSpecial = null;
        target.deleteSearchContent = null;
        target.search = null;
        target.searchLayout = null;
        target.idContent = null;

        // Removing the listeners stops the views from holding the activity through the anonymous
        // listeners above.
        toolbarBackClickable.setOnClickListener(null);
        toolbarBackClickable = null;
        searchClickable.setOnClickListener(null);
        searchClickable = null;
    }
}
