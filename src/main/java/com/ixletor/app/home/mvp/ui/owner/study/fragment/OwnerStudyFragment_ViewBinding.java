/*
 * Butterknife binding for OwnerStudyFragment. The constructor finds ten required views under the
 * given root and assigns them to the fragment's fields. It also attaches a debouncing click
 * listener to the toolbar right text, the check-all text and the delete text, and each listener
 * calls doStudy with the clicked view. unbind clears every field and detaches those three
 * listeners, and it works only once.
 */
package com.ixletor.app.home.mvp.ui.owner.study.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jess.arms.R;
import com.jess.arms.widget.statue.SimpleMultiStateView;
import com.liaoinstan.springview.widget.SpringView;

public class OwnerStudyFragment_ViewBinding implements Unbinder {
    private OwnerStudyFragment target;

    /**
     * The three clickable views are also kept here, so unbind can still remove their listeners
     * after the fragment's fields are nulled.
     */
    private View toolbarRightTextView;

    private View checkAllView;

    private View deleteView;

    public OwnerStudyFragment_ViewBinding(final OwnerStudyFragment target, View source) {
        this.target = target;

        // Ids come from both com.jess.arms.R and com.ixletor.app.R. Each one must still be present
        // in the fragment's inflated layout.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'recyclerView'", RecyclerView.class);
        target.springView = Utils.findRequiredViewAsType(source, R.id.springview, "field 'springView'", SpringView.class);
        View view;
        // findRequiredView and castView are used in place of findRequiredViewAsType because the
        // untyped view is needed for the listener and for unbind. A missing id, or a view that is
        // not a TextView, throws when binding.
        view = Utils.findRequiredView(source, com.ixletor.app.R.id.toolbar_right_text, "field 'toolbarRightText' and method 'doStudy'");
        target.toolbarRightText = Utils.castView(view, com.ixletor.app.R.id.toolbar_right_text, "field 'toolbarRightText'", TextView.class);
        toolbarRightTextView = view;
        // The debouncing listener ignores a click that comes too soon after one it has just
        // handled. All three listeners call doStudy, so doStudy has to tell them apart by the
        // view.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.doStudy(p0);
            }
        });
        // These four views are bound only as fields, and no listener is attached to them here.
        target.multistateview = Utils.findRequiredViewAsType(source, com.ixletor.app.R.id.multistateview, "field 'multistateview'", SimpleMultiStateView.class);
        target.filterThree = Utils.findRequiredViewAsType(source, com.ixletor.app.R.id.filter_three, "field 'filterThree'", Switch.class);
        target.filterMore = Utils.findRequiredViewAsType(source, com.ixletor.app.R.id.filter_more, "field 'filterMore'", Switch.class);
        target.filterSwitch = Utils.findRequiredViewAsType(source, com.ixletor.app.R.id.filter_switch, "field 'filterSwitch'", Switch.class);
        target.record_bottom = Utils.findRequiredViewAsType(source, com.ixletor.app.R.id.record_bottom, "field 'record_bottom'", LinearLayout.class);

        view = Utils.findRequiredView(source, com.ixletor.app.R.id.check_all, "field 'check_all' and method 'doStudy'");
        target.check_all = Utils.castView(view, com.ixletor.app.R.id.check_all, "field 'check_all'", TextView.class);
        checkAllView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.doStudy(p0);
            }
        });
        view = Utils.findRequiredView(source, com.ixletor.app.R.id.delete, "field 'delete' and method 'doStudy'");
        target.delete = Utils.castView(view, com.ixletor.app.R.id.delete, "field 'delete'", TextView.class);
        deleteView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.doStudy(p0);
            }
        });
    }

    @Override
    public void unbind() {
        OwnerStudyFragment target = this.target;
        // target is nulled right after this check, so a repeated unbind fails here instead of on
        // null views.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
        target.springView = null;
        target.toolbarRightText = null;
        target.multistateview = null;
        target.filterThree = null;
        target.filterMore = null;
        target.filterSwitch = null;
        target.record_bottom = null;
        target.check_all = null;
        target.delete = null;

        // Removing the listeners stops the views from holding the fragment through the anonymous
        // classes.
        toolbarRightTextView.setOnClickListener(null);
        toolbarRightTextView = null;
        checkAllView.setOnClickListener(null);
        checkAllView = null;
        deleteView.setOnClickListener(null);
        deleteView = null;
    }
}
