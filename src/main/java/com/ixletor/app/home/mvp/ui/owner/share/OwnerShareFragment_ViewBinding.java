/*
 * Butterknife binding for OwnerShareFragment. The constructor finds the spring refresh view and
 * the recycler view under the given root and assigns them to the fragment, and unbind clears both
 * fields so the fragment no longer holds the views.
 */
package com.ixletor.app.home.mvp.ui.owner.share;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jess.arms.R;
import com.liaoinstan.springview.widget.SpringView;

public class OwnerShareFragment_ViewBinding implements Unbinder {
    private OwnerShareFragment target;

    public OwnerShareFragment_ViewBinding(OwnerShareFragment target, View source) {
        this.target = target;

        target.springView = Utils.findRequiredViewAsType(source, R.id.springview, "field 'springView'", SpringView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'recyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        OwnerShareFragment target = this.target;
        // The first unbind nulls target, so a second call fails here instead of writing to a
        // cleared binding.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.springView = null;
        target.recyclerView = null;
    }
}
