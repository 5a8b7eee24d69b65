/*
 * Lets the user pick an organization, either by tapping a recommendation chip or by running a
 * keyword search, then stores the chosen id and moves on to the main or login screen. Dagger fills
 * the presenter and adapter first, and initView then wires the search field and sends a first
 * request. loadData records the keyword it sent in requestKeyword, and the presenter answers
 * through showOrganization. That callback files an empty-keyword reply as recommendations and
 * shows a keyword reply in the list only if the text still matches. The keyword field is shared by
 * the text watcher, the click handler and that callback, and every route through toNext finishes
 * the activity.
 */
package com.ixletor.app.home.mvp.ui.main.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ixletor.app.R;
import com.ixletor.app.app.bean.SearchOrganizationBean;
import com.ixletor.app.app.config.MyConfig;
import com.ixletor.app.app.utils.PreferenceUtil;
import com.ixletor.app.home.di.component.DaggerSearchComponent;
import com.ixletor.app.home.di.module.SearchModule;
import com.ixletor.app.home.mvp.contract.SearchContract;
import com.ixletor.app.home.mvp.presenter.SearchOrganizationPresenter;
import com.ixletor.app.home.mvp.ui.login.activity.LoginActivity;
import com.ixletor.app.home.mvp.ui.main.adapter.SearchOrganizationAdapter;
import com.ixletor.app.home.mvp.ui.main2.activity.MainActivity;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayout;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.liaoinstan.springview.widget.SpringView;
import com.yanzhenjie.sofia.StatusView;

import java.util.ArrayList;

import javax.inject.Inject;

/**
 * Acts as the view of the search contract and as the click listener for rows of its own result
 * list.
 */
@SuppressWarnings("ALL")
public class SearchOrganizationActivity extends BaseActivity<SearchOrganizationPresenter> implements SearchContract.SearchOrganizationView, BaseQuickAdapter.OnItemClickListener {

    @BindView(R.id.toolbar_back)
    TextView toolbarBack;
    @BindView(R.id.search_edit_text)
    EditText searchEditText;
    @BindView(R.id.delete_search_content)
    ImageView deleteSearchContent;
    @BindView(R.id.search)
    TextView search;
    @BindView(R.id.search_layout)
    RelativeLayout searchLayout;
    @BindView(com.jess.arms.R.id.recycle_view)
    RecyclerView recycleView;
    @BindView(com.jess.arms.R.id.springview)
    SpringView springview;
    @BindView(com.baijiayun.live.ui.R.id.status_view)
    StatusView statusView;
    @Inject
    SearchOrganizationAdapter adapter;
    @BindView(R.id.fl_recommend)
    FlexboxLayout flRecommend;
    @BindView(R.id.tv_recommend)
    TextView tvRecommend;
    /**
     * Mirrors the search field's text and is updated on every edit; an edit alone never starts a
     * request.
     */
    String keyword;
    /**
     * The keyword sent with the latest request, compared with keyword when the reply arrives.
     */
    private String requestKeyword;
    /**
     * Reply to an empty-keyword request; null until the first such reply, and used only to build
     * the chips.
     */
    private ArrayList<SearchOrganizationBean> recommendBeans;
    FlexboxLayoutManager flexboxLayoutManager;
    /**
     * Latest search results that showSearch hands to the adapter.
     */
    ArrayList<SearchOrganizationBean> organizationBeans;
    InputMethodManager manager;
    /**
     * Intent extra "from"; when it is absent, back navigation goes through toNext instead of a
     * plain back.
     */
    private String from;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Fills mPresenter and adapter; initView dereferences both, so this has to run before
        // initData.
        DaggerSearchComponent
                .builder()
                .appComponent(appComponent)
                .searchModule(new SearchModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle arg0) {
        // Layout whose views the ButterKnife bindings look up by id.
        return R.layout.activity_organization_serarch;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        initView();
    }

