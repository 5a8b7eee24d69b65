/*
 * Shows a paged list of schools with pull-to-refresh, load-more, a filter dialog and a search
 * shortcut. init sets up the list and the SpringView callbacks and requests page 1. fetchData asks
 * SchoolGuidePresenter for a page using title, screen, nowPage and count. Results come back
 * through showData, which replaces or appends rows according to isRefresh, or builds the filter
 * dialog. A filter picked in the dialog arrives in onJsonClick, which stores it and triggers a
 * refresh; tapping a row opens SchoolDetailsActivity.
 */
package com.ixletor.app.newmvp.activity.school;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ixletor.app.app.utils.AdapterViewUtils;
import com.ixletor.app.app.utils.StatusTextUtils;
import com.ixletor.app.home.mvp.view.SchoolGuideDialog;
import com.ixletor.app.newmvp.adapter.SchoolGuideListAdapter;
import com.ixletor.app.newmvp.base.BaseActivity;
import com.ixletor.app.newmvp.base.BaseHttpBean;
import com.ixletor.app.newmvp.httpbean.SchoolGuideListBean;
import com.ixletor.app.newmvp.httpbean.SchoolScreenBean;
import com.ixletor.app.newmvp.presenter.SchoolGuidePresenter;
import com.jess.arms.R;
import com.jess.arms.utils.StatusBarUtil;
import com.liaoinstan.springview.container.DefaultFooter;
import com.liaoinstan.springview.container.DefaultHeader;
import com.liaoinstan.springview.widget.SpringView;
import com.yanzhenjie.sofia.StatusView;

import java.util.ArrayList;
import java.util.List;

public class SchoolGuideActivity extends BaseActivity implements SchoolGuideDialog.SchoolDialogOnClickListener, BaseQuickAdapter.OnItemClickListener {


