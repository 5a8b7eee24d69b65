/*
 * Connects a CourseDetailsActivity to the views of its layout. The constructor looks up each
 * required view under source, casts it and stores it in the matching field of the activity, and it
 * wires three of those views to the activity's onClick. Those three views are also kept in this
 * object so unbind can detach their listeners. A single unbind call reverses everything by nulling
 * the activity's view fields and this object's references, and any later call is refused.
 */
package com.ixletor.app.home.mvp.ui.course.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixletor.app.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;

public class CourseDetailsActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind, which uses a null here to detect a second call.
     */
    private CourseDetailsActivity target;

    /**
     * Kept only so unbind can remove the click listener from toolbar_right_text after the
     * activity's field is cleared.
     */
    private View toolbarRightTextView;

    /**
     * Held for the same reason, for the shopping_button listener.
     */
    private View shoppingButtonView;

    /**
     * Held for the same reason, for the consult listener.
     */
    private View consultView;

    public CourseDetailsActivity_ViewBinding(CourseDetailsActivity target) {
        // Binds against the window's decor view so lookups see the whole activity layout; the
        // content view must already be set or the required lookups fail.
        this(target, target.getWindow().getDecorView());
    }

    public CourseDetailsActivity_ViewBinding(final CourseDetailsActivity target, View source) {
        this.target = target;

        // Reused for each clickable view, so one reference is cast into the field, saved for
        // unbind and given its listener.
        View view;
        // A required lookup throws, naming the field in its message, when the id is absent or the
        // view has another type, so a layout mismatch fails at bind time instead of leaving a null
        // field.
        target.tabs = Utils.findRequiredViewAsType(source, 2131299436, "field 'tabs'", TabLayout.class);
        target.viewPager = Utils.findRequiredViewAsType(source, 2131298871, "field 'viewPager'", ViewPager.class);
        view = Utils.findRequiredView(source, R.id.toolbar_right_text, "field 'toolbar_right_text' and method 'onClick'");
        target.toolbar_right_text = Utils.castView(view, R.id.toolbar_right_text, "field 'toolbar_right_text'", TextView.class);
        toolbarRightTextView = view;
        // The debouncing listener drops rapid repeat clicks. All three clickable views call the
        // same target.onClick, which must tell them apart by the view it is given.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.price2 = Utils.findRequiredViewAsType(source, R.id.price2, "field 'price2'", TextView.class);
        target.students_number = Utils.findRequiredViewAsType(source, R.id.students_number, "field 'students_number'", TextView.class);
        target.old_price = Utils.findRequiredViewAsType(source, R.id.old_price, "field 'old_price'", TextView.class);
        // Second view routed to onClick, bound in the same three steps as toolbar_right_text.
        view = Utils.findRequiredView(source, R.id.shopping_button, "field 'shopping_button' and method 'onClick'");
        target.shopping_button = Utils.castView(view, R.id.shopping_button, "field 'shopping_button'", TextView.class);
        shoppingButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.ll_bottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'll_bottom'", LinearLayout.class);
        target.cover = Utils.findRequiredViewAsType(source, R.id.cover, "field 'cover'", ImageView.class);
        target.video = Utils.findRequiredViewAsType(source, R.id.video, "field 'video'", RelativeLayout.class);
        target.vide_img = Utils.findRequiredViewAsType(source, R.id.video_img, "field 'vide_img'", ImageView.class);
        target.mAppbar = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'mAppbar'", AppBarLayout.class);
        target.mCollapsingToolbarLayout = Utils.findRequiredViewAsType(source, R.id.collapsing_toolbar_layout, "field 'mCollapsingToolbarLayout'", CollapsingToolbarLayout.class);
        target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolBar, "field 'mToolbar'", Toolbar.class);
        target.mTvAv = Utils.findRequiredViewAsType(source, R.id.tv_av, "field 'mTvAv'", TextView.class);
        target.mTvPlayImmediately = Utils.findRequiredViewAsType(source, R.id.tv_play_immediately, "field 'mTvPlayImmediately'", TextView.class);
        target.dvDoc = Utils.findRequiredViewAsType(source, R.id.dv_doc, "field 'dvDoc'", RelativeLayout.class);
        // Third and last view routed to onClick.
        view = Utils.findRequiredView(source, R.id.consult, "field 'consult' and method 'onClick'");
        target.consult = Utils.castView(view, R.id.consult, "field 'consult'", TextView.class);
        consultView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.rlCourseEvent = Utils.findRequiredViewAsType(source, R.id.rl_course_event, "field 'rlCourseEvent'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        CourseDetailsActivity target = this.target;
        // Guards against a double unbind: the first call clears target, so any later call throws
        // instead of running the teardown again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared first so this binding no longer keeps the activity reachable.
        this.target = null;

        // After this point, any activity code that reads these view fields gets null.
        target.tabs = null;
        target.viewPager = null;
        target.toolbar_right_text = null;
        target.price2 = null;
        target.students_number = null;
        target.old_price = null;
        target.shopping_button = null;
        target.ll_bottom = null;
        target.cover = null;
        target.video = null;
        target.vide_img = null;
        target.mAppbar = null;
        target.mCollapsingToolbarLayout = null;
        target.mToolbar = null;
        target.mTvAv = null;
        target.mTvPlayImmediately = null;
        target.dvDoc = null;
        target.consult = null;
        target.rlCourseEvent = null;

        // Listeners are removed through the saved views because the activity's own fields were
        // nulled just above.
        toolbarRightTextView.setOnClickListener(null);
        toolbarRightTextView = null;
        shoppingButtonView.setOnClickListener(null);
        shoppingButtonView = null;
        consultView.setOnClickListener(null);
        consultView = null;
    }
}
