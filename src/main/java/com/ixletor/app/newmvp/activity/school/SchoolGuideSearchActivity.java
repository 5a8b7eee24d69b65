/*
 * Runs the school-guide search screen: a typed keyword is sent through SchoolGuidePresenter and
 * the results are shown page by page in a RecyclerView wrapped in a SpringView. A search starts
 * from the keyboard's search action or the search button, and both go through search().
 * Pull-to-refresh and load-more reuse the stored keyword, with nowPage and totalRows deciding
 * which page to ask for and whether more exist. The isRefresh flag is set before each request so
 * that showData knows whether to replace the list or append to it. Tapping a result opens
 * SchoolDetailsActivity for that entry.
 */
package com.ixletor.app.newmvp.activity.school;

import android.content.Context;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.KeyboardUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ixletor.app.R;
import com.ixletor.app.app.utils.StatusTextUtils;
import com.ixletor.app.newmvp.adapter.SchoolGuideListAdapter;
import com.ixletor.app.newmvp.base.BaseActivity;
import com.ixletor.app.newmvp.base.BaseHttpBean;
import com.ixletor.app.newmvp.httpbean.SchoolGuideListBean;
import com.ixletor.app.newmvp.presenter.SchoolGuidePresenter;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.StatusBarUtil;
import com.liaoinstan.springview.widget.SpringView;
import com.yanzhenjie.sofia.StatusView;

import java.util.ArrayList;
import java.util.List;

/**
 * 院校指南搜索
 *
 */
