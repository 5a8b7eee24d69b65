/*
 * Binds SearchOrganizationActivity's @BindView fields and its onViewClicked handler to views in a
 * layout tree. The constructor finds each id under the source view, checks its type and stores it
 * in the matching field. It also attaches click listeners for the delete and search views, keeping
 * references to both so they can be detached later. unbind() clears every field and both
 * listeners, and may run only once per binding.
 */
package com.ixletor.app.home.mvp.ui.main.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixletor.app.R;
import com.google.android.flexbox.FlexboxLayout;
import com.liaoinstan.springview.widget.SpringView;
import com.yanzhenjie.sofia.StatusView;

@SuppressWarnings("ALL")
public class SearchOrganizationActivity_ViewBinding implements Unbinder {

    /**
     * Bound activity; set to null by unbind, which marks the binding as cleared.
     */
    private SearchOrganizationActivity target;

    /**
     * Views whose listeners unbind must detach.
     */
    private View viewDeleteSearchContent;
    private View viewSearch;
    @UiThread
    public SearchOrganizationActivity_ViewBinding(SearchOrganizationActivity target) {
        // Searching from the window's decor view lets every id in the activity's layout resolve.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SearchOrganizationActivity_ViewBinding(final SearchOrganizationActivity target, View source) {
        this.target = target;

        // A required lookup throws when the id is absent or the view has another type, so a layout
        // change shows up at bind time.
        target.toolbarBack = Utils.findRequiredViewAsType(source, R.id.toolbar_back, "field 'toolbarBack'", TextView.class);
        target.searchEditText = Utils.findRequiredViewAsType(source, R.id.search_edit_text, "field 'searchEditText'", EditText.class);
        View view;
        // One lookup serves both the field and the click handler, so its description names both.
        view = Utils.findRequiredView(source, R.id.delete_search_content, "field 'deleteSearchContent' and method 'onViewClicked'");
        target.deleteSearchContent = Utils.castView(view, R.id.delete_search_content, "field 'deleteSearchContent'", ImageView.class);
        viewDeleteSearchContent = view;
        // The debouncing listener drops rapid repeat clicks before forwarding to onViewClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Same pattern as the delete view: the field, the saved reference and a forwarded click.
        view = Utils.findRequiredView(source, R.id.search, "field 'search' and method 'onViewClicked'");
        target.search = Utils.castView(view, R.id.search, "field 'search'", TextView.class);
        viewSearch = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.searchLayout = Utils.findRequiredViewAsType(source, R.id.search_layout, "field 'searchLayout'", RelativeLayout.class);
        // These ids come from library R classes instead of the app's own, so the layout has to use
        // those library ids.
        target.recycleView = Utils.findRequiredViewAsType(source, com.jess.arms.R.id.recycle_view, "field 'recycleView'", RecyclerView.class);
        target.springview = Utils.findRequiredViewAsType(source, com.jess.arms.R.id.springview, "field 'springview'", SpringView.class);
        target.statusView = Utils.findRequiredViewAsType(source, com.baijiayun.live.ui.R.id.status_view, "field 'statusView'", StatusView.class);
        target.flRecommend = Utils.findRequiredViewAsType(source, R.id.fl_recommend, "field 'flRecommend'", FlexboxLayout.class);
        target.tvRecommend = Utils.findRequiredViewAsType(source, R.id.tv_recommend, "field 'tvRecommend'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SearchOrganizationActivity target = this.target;
        // A second unbind fails fast instead of clearing again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields are reset, so the binding counts as cleared from here on.
        this.target = null;

        target.toolbarBack = null;
        target.searchEditText = null;
        target.deleteSearchContent = null;
        target.search = null;
        target.searchLayout = null;
        target.recycleView = null;
        target.springview = null;
        target.statusView = null;
        target.flRecommend = null;
        target.tvRecommend = null;

        // Removing the listeners stops the views from holding on to the activity through these
        // callbacks.
        viewDeleteSearchContent.setOnClickListener(null);
        viewDeleteSearchContent = null;
        viewSearch.setOnClickListener(null);
        viewSearch = null;
    }
}