    private void initView() {
        // Null when the caller passed no "from" extra, which changes back handling in
        // onBackPressedSupport.
        from = getIntent().getStringExtra("from");
        statusView.setVisibility(View.GONE);
        searchEditText.setHint("搜索机构");
        manager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        // The keyboard's search action runs the same search as the button; returning true consumes
        // it, and other actions fall through to the default handling.
        searchEditText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                if (i == EditorInfo.IME_ACTION_SEARCH) {
                    KeyboardUtils.hideSoftInput(searchEditText);
                    loadData(true);
                    return true;
                }
                return false;
            }
        });
        // Seeds keyword before the watcher is attached, so the first label and the first request
        // both use whatever text the field starts with.
        keyword = searchEditText.getText().toString();
        searchEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Clearing the text switches to the chips at once, but results for new text only
                // load on a search action or a button press.
                keyword = editable.toString();
                if (TextUtils.isEmpty(keyword)) {
                    showRecommend();
                    deleteSearchContent.setVisibility(View.GONE);
                } else {
                    deleteSearchContent.setVisibility(View.VISIBLE);
                }
                // An empty field turns the button into a cancel action, matching the branch in
                // onViewClicked.
                search.setText(TextUtils.isEmpty(keyword) ? "取消" : "搜索");
            }
        });
        // The watcher does not fire for text already present, so the initial label is set here by
        // the same rule.
        search.setText(TextUtils.isEmpty(keyword) ? "取消" : "搜索");
        flexboxLayoutManager = new FlexboxLayoutManager(SearchOrganizationActivity.this);
        flexboxLayoutManager.setFlexDirection(FlexDirection.ROW);
        flexboxLayoutManager.setFlexWrap(FlexWrap.WRAP);
        flexboxLayoutManager.setJustifyContent(JustifyContent.FLEX_START);
        // Search results are listed vertically.
        recycleView.setLayoutManager(new LinearLayoutManager(SearchOrganizationActivity.this));
        // The adapter is bound first because setEmptyView with a layout id inflates it against the
        // bound RecyclerView.
        adapter.bindToRecyclerView(recycleView);
        adapter.setEmptyView(R.layout.adapter_empty_view);
        adapter.setOnItemClickListener(this);
        // Pull-to-refresh is off; only the first page is ever requested.
        springview.setEnable(false);
        // With an empty field, this first reply becomes the recommendation list.
        loadData(true);
    }

    private void loadData(boolean show) {
        // Snapshot for the reply check: search "ab", then edit to "abc" before the reply, and
        // requestKeyword "ab" no longer equals keyword "abc", so that reply is dropped.
        requestKeyword = keyword;
        // Always page 1 with 10 items; show is passed through to the presenter unchanged.
        mPresenter.searchOrganization(keyword, 1, 10, show);
    }

    @Override
    public void showMessage(@NonNull String message) {
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        // Rejects a null intent before starting the activity through ArmsUtils.
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @OnClick({R.id.delete_search_content, R.id.search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.delete_search_content:
                // Setting empty text fires afterTextChanged, which shows the chips, hides this
                // button and resets the label.
                searchEditText.setText("");
                break;
            case R.id.search:
                // With no keyword the button cancels: toNext(null) leaves without choosing an
                // organization.
                if (TextUtils.isEmpty(keyword)) {
                    toNext(null);
                } else {
                    // A non-empty keyword is searched again even if it matches the last request.
                    loadData(true);
                    KeyboardUtils.hideSoftInput(searchEditText);
                }
                break;
        }
    }

    /**
     * Swaps the list out for the recommendation heading and chips.
     */
    private void showRecommend() {
        tvRecommend.setVisibility(View.VISIBLE);
        flRecommend.setVisibility(View.VISIBLE);
        recycleView.setVisibility(View.GONE);
        // the list may not have loaded yet when the input is cleared
        if (flRecommend.getChildCount() == 0 && recommendBeans != null) {
            // Chips are built only once, while the layout has none, so repeated clearing never
            // duplicates them; a later recommendBeans does not rebuild them.
            for (SearchOrganizationBean datum : recommendBeans) {
                // Each chip has 10dp margins on every side and 10dp by 5dp padding, and sends its
                // own organization id to toNext.
                TextView textView = new TextView(this);
                textView.setText(datum.getTitle());
                textView.setGravity(Gravity.CENTER);
                FlexboxLayout.LayoutParams layoutParams = new FlexboxLayout.LayoutParams(
                        FlexboxLayout.LayoutParams.WRAP_CONTENT, FlexboxLayout.LayoutParams.WRAP_CONTENT);
                layoutParams.setMargins(ConvertUtils.dp2px(10), ConvertUtils.dp2px(10), ConvertUtils.dp2px(10), ConvertUtils.dp2px(10));
                textView.setLayoutParams(layoutParams);
                textView.setPadding(ConvertUtils.dp2px(10), ConvertUtils.dp2px(5), ConvertUtils.dp2px(10), ConvertUtils.dp2px(5));
                textView.setBackgroundResource(R.drawable.shape_solid_gray_circle);
                textView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The loop variable is captured per iteration, so each chip keeps its own
                        // bean.
                        toNext(datum.getId());
                    }
                });
                flRecommend.addView(textView);
            }

        }
    }

    private void showSearch() {
        tvRecommend.setVisibility(View.GONE);
        flRecommend.setVisibility(View.GONE);
        recycleView.setVisibility(View.VISIBLE);
        // Replaces the adapter's data wholesale; an empty result shows the empty view set in
        // initView.
        adapter.setNewData(organizationBeans);
    }

    @Override
    public void showOrganization(ArrayList<SearchOrganizationBean> organizationBeans) {
        // The keyword at request time decides whether results go to chips or the list; search
        // results are shown only while that keyword is still current.
        if (TextUtils.isEmpty(requestKeyword)) {
            // Stored even if the user has typed meanwhile: request with "", type "x" before the
            // reply, and the chips stay hidden until the field is cleared.
            recommendBeans = organizationBeans;
            if (TextUtils.isEmpty(keyword)) {
                showRecommend();
            }
        } else if (TextUtils.equals(requestKeyword, keyword)) {
            this.organizationBeans = organizationBeans;
            showSearch();
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        // Position i indexes the adapter's data, which is the organizationBeans list given to
        // setNewData.
        SearchOrganizationBean item = (SearchOrganizationBean) baseQuickAdapter.getItem(i);
        toNext(item.getId());
    }

    private void toNext(String organizationId) {
        // Saved before navigating; the cancel and back paths store null here.
        PreferenceUtil.getInstance(SearchOrganizationActivity.this).saveString("OrganizationId", organizationId);
        // The user counts as logged in only when a non-empty oauth_token is stored.
        if (TextUtils.isEmpty(PreferenceUtil.getInstance(SearchOrganizationActivity.this).getString("oauth_token", null))) {
            //未登录
            Intent intent;
            // A logged-out user goes to home or to login depending on MyConfig.isDefaultOpenHome;
            // login gets toHome=true.
            if (MyConfig.isDefaultOpenHome) {
                intent = new Intent(SearchOrganizationActivity.this, MainActivity.class);
            } else {
                intent = new Intent(SearchOrganizationActivity.this, LoginActivity.class);
                intent.putExtra("toHome", true);
            }
            launchActivity(intent);
        } else {
            Intent intent = new Intent(SearchOrganizationActivity.this, MainActivity.class);
            launchActivity(intent);
        }
        // Every path finishes this screen after starting the next one.
        killMyself();
    }

    @Override
    public void onBackPressedSupport() {
        // Without "from", back closes any MainActivity, then reopens home or login with no
        // organization chosen.
        if (!TextUtils.isEmpty(from)) {
            super.onBackPressedSupport();
        } else {
            ActivityUtils.finishActivity(MainActivity.class);
            toNext(null);
        }
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }

}