    @BindView(com.baijiayun.live.ui.R.id.status_view)
    StatusView statusView;
    @BindView(com.ixletor.app.R.id.toolbar_back_image)
    ImageView toolbarBackImage;
    @BindView(com.ixletor.app.R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(com.ixletor.app.R.id.toolbar_right_text)
    TextView toolbarRightText;
    @BindView(com.ixletor.app.R.id.toolbar_right_search)
    ImageView toolbarRightSearch;
    @BindView(R.id.recycle_view)
    RecyclerView recycleView;
    @BindView(R.id.springview)
    SpringView springView;
    private SchoolGuidePresenter schoolGuidePresenter;
    /**
     * Page index starting at 1; reset by refresh and increased by load-more.
     */
    private int nowPage = 1;
    /**
     * Page size sent with every request.
     */
    private int count = 10;
    /**
     * Total row count reported by the last list response, compared with the loaded row count to
     * decide whether another page exists.
     */
    private int totalRows;
    /**
     * Both strings go with every list request; screen starts empty and is replaced by the dialog's
     * selection in onJsonClick.
     */
    private String screen = "";
    private String title = "";
    private SchoolGuideListAdapter schoolGuideListAdapter;
    /**
     * Mirror of the rows shown by the adapter, read only for the size check in onLoadmore.
     */
    private List<SchoolGuideListBean.DataBeanX.DataBean> dataBeans = new ArrayList<>();
    /**
     * Tells showData whether to replace or append; starts true so the first load replaces, and
     * each SpringView callback sets it before fetching.
     */
    private boolean isRefresh = true;
    /**
     * Built from the first filter-options response and reused on every later filter tap.
     */
    private SchoolGuideDialog schoolGuideDialog;

    @Override
    public void init() {

        statusView.setBackgroundColor(ContextCompat.getColor(mContext, com.ixletor.app.R.color.default_color));
        StatusBarUtil.setTranslucentForImageViewInFragment(this, 0, null);
        StatusTextUtils.setLightStatusBar(this, true);
        setTitle("院校库");
        recycleView.setLayoutManager(new LinearLayoutManager(mContext));
        schoolGuideListAdapter = new SchoolGuideListAdapter();
        schoolGuideListAdapter.setOnItemClickListener(SchoolGuideActivity.this);
        recycleView.setAdapter(schoolGuideListAdapter);
        springView.setListener(new SpringView.OnFreshListener() {
            @Override
            public void onRefresh() {
                isRefresh = true;
                nowPage = 1;
                fetchData();
            }

            @Override
            public void onLoadmore() {
                isRefresh = false;
                // Example with totalRows 25 and count 10: after pages 1 and 2, size 20 < 25, so
                // page 3 is fetched; once size reaches 25, the next load-more only stops the
                // footer and shows the end-of-list toast.
                if (totalRows > dataBeans.size()) {
                    nowPage++;
                    fetchData();
                } else {
                    // No request is made on this path, so the footer animation must be stopped
                    // here.
                    springView.onFinishFreshAndLoad();
                    Toast.makeText(mContext, "已经到底啦！", Toast.LENGTH_SHORT).show();
                }

            }
        });

        springView.setHeader(new DefaultHeader(mContext));
        springView.setFooter(new DefaultFooter(mContext));
        fetchData();
    }

    private void fetchData() {
        // Created lazily on first use and shared with the filter button handler.
        if (schoolGuidePresenter == null) {
            schoolGuidePresenter = new SchoolGuidePresenter(this);
        }
        schoolGuidePresenter.getSchoolListPresenter(title,screen, nowPage, count);

    }

    @OnClick({com.ixletor.app.R.id.toolbar_back_image, com.ixletor.app.R.id.toolbar_right_text, com.ixletor.app.R.id.toolbar_right_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case com.ixletor.app.R.id.toolbar_back_image:
                finish();
                break;
            case com.ixletor.app.R.id.toolbar_right_text:
                //筛选
                if (schoolGuideDialog != null) {
                    schoolGuideDialog.show();
                } else {
                    // On the first filter tap there is no dialog yet, so the filter options are
                    // requested; showData builds and shows the dialog when they arrive.
                    if (schoolGuidePresenter == null) {
                        schoolGuidePresenter = new SchoolGuidePresenter(this);
                    }
                    schoolGuidePresenter.getScreenSchoolPresenter();
                }
                break;
            case com.ixletor.app.R.id.toolbar_right_search:
                Intent intent = new Intent(mContext, SchoolGuideSearchActivity.class);
                startActivity(intent);
                break;


        }
    }

    @Override
    public int getLayoutID() {
        return com.ixletor.app.R.layout.activity_schoolguide;
    }

    @Override
    public void showData(BaseHttpBean data) {

        // The same callback receives both list pages and filter options, so the branch is chosen
        // by the response type.
        if (data instanceof SchoolGuideListBean) {
            SchoolGuideListBean.DataBeanX dataBeanX = ((SchoolGuideListBean) data).getData();
            totalRows = dataBeanX.getTotalRows();
            List<SchoolGuideListBean.DataBeanX.DataBean> dataBeanList = dataBeanX.getData();
            // A refresh hands the adapter the new page and rebuilds dataBeans from it, keeping the
            // size check in onLoadmore in step with what is displayed.
            if (isRefresh) {
                schoolGuideListAdapter.setNewData(dataBeanList);
                dataBeans.clear();
                dataBeans.addAll(dataBeanList);
            } else {
                dataBeans.addAll(dataBeanList);
                schoolGuideListAdapter.addData(dataBeanList);
            }
            // Sets the adapter's empty view whenever a response contains no rows, on refresh and
            // load-more alike.
            if (dataBeanList.size() == 0) {
                schoolGuideListAdapter.setEmptyView(AdapterViewUtils.getEmptyViwe(mContext));
            }
            // Ends the refresh or load-more animation once the data is applied.
            springView.onFinishFreshAndLoad();
        } else {
            if (data instanceof SchoolScreenBean) {
                SchoolScreenBean schoolScreenBean =(SchoolScreenBean)data;
                // Only the first options response sets the dialog's data; later ones just show the
                // existing dialog.
                if (schoolGuideDialog == null) {
                    schoolGuideDialog = new SchoolGuideDialog(mContext);
                    schoolGuideDialog.setSchoolDialogOnClickListener(SchoolGuideActivity.this);
                    schoolGuideDialog.setDataBean(schoolScreenBean);
                }
                schoolGuideDialog.show();
            }

        }
    }

    @Override
    public void onJsonClick(String string) {
        screen = string;
        // callFresh runs onRefresh, which resets to page 1 and fetches with the new screen value.
        springView.callFresh();
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The local title shadows the field; the extra keys "title", "info_url" and "cover_img"
        // must match what SchoolDetailsActivity reads.
        SchoolGuideListBean.DataBeanX.DataBean dataBean = (SchoolGuideListBean.DataBeanX.DataBean) adapter.getItem(position);
        String title = dataBean.getTitle();
        String info_url = dataBean.getInfo_url();
        String cover = dataBean.getCover();
        Intent intent = new Intent(mContext, SchoolDetailsActivity.class);
        intent.putExtra("title",title);
        intent.putExtra("info_url", info_url);
        intent.putExtra("cover_img", cover);
        startActivity(intent);

    }
}
