/*
 * Butterknife binding for YinsiAcivity. It finds the status view, assigns it to the activity, and
 * clears it again on unbind.
 */
package com.ixletor.app.home.mvp.ui.owner.study.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.baijiayun.live.ui.R;
import com.yanzhenjie.sofia.StatusView;

public class YinsiAcivity_ViewBinding implements Unbinder {
    private YinsiAcivity target;

    public YinsiAcivity_ViewBinding(YinsiAcivity target) {
        // The decor view is the root of the whole window, so the content view must already be set.
        this(target, target.getWindow().getDecorView());
    }

    public YinsiAcivity_ViewBinding(YinsiAcivity target, View source) {
        this.target = target;

        target.statusView = Utils.findRequiredViewAsType(source, R.id.status_view, "field 'statusView'", StatusView.class);
    }

    @Override
    public void unbind() {
        YinsiAcivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.statusView = null;
    }
}
