/*
 * Wires AlbumDetailFragment's view fields to the inflated layout. It routes clicks on four views,
 * including one with no field, into onViewClicked through debouncing listeners. unbind reverses
 * this by nulling every bound field and removing every listener. It may run only once per binding.
 */
package com.ixletor.app.home.mvp.ui.more.album.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixletor.app.R;
import com.google.android.material.tabs.TabLayout;

public class AlbumDetailFragment_ViewBinding implements Unbinder {
    /**
     * Cleared in unbind; a second unbind call finds it null and throws.
     */
    private AlbumDetailFragment target;

    /**
     * These four fields keep the clickable views so unbind can detach their listeners. Their names
     * are used as they stand.
     */
    private View view7f0900cf;

    private View view7f0900ce;

    private View view7f090ce4;

    private View view7f0900c7;

    public AlbumDetailFragment_ViewBinding(final AlbumDetailFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is missing from the layout or the view has a
        // different type, and names the field in the message.
        target.albumCover = Utils.findRequiredViewAsType(source, R.id.album_cover, "field 'albumCover'", ImageView.class);
        target.albumName = Utils.findRequiredViewAsType(source, R.id.album_name, "field 'albumName'", TextView.class);
        target.albumPrice = Utils.findRequiredViewAsType(source, R.id.album_price, "field 'albumPrice'", TextView.class);
        target.albumTeacher = Utils.findRequiredViewAsType(source, R.id.album_teacher, "field 'albumTeacher'", TextView.class);
        target.albumCourse = Utils.findRequiredViewAsType(source, R.id.album_course, "field 'albumCourse'", TextView.class);
        // The same view supplies both the field, through castView, and the click target, so one
        // lookup serves both.
        view = Utils.findRequiredView(source, R.id.album_join, "field 'albumJoin' and method 'onViewClicked'");
        target.albumJoin = Utils.castView(view, R.id.album_join, "field 'albumJoin'", TextView.class);
        view7f0900ce = view;
        // DebouncingOnClickListener ignores further clicks until it re-enables itself after
        // handling one, so a double tap does not run onViewClicked twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.album_collect, "field 'albumCollect' and method 'onViewClicked'");
        target.albumCollect = Utils.castView(view, R.id.album_collect, "field 'albumCollect'", TextView.class);
        view7f0900c7 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewPager'", ViewPager.class);
        // The tab layout id comes from another module's R class, not from the app's own.
        target.tabs = Utils.findRequiredViewAsType(source, com.ixletor.addis.aliplayer.R.id.tab_layout, "field 'tabs'", TabLayout.class);
        target.rlAlbumEvent = Utils.findRequiredViewAsType(source, R.id.rl_album_event, "field 'rlAlbumEvent'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.toolbar_right_text, "field 'toolbarRightText' and method 'onViewClicked'");
        target.toolbarRightText = Utils.castView(view, R.id.toolbar_right_text, "field 'toolbarRightText'", TextView.class);
        view7f090ce4 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The consult view has no field; it is looked up only to attach the listener.
        view = Utils.findRequiredView(source, R.id.album_join_consult, "method 'onViewClicked'");
        view7f0900cf = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        AlbumDetailFragment target = this.target;
        // Rejects a second unbind instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.albumCover = null;
        target.albumName = null;
        target.albumPrice = null;
        target.albumTeacher = null;
        target.albumCourse = null;
        target.albumJoin = null;
        target.albumCollect = null;
        target.viewPager = null;
        target.tabs = null;
        target.rlAlbumEvent = null;
        target.toolbarRightText = null;

        // Removing the listeners stops the views from holding on to the fragment after it is
        // unbound.
        view7f0900ce.setOnClickListener(null);
        view7f0900ce = null;
        view7f0900c7.setOnClickListener(null);
        view7f0900c7 = null;
        view7f090ce4.setOnClickListener(null);
        view7f090ce4 = null;
        view7f0900cf.setOnClickListener(null);
        view7f0900cf = null;
    }
}
