/*
 * Routes an incoming intent by its "fragmenttype" extra. Values "1" and "2" hand off to
 * CourseDetailsActivity and close this activity. Any other value, including a missing extra, shows
 * an AlbumDetailFragment inside the activity's frame layout. The base class takes the layout from
 * initView and calls initData, which runs init; fragment changes use a horizontal slide animation.
 */
package com.ixletor.app.newmvp.activity.school;

import android.os.Bundle;

import com.ixletor.app.R;
import com.ixletor.app.home.mvp.ui.course.activity.CourseDetailsActivity;
import com.ixletor.app.home.mvp.ui.more.album.fragment.AlbumDetailFragment;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.StatusBarUtil;

import me.yokeyword.fragmentation.anim.DefaultHorizontalAnimator;
import me.yokeyword.fragmentation.anim.FragmentAnimator;

public class SchoolClassActivity extends BaseActivity {

    /**
     * Left empty, so no dependency injection is set up for this activity.
     */
    @Override
    public void setupActivityComponent(AppComponent appComponent) {

    }

    /**
     * Reads the id, videotype and hast_event extras; hast_event falls back to false when the
     * intent lacks it.
     */
    public void init() {

        StatusBarUtil.setTranslucentForImageViewInFragment(this, 0, null);
        String id = getIntent().getStringExtra("id");
        String fragmenttype = getIntent().getStringExtra("fragmenttype");
        String videotype = getIntent().getStringExtra("videotype");
        boolean hast_event = getIntent().getBooleanExtra("hast_event", false);

        // "1".equals(...) keeps a null extra from throwing and sends it to the fragment branch.
        // finish() right after start removes this activity from the back stack, so Back returns
        // past it.
        if ("1".equals(fragmenttype)) {
            CourseDetailsActivity.start(this, id, videotype, "isnew", null, false, 1); finish();
        } else if ("2".equals(fragmenttype)) {
            // Type "2" passes the fixed "0" instead of the videotype extra.
            CourseDetailsActivity.start(this, id, "0", "isnew", null, false, 1); finish();
        } else {
            loadRootFragment(R.id.activity_framelayout, AlbumDetailFragment.newInstance(id, hast_event, true));
        }

    }

    @Override
    public void initData(Bundle savedInstanceState) {
        init();
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_schoolclass;
    }

    @Override
    public FragmentAnimator onCreateFragmentAnimator() {
        return new DefaultHorizontalAnimator();
    }

}
