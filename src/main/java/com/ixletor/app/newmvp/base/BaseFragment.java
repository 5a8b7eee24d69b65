/*
 * Base for fragments that act as the view side of ZYCommonView, adding lazy loading. onCreateView
 * inflates getLayoutId, creates the loading dialog, binds views and calls init. fetchData runs
 * once, when the view is ready (onActivityCreated) and the fragment is visible
 * (setUserVisibleHint), triggered by whichever comes last. prepareFetchData(true) lets a subclass
 * fetch again while visible. The toast helpers skip empty text, exitLogin matches the activity
 * version, and onPause passes this fragment to RxApiManager's cancel.
 */
package com.ixletor.app.newmvp.base;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.Nullable;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.ixletor.app.R;
import com.ixletor.app.app.utils.PreferenceUtil;
import com.ixletor.app.home.mvp.ui.login.activity.LoginActivity;
import com.ixletor.app.newmvp.customview.ZYLoadingProgress;
import com.ixletor.app.newmvp.http.RxApiManager;
import com.ixletor.app.newmvp.http.ZYCommonView;

import java.util.List;

import me.yokeyword.fragmentation.SupportFragment;

public abstract class BaseFragment<T extends BaseHttpBean> extends SupportFragment
        implements ZYCommonView<T> {

    protected View mRootView;
    protected Activity mContext;
    protected ZYLoadingProgress mLoadingProgress;
    /**
     * Set in onActivityCreated, after the view exists.
     */
    protected boolean isViewInitiated;
    /**
     * Mirrors the last value passed to setUserVisibleHint.
     */
    protected boolean isVisibleToUser;
    /**
     * Becomes true after the first fetchData and is never reset here.
     */
    protected boolean isDataInitiated;
    private Unbinder mUnbinder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // With a null parent, the root element's layout_* attributes are not applied from the
        // container.
        mRootView = inflater.inflate(getLayoutId(), null);
        mContext = this.getActivity();
        mLoadingProgress = new ZYLoadingProgress(mContext, getString(R.string.strLoading), true, null);
        mUnbinder = ButterKnife.bind(this, mRootView);
        // init runs before onActivityCreated, so fetchData has not run yet when init executes.
        init();
        return mRootView;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        isViewInitiated = true;
        // Covers the case where the visible hint arrived before the view existed.
        prepareFetchData();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the bindings made in onCreateView.
        mUnbinder.unbind();
    }

    /**
     * 初始化
     */
    public abstract void init();

    /**
     * 懒加载
     */
    public void fetchData() {
    }

    /**
     * 返回布局
     */
    public abstract int getLayoutId();

    /**
     * 判断list是否为空
     */
    public boolean listIsNotEmpty(List list) {

        return list != null && list.size() > 0;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        this.isVisibleToUser = isVisibleToUser;
        // This can be called before onCreateView; isViewInitiated is still false then, so the
        // fetch waits for onActivityCreated.
        prepareFetchData();
    }

    public boolean prepareFetchData() {
        return prepareFetchData(false);
    }

    public boolean prepareFetchData(boolean forceUpdate) {
        // Trace: the hint becomes true first and the check fails on the view flag;
        // onActivityCreated makes all three true, so fetchData runs. A later hide and show finds
        // isDataInitiated true and skips, unless forceUpdate is passed.
        if (isVisibleToUser && isViewInitiated && (!isDataInitiated || forceUpdate)) {
            fetchData();
            isDataInitiated = true;
            return true;
        }
        return false;
    }

    @Override
    public void showData(T result) {

    }

    @Override
    public void showData(Object arg, T result) {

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
    public void showInfo(String info) {
        // Null or empty text shows no toast, unlike the BaseActivity version.
        if (!TextUtils.isEmpty(info)) {
            Toast.makeText(mContext, info, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void showInfo(int info) {
        // Takes a string resource id, not literal text.
        Toast.makeText(mContext, getResources().getString(info), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showError(String error) {
        if (!TextUtils.isEmpty(error)) {
            Toast.makeText(mContext, error, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void exitLogin(String msg) {
        // Clears the stored login user, then starts LoginActivity in a new task with the type
        // string set.
        PreferenceUtil.getInstance(mContext).clearLoginUser();
        startActivity(new Intent(mContext, LoginActivity.class)
                .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                .setType("back-is-exit"));

    }

    @Override
    public void onPause() {
        // Cancellation is requested before the superclass pause runs.
        RxApiManager.get().cancel(this);
        super.onPause();
    }

}
