/*
 * Loads one lecturer by the id in its arguments and fills a header plus two child pages. initData
 * builds the intro and course pages and keeps references to both, so showLecturer can push the
 * response into them, and only then asks the presenter for the lecturer. Following needs a saved
 * oauth_token. Without one, the login screen opens. With one, the presenter is asked for the
 * opposite of the current state, and showFollow records and draws whatever comes back. The paging
 * hook does nothing because this page has no list of its own.
 */
package com.ixletor.app.home.mvp.ui.lecture.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.ixletor.app.R;
import com.ixletor.app.app.bean.FragmentBean;
import com.ixletor.app.app.bean.lecturer.Teacher;
import com.ixletor.app.app.utils.GlideLoaderUtil;
import com.ixletor.app.app.utils.PreferenceUtil;
import com.ixletor.app.home.di.component.DaggerLecturerComponent;
import com.ixletor.app.home.di.module.LecturerModule;
import com.ixletor.app.home.mvp.contract.LecturerContract;
import com.ixletor.app.home.mvp.presenter.LecturerContainerPresenter;
import com.ixletor.app.home.mvp.ui.login.activity.LoginActivity;
import com.ixletor.app.home.mvp.ui.more.album.fragment.AlbumCourseFragment;
import com.ixletor.app.home.mvp.ui.public_adapter.VPFragmentAdapter;
import com.ixletor.app.home.mvp.ui.public_fragment.DetailsFragment;
import com.jess.arms.base.BaseBackFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;

import java.util.ArrayList;

/**
 * 讲师详情: portrait, name, numbers of courses and followers, the intro and the courses in tabs;
 * following (needs a login) toggles on the server, and the page shows what it then returns.
 */
public class LecturerDetailsFragment extends BaseBackFragment<LecturerContainerPresenter> implements LecturerContract.View {
    @BindView(com.jess.arms.R.id.tabs)
    TabLayout tabs;
    @BindView(com.jess.arms.R.id.viewPager)
    ViewPager viewPager;
    @BindView(R.id.lecture_attention)
    LinearLayout lecture_attention;
    @BindView(R.id.lecture_attention_img)
    ImageView lecture_attention_img;
    @BindView(R.id.lecture_attention_txt)
    TextView lecture_attention_txt;
    @BindView(R.id.lecture_cover)
    ImageView lecture_cover;
    @BindView(R.id.lecture_name)
    TextView lecture_name;
    @BindView(R.id.lecture_course_count)
    TextView lecture_course_count;
    @BindView(R.id.lecture_fans_count)
    TextView lecture_fans_count;

    /**
     * Read from the "id" argument in initData and reused for every follow request.
     */
    private String id;
    /**
     * False until showFollow runs, so a tap before the first answer asks to follow.
     */
    private boolean follow;
    /**
     * Held so showLecturer can pass data into the child pages it created.
     */
    private DetailsFragment detailsFragment;
    private AlbumCourseFragment courseFragment;

    /**
     * The "id" key must match the one initData reads back.
     */
    public static LecturerDetailsFragment newInstance(String id) {
        Bundle args = new Bundle();
        args.putString("id", id);
        LecturerDetailsFragment fragment = new LecturerDetailsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        DaggerLecturerComponent.builder()
                .appComponent(appComponent)
                .lecturerModule(new LecturerModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_lecturer_details, container, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setTitle("讲师详情");
        // Assumes creation through newInstance; otherwise getArguments returns null and this line
        // throws.
        id = getArguments().getString("id");
        ArrayList<FragmentBean> pages = new ArrayList<>();
        // The assignment inside the call keeps the reference that is used later in showLecturer.
        pages.add(new FragmentBean("讲师介绍", detailsFragment = DetailsFragment.newInstance(2)));
        pages.add(new FragmentBean("讲师课程", courseFragment = AlbumCourseFragment.newInstance(1)));
        viewPager.setAdapter(new VPFragmentAdapter(getChildFragmentManager(), pages));
        // With two pages the limit is 1, so the ViewPager keeps the off-screen page alive instead
        // of destroying it.
        viewPager.setOffscreenPageLimit(pages.size() - 1);
        tabs.setupWithViewPager(viewPager);
        // The request starts after the tabs exist, so showLecturer always has both child
        // fragments.
        mPresenter.getLecturer(id);
    }

    @OnClick({R.id.lecture_attention, R.id.toolbar_right_text})
    void organizationAttention(View view) {
        // A missing or empty token counts as logged out; the login screen is opened with
        // SkipToHome set to false.
        if (TextUtils.isEmpty(PreferenceUtil.getInstance(_mActivity).getString("oauth_token", null))) {
            launchActivity(new Intent(_mActivity, LoginActivity.class).putExtra("SkipToHome", false));
        } else {
            // Asks for the opposite of the stored state. The icon and label only change when
            // showFollow is called with the server's answer.
            mPresenter.followLecturer(id, !follow);
        }
    }

    @Override
    public void showLecturer(Teacher teacher) {
        lecture_name.setText(teacher.getName());
        // For example, a course count of 5 shows as "5门课程".
        lecture_course_count.setText(teacher.getCourse_count() + "门课程");
        lecture_fans_count.setText(teacher.getFans_count() + "人关注");
        GlideLoaderUtil.LoadCircleImage(_mActivity, teacher.getHeadimg(), lecture_cover);
        detailsFragment.setIntro(teacher.getInfo());
        // The course list is only set when the course page has a view. Before that, this
        // response's courses are not applied.
        if (courseFragment.getView() != null) {
            courseFragment.setCourseList(teacher.getCourses());
        }
    }

    @Override
    public void showFollow(boolean follow) {
        // Stores the reported state so the next tap requests its opposite.
        this.follow = follow;
        lecture_attention_txt.setText(follow ? "已关注" : "关注");
        lecture_attention_img.setImageResource(follow ? R.drawable.ic_collect_checked : R.drawable.ic_collect_gray);
    }

    @Override
    public void showStateViewState(int status) {
        showMultiViewState(status);
    }

    /**
     * Nothing to do, since this page has no paged list.
     */
    @Override
    public void showSpingViewFooterEnable(boolean enable) {
    }

    @Override
    public void showMessage(String message) {
        ArmsUtils.snackbarText(message);
    }
}
