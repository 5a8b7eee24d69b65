/*
 * Connects RecruitDetailsActivity's fields to the views of its layout and sends taps on the back
 * image and the sign-up button to onViewClicked. Construction looks up all fifteen fields by ID,
 * casts them, and attaches a debouncing click listener to the two clickable views, which it keeps.
 * unbind clears every field, removes both listeners and may be called once.
 */
package com.ixletor.app.home.mvp.ui.recruit.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixletor.app.R;

public class RecruitDetailsActivity_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind; a null here means the binding has already been released.
     */
    private RecruitDetailsActivity target;

    /**
     * References to the two views given click listeners, held so unbind can detach them.
     */
    private View backClickable;
    private View singupClickable;

    public RecruitDetailsActivity_ViewBinding(RecruitDetailsActivity target) {
        // Takes the whole window as the search root; calling it before the layout is inflated
        // makes the first required lookup fail.
        this(target, target.getWindow().getDecorView());
    }

    public RecruitDetailsActivity_ViewBinding(final RecruitDetailsActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView names both the field and the method in its message, since the same view
        // serves each; castView then checks that it is an ImageView.
        view = Utils.findRequiredView(source, R.id.recruitdetails_back, "field 'recruitdetailsBack' and method 'onViewClicked'");
        target.recruitdetailsBack = Utils.castView(view, R.id.recruitdetails_back, "field 'recruitdetailsBack'", ImageView.class);
        backClickable = view;
        // onViewClicked receives the tapped view and switches on its ID, so both listeners can
        // share one method.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // These thirteen labels are only looked up and cast; they get no listener, so unbind only
        // has to null their fields.
        target.recruitdetailsName = Utils.findRequiredViewAsType(source, R.id.recruitdetails_name, "field 'recruitdetailsName'", TextView.class);
        target.recruitdetailsPrice = Utils.findRequiredViewAsType(source, R.id.recruitdetails_price, "field 'recruitdetailsPrice'", TextView.class);
        target.recruitdetailsDidian = Utils.findRequiredViewAsType(source, R.id.recruitdetails_didian, "field 'recruitdetailsDidian'", TextView.class);
        target.recruitdetailsLook = Utils.findRequiredViewAsType(source, R.id.recruitdetails_look, "field 'recruitdetailsLook'", TextView.class);
        target.recruitdetailsTime = Utils.findRequiredViewAsType(source, R.id.recruitdetails_time, "field 'recruitdetailsTime'", TextView.class);
        target.recruitdetailsType = Utils.findRequiredViewAsType(source, R.id.recruitdetails_type, "field 'recruitdetailsType'", TextView.class);
        target.recruitdetailsNumber = Utils.findRequiredViewAsType(source, R.id.recruitdetails_number, "field 'recruitdetailsNumber'", TextView.class);
        target.recruitdetailsGender = Utils.findRequiredViewAsType(source, R.id.recruitdetails_gender, "field 'recruitdetailsGender'", TextView.class);
        target.recruitdetailsDate = Utils.findRequiredViewAsType(source, R.id.recruitdetails_date, "field 'recruitdetailsDate'", TextView.class);
        target.recruitdetailsSettlement = Utils.findRequiredViewAsType(source, R.id.recruitdetails_settlement, "field 'recruitdetailsSettlement'", TextView.class);
        target.recruitdetailsPlace = Utils.findRequiredViewAsType(source, R.id.recruitdetails_place, "field 'recruitdetailsPlace'", TextView.class);
        target.recruitdetailsDetailedPlace = Utils.findRequiredViewAsType(source, R.id.recruitdetails_detailed_place, "field 'recruitdetailsDetailedPlace'", TextView.class);
        target.recruitRequirementOne = Utils.findRequiredViewAsType(source, R.id.recruit_requirement_one, "field 'recruitRequirementOne'", TextView.class);
        // The sign-up button is handled like the back image: one lookup feeds the field, the kept
        // reference and the listener.
        view = Utils.findRequiredView(source, R.id.recruit_singup_btn, "field 'recruitSingupBtn' and method 'onViewClicked'");
        target.recruitSingupBtn = Utils.castView(view, R.id.recruit_singup_btn, "field 'recruitSingupBtn'", TextView.class);
        singupClickable = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // A second unbind finds target already null and throws rather than clearing twice.
        RecruitDetailsActivity target = this.target;
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields lets the released views be collected while the activity object still
        // exists.
        target.recruitdetailsBack = null;
        target.recruitdetailsName = null;
        target.recruitdetailsPrice = null;
        target.recruitdetailsDidian = null;
        target.recruitdetailsLook = null;
        target.recruitdetailsTime = null;
        target.recruitdetailsType = null;
        target.recruitdetailsNumber = null;
        target.recruitdetailsGender = null;
        target.recruitdetailsDate = null;
        target.recruitdetailsSettlement = null;
        target.recruitdetailsPlace = null;
        target.recruitdetailsDetailedPlace = null;
        target.recruitRequirementOne = null;
        target.recruitSingupBtn = null;

        // Listeners are removed after the fields are cleared, using the references kept in the
        // constructor, since the fields no longer point to the views.
        backClickable.setOnClickListener(null);
        backClickable = null;
        singupClickable.setOnClickListener(null);
        singupClickable = null;
    }
}
