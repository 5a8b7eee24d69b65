/*
 * Connects SchoolGuideSearchActivity to its layout in the ButterKnife style. The constructor finds
 * each required view under the source view and writes it into the activity's matching field. It
 * also routes clicks on the search view to onViewClicked through a debouncing listener. unbind
 * reverses this by clearing every field and the click listener, and it may run only once.
 */
package com.ixletor.app.newmvp.activity.school;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.baijiayun.live.ui.R;
import com.liaoinstan.springview.widget.SpringView;
import com.yanzhenjie.sofia.StatusView;

public class SchoolGuideSearchActivity_ViewBinding implements Unbinder {
    /**
     * Non-null until unbind; setting it to null marks the bindings as cleared.
     */
    private SchoolGuideSearchActivity target;
    /**
     * Keeps the clicked search view so that unbind can detach its listener.
     */
    private View view7f090bba;
    public SchoolGuideSearchActivity_ViewBinding(SchoolGuideSearchActivity target) {
        // Uses the window's decor view as the root, so the activity's content view must already be
        // set.
        this(target, target.getWindow().getDecorView());
    }
    public SchoolGuideSearchActivity_ViewBinding(final SchoolGuideSearchActivity target, View source) {
        this.target = target;
        View view;
        // Throws if a view with the id is missing or has the wrong type; the string names the
        // field in the error message.
        target.statusView = Utils.findRequiredViewAsType(source, R.id.status_view, "field 'statusView'", StatusView.class);
        target.toolbarBack = Utils.findRequiredViewAsType(source, com.ixletor.app.R.id.toolbar_back, "field 'toolbarBack'", TextView.class);
        target.searchEditText = Utils.findRequiredViewAsType(source, com.ixletor.app.R.id.search_edit_text, "field 'searchEditText'", EditText.class);
        target.tvSpecial = Utils.findRequiredViewAsType(source, com.ixletor.app.R.id.tv_special, "field 'tvSpecial'", LinearLayout.class);
        target.deleteSearchContent = Utils.findRequiredViewAsType(source, com.ixletor.app.R.id.delete_search_content, "field 'deleteSearchContent'", ImageView.class);
        // The view is looked up once and used both for the field and for the click binding.
        view = Utils.findRequiredView(source, com.ixletor.app.R.id.search, "field 'search' and method 'onViewClicked'");
        target.search = Utils.castView(view, com.ixletor.app.R.id.search, "field 'search'", TextView.class);
        view7f090bba = view;
        // DebouncingOnClickListener ignores a click that comes right after another, so
        // onViewClicked is not started twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
        target.searchLayout = Utils.findRequiredViewAsType(source, com.ixletor.app.R.id.search_layout, "field 'searchLayout'", RelativeLayout.class);
        target.searchRecyclerview = Utils.findRequiredViewAsType(source, com.jess.arms.R.id.recycle_view, "field 'searchRecyclerview'", RecyclerView.class);
        target.springview = Utils.findRequiredViewAsType(source, com.jess.arms.R.id.springview, "field 'springview'", SpringView.class);
    }
    @Override
    public void unbind() {
        SchoolGuideSearchActivity target = this.target;
        // A second unbind throws instead of clearing again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.statusView = null;
        target.toolbarBack = null;
        target.searchEditText = null;
        target.tvSpecial = null;
        target.deleteSearchContent = null;
        target.search = null;
        target.searchLayout = null;
        target.searchRecyclerview = null;
        target.springview = null;
        // Detaching the listener stops the view from keeping a reference to the activity.
        view7f090bba.setOnClickListener(null);
        view7f090bba = null;
    }
}
