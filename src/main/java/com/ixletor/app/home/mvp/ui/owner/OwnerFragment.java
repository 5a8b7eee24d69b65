/*
 * Builds the owner screen. initView creates ten function entries in a four-column grid and wires
 * the user header. onSupportVisible refreshes the header every time the screen becomes visible:
 * when logged in it asks the presenter for the user, whose data arrives in showUser. Every tap
 * goes through open, which checks the login state at tap time. The grid position selects a fixed
 * switch case, so FUNCTIONS and the cases must keep the same order.
 */
package com.ixletor.app.home.mvp.ui.owner;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixletor.app.R;
import com.ixletor.app.app.bean.OwnerFunBean;
import com.ixletor.app.app.bean.user.UserBean;
import com.ixletor.app.app.utils.GlideLoaderUtil;
import com.ixletor.app.app.utils.PreferenceUtil;
import com.ixletor.app.home.di.component.DaggerUserComponent;
import com.ixletor.app.home.di.module.UserModule;
import com.ixletor.app.home.mvp.contract.UserContract;
import com.ixletor.app.home.mvp.presenter.UserInfoPresenter;
import com.ixletor.app.home.mvp.ui.course.fragment.CourseOwnerMainFragment;
import com.ixletor.app.home.mvp.ui.download.fragment.DownloadCourseFragment;
import com.ixletor.app.home.mvp.ui.login.activity.LoginActivity;
import com.ixletor.app.home.mvp.ui.more.exam.activity.ExamOwnerMainActivity;
import com.ixletor.app.home.mvp.ui.owner.collect.CollectMainFragment;
import com.ixletor.app.home.mvp.ui.owner.question.OwnerQuestionMainFragment;
import com.ixletor.app.home.mvp.ui.owner.referrals.OwnerReferralsFragment;
import com.ixletor.app.home.mvp.ui.owner.review.fragment.OwnerReviewFragment;
import com.ixletor.app.home.mvp.ui.owner.share.OwnerShareFragment;
import com.ixletor.app.home.mvp.ui.owner.study.fragment.OwnerStudyFragment;
import com.ixletor.app.home.mvp.ui.public_adapter.OwnerFunAdapter;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的: the owner position of the main screen. The logged-in user's avatar and name from the server
 * (a tap opens the profile) over the grid of the owner's functions, each opening its screen beside
 * the main screen; logged out, the name reads 登录 and every tap opens login.
 */
public class OwnerFragment extends BaseFragment<UserInfoPresenter> implements UserContract.InfoView {
    /**
     * Each index is the case open handles, for example index 3, 我的考试, launches
     * ExamOwnerMainActivity. Adding or moving a name means changing the switch as well.
     */
    private static final String[] FUNCTIONS = {"我的学习", "我的课程", "我的收藏", "我的考试", "我的下载", "我的评价",
            "我的问答", "我的推荐", "我的分享", "设置"};
    /**
     * Kept as fields because onSupportVisible and showUser update them after the view is built.
     */
    private ImageView userPhoto;
    private TextView userName;

    public static OwnerFragment newInstance() {
        return new OwnerFragment();
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        DaggerUserComponent.builder().appComponent(appComponent).userModule(new UserModule(this)).build().inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_owner, container, false);
        userPhoto = view.findViewById(R.id.user_photo);
        userName = view.findViewById(R.id.user_name);
        // -1 is not a grid position, so it reaches the default case and opens the profile.
        view.findViewById(R.id.owner_user).setOnClickListener(v -> open(-1));
        List<OwnerFunBean> functions = new ArrayList<>();
        for (String name : FUNCTIONS) {
            // Every entry uses the same icon, and only the name differs.
            functions.add(new OwnerFunBean(name, R.mipmap.ic_owner_fun));
        }
        OwnerFunAdapter adapter = new OwnerFunAdapter();
        adapter.setNewData(functions);
        adapter.setOnItemClickListener((a, v, position) -> open(position));
        RecyclerView grid = view.findViewById(R.id.recycle_view);
        // Four columns lay the ten entries out in three rows of 4, 4 and 2.
        grid.setLayoutManager(new GridLayoutManager(inflater.getContext(), 4));
        grid.setAdapter(adapter);
        return view;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        // Checked on each visit, not once, so the header follows a login or logout made on another
        // screen.
        if (PreferenceUtil.getInstance(_mActivity).isLogin()) {
            mPresenter.getUserInfo();
        } else {
            userName.setText("登录");
            // Logged out, the default photo replaces any avatar left from an earlier user.
            userPhoto.setImageResource(R.mipmap.my_default_photo);
        }
    }

    /** Opens the function at the position of the grid (-1: the profile), or login when logged out. */
    private void open(int position) {
        // Logged out, every position, including the header's -1, ends here and no function opens.
        if (!PreferenceUtil.getInstance(_mActivity).isLogin()) {
            launchActivity(new Intent(_mActivity, LoginActivity.class).putExtra("SkipToHome", false));
            return;
        }
        switch (position) {
            case 0:
                startBrotherFragment(OwnerStudyFragment.newInstance());
                break;
            case 1:
                startBrotherFragment(CourseOwnerMainFragment.newInstance());
                break;
            case 2:
                startBrotherFragment(CollectMainFragment.newInstance());
                break;
            case 3:
                // The exam entry is the only one that launches an activity; every other case
                // starts a fragment beside the main screen.
                launchActivity(new Intent(_mActivity, ExamOwnerMainActivity.class));
                break;
            case 4:
                startBrotherFragment(DownloadCourseFragment.newInstance());
                break;
            case 5:
                startBrotherFragment(OwnerReviewFragment.newInstance());
                break;
            case 6:
                startBrotherFragment(OwnerQuestionMainFragment.newInstance());
                break;
            case 7:
                startBrotherFragment(OwnerReferralsFragment.newInstance());
                break;
            case 8:
                startBrotherFragment(OwnerShareFragment.newInstance());
                break;
            case 9:
                startBrotherFragment(OwnerSettingFragment.newInstance());
                break;
            // Reached by -1 from the header, and by any position above 9.
            default:
                startBrotherFragment(OwnerUserInfoFragment.newInstance());
                break;
        }
    }

    @Override
    public void showUser(UserBean user) {
        userName.setText(user.getUname());
        // A null or empty avatar falls back to the default photo. Otherwise the URL is loaded as a
        // circular image.
        if (user.getAvatar() == null || user.getAvatar().isEmpty()) {
            userPhoto.setImageResource(R.mipmap.my_default_photo);
        } else {
            GlideLoaderUtil.LoadCircleImage(_mActivity, user.getAvatar(), userPhoto);
        }
    }

    @Override
    public void showMessage(String message) {
        ArmsUtils.snackbarText(message);
    }
}
