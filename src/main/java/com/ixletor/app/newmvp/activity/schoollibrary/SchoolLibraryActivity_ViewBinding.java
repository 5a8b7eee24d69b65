/*
 * Connects SchoolLibraryActivity to its layout in the ButterKnife style. The constructor finds the
 * two radio buttons, the radio group and the pager and writes them into the activity's fields. It
 * binds only the click of the back image to onViewClicked, through a debouncing listener. unbind
 * clears those fields and detaches the listener, and it may run only once.
 */
package com.ixletor.app.newmvp.activity.schoollibrary;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixletor.app.R;

/**
 * 院校库
 */
public class SchoolLibraryActivity_ViewBinding implements Unbinder {
    private SchoolLibraryActivity target;
    /**
     * Keeps the back image view so that unbind can remove its listener.
     */
    private View view7f090cde;
    public SchoolLibraryActivity_ViewBinding(SchoolLibraryActivity target) {
        // Uses the window's decor view as the root, so the layout must already be set.
        this(target, target.getWindow().getDecorView());
    }
    public SchoolLibraryActivity_ViewBinding(final SchoolLibraryActivity target, View source) {
        this.target = target;
        View view;
        // Throws if a view is missing or has the wrong type; the string names the field in the
        // error message.
        target.schoolRadiobuttonSchool = Utils.findRequiredViewAsType(source, R.id.school_radiobutton_school, "field 'schoolRadiobuttonSchool'", RadioButton.class);
        target.schoolRadiobuttonProfessional = Utils.findRequiredViewAsType(source, R.id.school_radiobutton_professional, "field 'schoolRadiobuttonProfessional'", RadioButton.class);
        target.schoolRadiogroup = Utils.findRequiredViewAsType(source, R.id.school_radiogroup, "field 'schoolRadiogroup'", RadioGroup.class);
        target.schoolViewpager = Utils.findRequiredViewAsType(source, R.id.school_viewpager, "field 'schoolViewpager'", ViewPager.class);
        // The back image is bound only for its click, so the activity has no field for it.
        view = Utils.findRequiredView(source, R.id.toolbar_back_image, "method 'onViewClicked'");
        view7f090cde = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
    }
    @Override
    public void unbind() {
        SchoolLibraryActivity target = this.target;
        // A second unbind throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.schoolRadiobuttonSchool = null;
        target.schoolRadiobuttonProfessional = null;
        target.schoolRadiogroup = null;
        target.schoolViewpager = null;
        // Removing the listener stops the view from keeping a reference to the activity.
        view7f090cde.setOnClickListener(null);
        view7f090cde = null;
    }
}
