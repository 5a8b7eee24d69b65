/*
 * Wires SchoolTypeFragment's list, pull-to-refresh view, filter bar and region filter label to its
 * fields, and sends clicks on the label to onViewClicked. The constructor finds each view inside
 * the given source view and fails if one is missing or of the wrong type. unbind() clears the
 * fields and detaches the click listener, and it may run only once per binding.
 */
package com.ixletor.app.newmvp.fragment.school;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jess.arms.R;
import com.liaoinstan.springview.widget.SpringView;

public class SchoolTypeFragment_ViewBinding implements Unbinder {
  private SchoolTypeFragment target;

  /**
   * Kept so that unbind() can detach the listener, which holds a reference to the fragment.
   */
  private View view_schooltype_screening_region;

  public SchoolTypeFragment_ViewBinding(final SchoolTypeFragment target, View source) {
    this.target = target;

    View view;
    // The list and spring view ids come from com.jess.arms.R; the two filter ids come from the
    // app's R.
    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'recycleView'", RecyclerView.class);
    target.springView = Utils.findRequiredViewAsType(source, R.id.springview, "field 'springView'", SpringView.class);
    target.schooltypeScreeningLinearlayout = Utils.findRequiredViewAsType(source, com.ixletor.app.R.id.schooltype_screening_linearlayout, "field 'schooltypeScreeningLinearlayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, com.ixletor.app.R.id.schooltype_screening_region, "field 'schooltype_screening_region' and method 'onViewClicked'");
    target.schooltype_screening_region = Utils.castView(view, com.ixletor.app.R.id.schooltype_screening_region, "field 'schooltype_screening_region'", TextView.class);
    view_schooltype_screening_region = view;
    // The debouncing listener drops a click that arrives right after another one, so a quick
    // double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SchoolTypeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycleView = null;
    target.springView = null;
    target.schooltypeScreeningLinearlayout = null;
    target.schooltype_screening_region = null;

    // Without this step the label's listener would keep the cleared fragment reachable for as long
    // as the view lives.
    view_schooltype_screening_region.setOnClickListener(null);
    view_schooltype_screening_region = null;
  }
}