public class SchoolGuideSearchActivity extends BaseActivity implements BaseQuickAdapter.OnItemClickListener {
    @BindView(com.baijiayun.live.ui.R.id.status_view)
    StatusView statusView;
    @BindView(R.id.toolbar_back)
    TextView toolbarBack;
    @BindView(R.id.search_edit_text)
    EditText searchEditText;
    @BindView(R.id.tv_special)
    LinearLayout tvSpecial;
    @BindView(R.id.delete_search_content)
    ImageView deleteSearchContent;
    @BindView(R.id.search)
    TextView search;
    @BindView(R.id.search_layout)
    RelativeLayout searchLayout;
    @BindView(com.jess.arms.R.id.recycle_view)
    RecyclerView searchRecyclerview;
    @BindView(com.jess.arms.R.id.springview)
    SpringView springview;
    private SchoolGuideListAdapter schoolGuideListAdapter;
    /**
     * Holds the same items as the adapter; its size is compared with totalRows to tell whether
     * another page remains.
     */
    private List<SchoolGuideListBean.DataBeanX.DataBean> dataBeans = new ArrayList<>();
    private SchoolGuidePresenter schoolGuidePresenter;
    /**
     * 1-based page number; it is reset to 1 by each new search and refresh and raised by one on
     * each load-more.
     */
    private int nowPage = 1;
    /**
     * Page size sent with every request.
     */
    private int count = 10;
    /**
     * Total match count from the latest response; it is 0 until the first response arrives.
     */
    private int totalRows;
    /**
     * Always sent as an empty string, because nothing in this class changes it.
     */
    private String screen = "";
    /**
     * Last keyword accepted by search(); refresh and load-more send it again.
     */
    private String title = "";
    /**
     * Must be set before a request is made, because showData reads it to choose between replacing
     * and appending.
     */
    private boolean isRefresh = true;
    @Override
    public void init() {
        searchEditText.setHint("请输入院校名称");
        statusView.setBackgroundColor(ContextCompat.getColor(this, R.color.default_color));
        StatusBarUtil.setTranslucentForImageViewInFragment(this, 0, null);
        StatusTextUtils.setLightStatusBar(this, true);
        schoolGuideListAdapter = new SchoolGuideListAdapter();
        schoolGuideListAdapter.setOnItemClickListener(this);
        searchRecyclerview.setLayoutManager(new LinearLayoutManager(mContext));
        searchRecyclerview.setAdapter(schoolGuideListAdapter);
        manager = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
        searchEditText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the IME search action is consumed; any other action returns false, so the
                // default editor handling still runs.
                switch (actionId) {
                    //点击搜索的时候隐藏软键盘
                    case EditorInfo.IME_ACTION_SEARCH:
                        KeyboardUtils.hideSoftInput(searchEditText);
                        // A new search must replace the current results, not be added to them.
                        isRefresh = true;
                        //在这里写搜索的操作,一般都是网络请求数据
                        search();
                        return true;
                    default:
                        return false;
                }
            }
        });
        springview.setListener(new SpringView.OnFreshListener() {
            @Override
            public void onRefresh() {
                isRefresh = true;
                // A refresh always goes back to the first page and uses the keyword stored in
                // title, not the current text in the box.
                nowPage = 1;
                loadData();
            }
            @Override
            public void onLoadmore() {
                isRefresh = false;
                // Example: with totalRows 23 and 20 items loaded, page 3 is requested; once 23 are
                // loaded, the toast is shown instead.
                if (totalRows <= dataBeans.size()) {
                    // The spinner has to be stopped here because no request is made, so showData
                    // will not stop it.
                    springview.onFinishFreshAndLoad();
                    Toast.makeText(mContext, "已经到底啦！", Toast.LENGTH_SHORT).show();
                } else {
                    // The page number is raised before loadData, which reads nowPage when it
                    // builds the request.
                    nowPage += 1;
                    loadData();
                }
            }
        });
    }
    private InputMethodManager manager;
    private void search() {
        // The text is trimmed, so input made only of spaces counts as empty.
        title = searchEditText.getText().toString().trim();
        // An empty keyword shows a snackbar and returns, leaving the list, title and nowPage
        // unchanged.
        if ("".equals(title)) {
            ArmsUtils.snackbarText("请输入搜索的关键词");
            return;
        }
        searchEditText.clearFocus();
        KeyboardUtils.hideSoftInput(searchEditText);
        nowPage = 1;
        loadData();
    }
    private void loadData() {
        // The presenter is created lazily once and then reused by every later request.
        if (schoolGuidePresenter == null) {
            schoolGuidePresenter = new SchoolGuidePresenter(this);
        }
        // The reply arrives later through showData.
        schoolGuidePresenter.getSchoolListPresenter(title, screen, nowPage, count);
    }
    @Override
    public int getLayoutID() {
        return R.layout.activity_search_school;
    }
    @Override
    public void showData(BaseHttpBean httpBean) {
        // Any other response type is ignored, so the SpringView is not stopped for it.
        if (httpBean instanceof SchoolGuideListBean) {
            SchoolGuideListBean.DataBeanX data = ((SchoolGuideListBean) httpBean).getData();
            // totalRows is updated on every response, on refresh and on load-more alike.
            totalRows = data.getTotalRows();
            List<SchoolGuideListBean.DataBeanX.DataBean> newbeans = data.getData();
            if (isRefresh) {
                // On a refresh, the adapter and dataBeans are both reset to the new page so that
                // they stay the same.
                schoolGuideListAdapter.setNewData(newbeans);
                dataBeans.clear();
                dataBeans.addAll(newbeans);
            } else {
                // On load-more, the new page is appended to both lists in the same order.
                dataBeans.addAll(newbeans);
                schoolGuideListAdapter.addData(newbeans);
            }
            // Ends whichever animation, refresh or load-more, started the request.
            springview.onFinishFreshAndLoad();
        }
    }
    @OnClick(R.id.search)
    public void onViewClicked() {
        // Uses the same path as the keyboard search action, so the button also replaces the
        // results.
        isRefresh = true;
        search();
    }
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The item is read from the adapter at the tapped position and cast to the list's bean
        // type.
        SchoolGuideListBean.DataBeanX.DataBean dataBean = (SchoolGuideListBean.DataBeanX.DataBean) adapter.getItem(position);
        String title = dataBean.getTitle();
        String url = dataBean.getInfo_url();
        Intent intent = new Intent(mContext, SchoolDetailsActivity.class);
        // The title and detail URL are passed under the extras keys "title" and "info_url".
        intent.putExtra("title", title);
        intent.putExtra("info_url", url);
        startActivity(intent);
    }
}
