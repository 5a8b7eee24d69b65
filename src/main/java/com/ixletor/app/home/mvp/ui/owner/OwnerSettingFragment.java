/*
 * Runs the settings screen. Dagger injects a UserInfoPresenter with this fragment as its view, and
 * initData restores the play switch from preferences and shows the cache size. Each time the
 * screen becomes visible, the presenter fetches the user, and the name and avatar come back
 * through showUser. Taps reach toSettingBlock, which pushes a fragment, starts an activity,
 * empties and re-measures the cache folder, or clears the stored login and pops this screen.
 */
package com.ixletor.app.home.mvp.ui.owner;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import com.ixletor.app.R;
import com.ixletor.app.app.bean.user.UserBean;
import com.ixletor.app.app.utils.GlideLoaderUtil;
import com.ixletor.app.app.utils.PreferenceUtil;
import com.ixletor.app.home.di.component.DaggerUserComponent;
import com.ixletor.app.home.di.module.UserModule;
import com.ixletor.app.home.mvp.contract.UserContract;
import com.ixletor.app.home.mvp.presenter.UserInfoPresenter;
import com.ixletor.app.home.mvp.ui.login.activity.FeedBackFragment;
import com.ixletor.app.home.mvp.ui.login.activity.PasswordModifierFragment;
import com.ixletor.app.home.mvp.ui.main.activity.SearchOrganizationActivity;
import com.ixletor.app.home.mvp.ui.owner.study.fragment.YinsiAcivity;
import com.jess.arms.base.BaseBackFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;

import java.io.File;
import java.util.Locale;

/**
 * 设置: the user (a tap opens the profile), the play switch (kept in the settings), the cache and
 * its clearing, the organisation, 修改密码, the privacy page, 意见反馈 and logging out. The other rows
 * have no page in the program.
 */
public class OwnerSettingFragment extends BaseBackFragment<UserInfoPresenter> implements UserContract.InfoView {
    ImageView user_photo;
    TextView user_name;
    Switch playSwitch;
    TextView cache_size;
    TextView set_server;
    TextView yin_si;
    TextView set_organization;
    LinearLayout rl_user_info;
    TextView rlBind;
    TextView rlChangePwd;
    TextView exitTxt;

    public static OwnerSettingFragment newInstance() {
        return new OwnerSettingFragment();
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        // UserModule receives this fragment as the view, so the presenter it builds replies
        // through showUser and showMessage below.
        DaggerUserComponent.builder().appComponent(appComponent).userModule(new UserModule(this)).build().inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_owner_setting, container, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setTitle("设置");
        PreferenceUtil preferences = PreferenceUtil.getInstance(_mActivity);
        // With no saved value the switch starts off. It is set before the listener is attached, so
        // restoring the value does not write it straight back.
        playSwitch.setChecked(preferences.getBoolean("playSwitch", false));
        playSwitch.setOnCheckedChangeListener((button, checked) -> preferences.saveBoolean("playSwitch", checked));
        // The size is measured here and again only after a clear, so anything added to the cache
        // in between shows only on the next clear or the next initData.
        cache_size.setText(size(_mActivity.getCacheDir()));
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        // Fetching on each visibility, not once in initData, refreshes the name and avatar after
        // returning from OwnerUserInfoFragment, where they can be edited.
        mPresenter.getUserInfo();
    }

    public void toSettingBlock(View v) {
        switch (v.getId()) {
            case R.id.rl_user_info:
                start(OwnerUserInfoFragment.newInstance());
                break;
            case R.id.rl_change_pwd:
                start(PasswordModifierFragment.newInstance());
                break;
            case R.id.feedback:
                start(FeedBackFragment.newInstance());
                break;
            case R.id.yinsi:
                launchActivity(new Intent(_mActivity, YinsiAcivity.class));
                break;
            case R.id.set_organization:
                launchActivity(new Intent(_mActivity, SearchOrganizationActivity.class));
                break;
            case R.id.clean_cache_rl:
                // This removes the folder's contents but keeps the folder. The label is then
                // recomputed from whatever is left, which stays above zero if some file would not
                // delete.
                delete(_mActivity.getCacheDir());
                cache_size.setText(size(_mActivity.getCacheDir()));
                break;
            case R.id.exit_txt:
                // Logging out only calls clearLoginUser on the stored preferences and shows a
                // message. No request goes through the presenter.
                PreferenceUtil.getInstance(_mActivity).clearLoginUser();
                showMessage("已退出登录");
                pop();
                break;
            default:
                break;
        }
    }

    /** The bytes under a folder, as megabytes. */
    private static String size(File file) {
        // The division is in floating point so fractions survive: for example, 3,670,016 bytes /
        // 1048576.0 gives 3.50M. Locale.US keeps the decimal point a dot whatever the device
        // language.
        return String.format(Locale.US, "%.2fM", bytes(file) / 1048576.0);
    }

    /**
     * Works recursively. listFiles returns null for a plain file or on an I/O error, and then the
     * node's own length counts. A folder adds up its children, so an empty folder gives 0.
     */
    private static long bytes(File file) {
        File[] children = file.listFiles();
        if (children == null) return file.length();
        long sum = 0;
        for (File child : children) sum += bytes(child);
        return sum;
    }

    /** Deletes what a folder holds. */
    private static void delete(File dir) {
        // Goes depth first so a child folder is emptied before child.delete() is tried on it,
        // since File.delete fails on a folder that still has entries. Failures are ignored and the
        // walk goes on.
        File[] children = dir.listFiles();
        if (children == null) return;
        for (File child : children) {
            delete(child);
            child.delete();
        }
    }

    @Override
    public void showUser(UserBean user) {
        user_name.setText(user.getUname());
        // With an empty avatar the image view keeps whatever it already shows.
        if (!TextUtils.isEmpty(user.getAvatar())) {
            GlideLoaderUtil.LoadCircleImage(_mActivity, user.getAvatar(), user_photo);
        }
    }

    @Override
    public void showMessage(String message) {
        ArmsUtils.snackbarText(message);
    }
}
