/*
 * Hosts a category tab strip above a child LiveListFragment and forwards each tab choice to that
 * child. initData creates the loading dialog, sets the title, registers as tab listener, asks the
 * presenter for categories, then puts LiveListFragment.newInstance(1) into id_content. The
 * presenter returns categories through showCategory, which adds one tab per entry and stores its
 * id in the tab's tag. onTabSelected restyles the tab text and passes that id to
 * liveListFragment.resetCategory. The toolbar's right text opens the search fragment.
 */
package com.ixletor.app.home.mvp.ui.live.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixletor.addis.aliplayer.R;
import com.ixletor.app.app.bean.CommonCategory;
import com.ixletor.app.home.di.component.DaggerLiveComponent;
import com.ixletor.app.home.di.module.LiveModule;
import com.ixletor.app.home.mvp.contract.LiveContract;
import com.ixletor.app.home.mvp.presenter.LiveMainPresenter;
import com.ixletor.app.home.mvp.ui.search.fragment.SearchMainFragment;
import com.ixletor.app.newmvp.customview.ZYLoadingProgress;
import com.google.android.material.tabs.TabLayout;
import com.jess.arms.base.BaseBackFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

import java.util.ArrayList;

/**
 * <pre>
 *     desc   : 线上授课列表帘数
 * </pre>
 */
public class LiveListMainFragment extends BaseBackFragment<LiveMainPresenter> implements
        LiveContract.MainView, TabLayout.OnTabSelectedListener {


    //view
    @BindView(com.ixletor.app.R.id.toolbar_right_text)
    TextView toolbar_right_text;
    /**
     * The id comes from com.ixletor.addis.aliplayer.R, the R imported here, while the other ids
     * are qualified with com.ixletor.app.R.
     */
    @BindView(R.id.tab_layout)
    TabLayout tabLayout;


    //data
    private String cate_id = "";

    /**
     * Pushes SearchMainFragment onto this fragment stack with start, passing its arguments as
     * given.
     */
    @OnClick(com.ixletor.app.R.id.toolbar_right_text)
    void toSearch(){
        start(SearchMainFragment.newInstance(2,"",0));
    }
    /**
     * Child list whose category changes on each tab selection. It is set in setDefaultFragment.
     */
    protected LiveListFragment liveListFragment;

    /**
     * Categories last turned into tabs. Its size decides in showCategory whether tabs are added
     * again.
     */
    private ArrayList<CommonCategory> commonCategories = new ArrayList<>();

    public static LiveListMainFragment newInstance() {
        Bundle args = new Bundle();
        LiveListMainFragment fragment = new LiveListMainFragment();
        fragment.setArguments(args);
        return fragment;
    }


    private ZYLoadingProgress mLoadingProgress;

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        DaggerLiveComponent.builder()
                .appComponent(appComponent)
                .liveModule(new LiveModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(com.ixletor.app.R.layout.activity_live_list, container, false);
        return rootView;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Created before initView starts the presenter request, so showLoading and hideLoading
        // always have a dialog to act on.
        mLoadingProgress = new ZYLoadingProgress(_mActivity, getString(com.ixletor.app.R.string.strLoading), true, null);
        setTitle(com.ixletor.app.R.string.home_kecheng);
        initView();
        setDefaultFragment();
    }

    private void setDefaultFragment() {
        // Uses the child fragment manager, so the list is nested in this fragment and not placed
        // in the activity.
        FragmentManager fm = getChildFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();
        liveListFragment = LiveListFragment.newInstance(1);
        transaction.replace(com.ixletor.app.R.id.id_content, liveListFragment);
        transaction.commit();
    }

    private void initView() {

        // Registered before categories arrive. When the first tab is added to the empty strip,
        // TabLayout selects it, which fires onTabSelected.
        tabLayout.addOnTabSelectedListener(this);
        try {
            // Any exception while starting the request is printed and dropped, leaving the tab
            // strip empty.
            mPresenter.getCommonCategory(false);
        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    /**
     * Not used by this view; incoming data is ignored.
     */
    @Override
    public void setData(Object data) {


    }

    @Override
    public void showLoading() {
        mLoadingProgress.show();

    }

    @Override
    public void hideLoading() {
        mLoadingProgress.hide();

    }

    @Override
    public void showMessage(String message) {
        // A null message throws here, before any snackbar is shown.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        // Closes this screen by popping it off the fragment stack.
        pop();

    }

    @Override
    public void showCategory(ArrayList<CommonCategory> info) {
        // Tabs are added only when none are stored yet or the count changed. Example: a first call
        // with 5 categories adds 5 tabs, and a later call that again has 5 entries leaves the tabs
        // untouched.
        if (commonCategories.size() == 0 || commonCategories.size() != info.size()) {

            commonCategories = info;
            String name = "";
            // This local shadows the field of the same name; the field is set only in
            // onTabSelected.
            String cate_id = "";
            for (int i = 0; i < info.size(); i++) {
                name = info.get(i).getTitle();
                cate_id = info.get(i).getId();

                // The category id rides in the tab's tag and is read back in onTabSelected.
                tabLayout.addTab(tabLayout.newTab().setText(name).setTag(cate_id));
            }

        }
    }

    /**
     * tab点击事件去切换分类
     *
     * @param tab
     */
    @Override
    public void onTabSelected(TabLayout.Tab tab) {

        // Reaches into TabLayout's children: child 0 must be a LinearLayout holding one
        // LinearLayout per tab, in position order. The tab's child at index 1 must be a TextView,
        // or these casts throw.
        LinearLayout linearLayout = (LinearLayout) tabLayout.getChildAt(0);
        linearLayout = (LinearLayout) linearLayout.getChildAt(tab.getPosition());
        TextView v_txt_static = (TextView) linearLayout.getChildAt(1);
        v_txt_static.setTextAppearance(com.ixletor.app.R.style.TabLayoutTextStyle);

        // Reads the id stored as the tag in showCategory and makes the child list reload for that
        // category.
        cate_id = (String) tab.getTag();
        liveListFragment.resetCategory(cate_id);

    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
        // Same child lookup as onTabSelected, but it sets the normal text style on the tab being
        // left.
        LinearLayout linearLayout = (LinearLayout) tabLayout.getChildAt(0);
        linearLayout = (LinearLayout) linearLayout.getChildAt(tab.getPosition());
        TextView v_txt_static = (TextView) linearLayout.getChildAt(1);
        v_txt_static.setTextAppearance(com.ixletor.app.R.style.TabLayoutTextNormal);

    }

    /**
     * Reselecting the current tab does nothing, so the list is not reloaded.
     */
    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }

}
