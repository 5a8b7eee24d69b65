/*
 * Hosts ExamOwnerMainFragment in the fl_container view and leaves both showData callbacks empty.
 */
package com.ixletor.app.home.mvp.ui.more.exam.activity;

import com.ixletor.app.R;
import com.ixletor.app.home.mvp.ui.more.exam.fragment.ExamOwnerMainFragment;
import com.ixletor.app.newmvp.base.BaseActivity;

public class ExamOwnerMainActivity extends BaseActivity {
    @Override
    public void init() {
        // If an instance of the fragment is already present, no second copy is loaded into the
        // container.
        ExamOwnerMainFragment fragment= findFragment(ExamOwnerMainFragment.class);
        if (fragment == null) {
            loadRootFragment(R.id.fl_container, ExamOwnerMainFragment.newInstance(1));
        }
    }

    @Override
    public int getLayoutID() {
        return R.layout.activity_course_details;
    }

    @Override
    public void showData(Object o) {

    }

    @Override
    public void showData(Object o, Object o1) {

    }
}
