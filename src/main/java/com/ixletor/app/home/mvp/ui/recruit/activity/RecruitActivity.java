/*
 * Provides a search screen that hosts a RecruitFragment inside id_content and drives it with the
 * text of the search box. init hides the status view, wires the text watcher and the keyboard
 * action, and installs the fragment last. search() then hands the trimmed box text to that
 * fragment as its keyword and asks it to fetch. A search runs on every edit, on the keyboard's
 * search action and on the search button, and the last two also hide the soft keyboard first.
 */
package com.ixletor.app.home.mvp.ui.recruit.activity;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.KeyboardUtils;
import com.ixletor.app.R;
import com.ixletor.app.home.mvp.ui.recruit.fragment.RecruitFragment;
import com.ixletor.app.newmvp.base.BaseActivity;
import com.yanzhenjie.sofia.StatusView;

public class RecruitActivity extends BaseActivity {

    /**
     * Unlike the other fields, this ID comes from com.baijiayun.live.ui.R; init hides the view.
     */
    @BindView(com.baijiayun.live.ui.R.id.status_view)
    StatusView statusView;
    @BindView(R.id.toolbar_back)
    TextView toolbarBack;
    @BindView(R.id.search_edit_text)
    EditText search_edit_text;
    @BindView(R.id.tv_special)
    LinearLayout tvSpecial;
    @BindView(R.id.delete_search_content)
    ImageView deleteSearchContent;
    @BindView(R.id.search)
    TextView search;
    @BindView(R.id.search_layout)
    RelativeLayout searchLayout;
    @BindView(R.id.id_content)
    FrameLayout idContent;


    /**
     * Set by setDefaultFragment at the end of init; every search() call dereferences it.
     */
    private RecruitFragment searchCoursesFragment;
    private InputMethodManager manager;


    @Override
    public void init() {
        statusView.setVisibility(View.GONE);
        manager = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
        search_edit_text.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Fires after each edit, so results follow typing live; clearing the box searches
                // with an empty keyword.
                search();
            }
        });
        search_edit_text.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the search action is consumed by returning true; any other action returns
                // false and keeps its default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    KeyboardUtils.hideSoftInput(search_edit_text);
                    search();
                    return true;
                }
                return false;
            }
        });
        setDefaultFragment();
    }

    @Override
    public int getLayoutID() {
        return R.layout.activity_search;
    }

    private void setDefaultFragment() {
        FragmentManager manager = getSupportFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();
        searchCoursesFragment = RecruitFragment.newInstance();
        // replace removes whatever fragment already sits in id_content before adding the new one.
        transaction.replace(R.id.id_content, searchCoursesFragment);
        transaction.commit();
    }

    /**
     * 搜索
     */
    private void search() {
        // Trimming turns "  nurse " into "nurse" and a blank box into an empty keyword; setKeyword
        // must run before fetchData so the request uses the new text.
        String keyword = search_edit_text.getText().toString().trim();
        searchCoursesFragment.setKeyword(keyword);
        searchCoursesFragment.fetchData();
    }


    @OnClick({R.id.toolbar_back, R.id.search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.toolbar_back:
                finish();
                break;
            case R.id.search:
                KeyboardUtils.hideSoftInput(search_edit_text);
                search();
                break;
        }
    }
}
