/*
 * Base for activities that act as the view side of ZYCommonView. onCreate sets the layout from
 * getLayoutID, runs the status-bar hook, binds views, creates the loading dialog and only then
 * calls init, so subclasses can use bound views and showProgress from init. The message methods
 * show short toasts, the showData overloads are empty hooks for subclasses, exitLogin clears the
 * stored user and opens LoginActivity, and onPause passes this activity to RxApiManager's cancel.
 */
package com.ixletor.app.newmvp.base;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.ixletor.app.R;
import com.ixletor.app.app.utils.PreferenceUtil;
import com.ixletor.app.home.mvp.ui.login.activity.LoginActivity;
import com.ixletor.app.newmvp.customview.ZYLoadingProgress;
import com.ixletor.app.newmvp.http.RxApiManager;
import com.ixletor.app.newmvp.http.ZYCommonView;

import java.util.List;

import me.yokeyword.fragmentation.SupportActivity;

public abstract class BaseActivity<T extends BaseHttpBean> extends SupportActivity
        implements ZYCommonView<T> {

    protected Activity mContext;
    protected ZYLoadingProgress mLoadingProgress;
    private Unbinder mUnbinder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set first so the toast helpers and exitLogin have a context.
        mContext = this;
        // The layout must be set before ButterKnife.bind, which finds the bound views in the
        // content view.
        setContentView(getLayoutID());
        PreferenceUtil.getInstance(this).getBoolean("isInstall", false);
        adjuestStatusBar();
        mUnbinder = ButterKnife.bind(this);
        // Created once per activity; showProgress and hideProgress would hit null if called before
        // this line runs.
        mLoadingProgress = new ZYLoadingProgress(this, getString(R.string.strLoading), true, null);
        init();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the view bindings made in onCreate.
        mUnbinder.unbind();
    }

    /**
     * 返回布局
     *
     * @return
     */
    public abstract int getLayoutID();

    /**
     * 初始化
     */
    public abstract void init();

    /**
     * Empty by default; it runs after the content view is set and before the views are bound.
     */
    protected void adjuestStatusBar() {

    }

    /**
     * 判断list是否为空
     *
     * @return
     */
    public boolean listIsNotEmpty(List list) {
        // Both null and an empty list give false.
        return list != null && list.size() > 0;
    }

    @Override
    public void showData(T result) {

    }

    @Override
    public void showData(Object arg, T result) {

    }

    @Override
    public void showInfo(String info) {
        Toast.makeText(mContext, info, Toast.LENGTH_SHORT).show();
    }


    public void setVisibile(View view, boolean visibile) {
        // False maps to GONE, which also removes the view from layout, not INVISIBLE.
        view.setVisibility(visibile == true ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showInfo(int info) {
        Toast.makeText(mContext, getResources().getString(info), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showError(String error) {
        Toast.makeText(mContext, error, Toast.LENGTH_SHORT).show();
    }


    @Override
    public void showProgress() {
        mLoadingProgress.show();
    }

    @Override
    public void hideProgress() {
        mLoadingProgress.hide();
    }

    @Override
    public void exitLogin(String msg) {
        // The stored login user is cleared before LoginActivity starts, so the new screen finds no
        // saved user.
        PreferenceUtil.getInstance(mContext).clearLoginUser();
        startActivity(new Intent(mContext, LoginActivity.class)
                .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                .setType("back-is-exit"));

    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Runs on every pause, not only on destroy, so cancellation happens each time the screen
        // leaves the foreground.
        RxApiManager.get().cancel(this);
    }
}
