/*
 * Shows a paged list of news items for the category in the cate_id extra, titled by the title
 * extra. A SpringView pull-down resets to page 1 and a load-more advances the page; both call
 * loadData, which asks the presenter for count items of cate_id. showData replaces or appends the
 * items depending on pull and enables load-more only after a full page, while showError rolls back
 * the page step of a failed load-more. Tapping an item opens WebViewActivity with that item's URL,
 * title, cover and id.
 */
package com.ixletor.app.newmvp.activity;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ixletor.app.app.utils.AdapterViewUtils;
import com.ixletor.app.newmvp.adapter.NewDataListAdapter;
import com.ixletor.app.newmvp.base.BaseActivity;
import com.ixletor.app.newmvp.base.BaseHttpBean;
import com.ixletor.app.newmvp.httpbean.NewMoreDataCateBean;
import com.ixletor.app.newmvp.presenter.NewMorePresenter;
import com.jess.arms.R;
import com.liaoinstan.springview.container.DefaultFooter;
import com.liaoinstan.springview.container.DefaultHeader;
import com.liaoinstan.springview.widget.SpringView;

import java.util.List;

/***
 * 新闻列表
 */

public class NewDataListActivity extends BaseActivity implements BaseQuickAdapter.OnItemClickListener {

    @BindView(R.id.recycle_view)
    RecyclerView recycleView;
    @BindView(R.id.springview)
    SpringView springView;

    private String cate_id;

    private NewDataListAdapter newDataListAdapter;
    private NewMorePresenter newMorePresenter;


    /**
     * 1-based page index; it is raised before a load-more request and lowered again if that
     * request fails.
     */
    private int page = 1;
    private int count = 10;
    /**
     * True for a refresh, which replaces the items, and false for a load-more, which appends them;
     * showData and showError both branch on it.
     */
    private boolean pull = true;


    @Override
    public int getLayoutID() {
        return com.ixletor.app.R.layout.activity_newdatalist;
    }

    @Override
    public void init() {
        String title = getIntent().getStringExtra("title");
        cate_id = getIntent().getStringExtra("cate_id");
        setTitle(title);
        newDataListAdapter = new NewDataListAdapter();
        newDataListAdapter.setOnItemClickListener(this);
        recycleView.setLayoutManager(new LinearLayoutManager(mContext));
        recycleView.setAdapter(newDataListAdapter);


        springView.setListener(new SpringView.OnFreshListener() {
            @Override
            public void onRefresh() {
                // Load-more stays off during a refresh; showData turns it back on only after a
                // full page.
                springView.setEnableFooter(false);
                page = 1;
                pull = true;
                loadData();
            }

            @Override
            public void onLoadmore() {
                page++;
                pull = false;
                loadData();
            }
        });

        springView.setHeader(new DefaultHeader(mContext));
        springView.setFooter(new DefaultFooter(mContext));
        springView.setEnableFooter(false);
        // The first page is therefore loaded through onRefresh, with page 1 and pull true.
        springView.callFreshDelay();// 自动下拉刷新
    }

    private void loadData() {
        if (newMorePresenter == null) {
            newMorePresenter = new NewMorePresenter(this);
        }
        newMorePresenter.getCatePresenter(page, count, cate_id);
    }

    @Override
    public void showError(String error) {
        super.showError(error);
        springView.onFinishFreshAndLoad();
        // Example: a load-more from page 2 sets page 3; on failure page returns to 2, so the next
        // load-more asks for page 3 again.
        if (!pull) page--;
    }

    @Override
    public void showData(BaseHttpBean baseHttpBean) {
        if (baseHttpBean instanceof NewMoreDataCateBean) {
            List<NewMoreDataCateBean.DataBean> data = ((NewMoreDataCateBean) baseHttpBean).getData();
            springView.onFinishFreshAndLoad();
            // On refresh, fewer than 10 items means the last page, so a no-more-data footer is
            // added once and load-more is disabled; 10 or more removes the footers and enables
            // load-more; zero items shows the empty view.
            if (pull) {
                newDataListAdapter.setNewData(data);
                if (data.size() > 0) {
                    if (data.size() < count) {
                        if (newDataListAdapter.getFooterViewsCount() == 0) {
                            newDataListAdapter.addFooterView(AdapterViewUtils.getNoDataViwe(mContext));
                        }
                        springView.setEnableFooter(false);
                    } else {
                        newDataListAdapter.removeAllFooterView();
                        springView.setEnableFooter(true);
                    }
                } else {
                    newDataListAdapter.setEmptyView(AdapterViewUtils.getEmptyViwe(mContext));
                }
            } else {
                // On load-more, items are appended; for example, 4 items, or an empty page, is
                // below 10, so the footer is added once and further load-more is disabled.
                newDataListAdapter.addData(data);
                if (data.size() < count) {
                    if (newDataListAdapter.getFooterViewsCount() == 0) {
                        newDataListAdapter.addFooterView(AdapterViewUtils.getNoDataViwe(mContext));
                    }
                    springView.setEnableFooter(false);
                } else {
                    springView.setEnableFooter(true);
                }
            }
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        NewMoreDataCateBean.DataBean dataBean = (NewMoreDataCateBean.DataBean) adapter.getItem(position);
        String info_url = dataBean.getInfo_url();
        String title = dataBean.getTitle();
        String cover = dataBean.getCover();
        String id = dataBean.getId();

        Intent intent = new Intent(mContext, WebViewActivity.class);
        intent.putExtra("url", info_url);
        intent.putExtra("title", title);
        intent.putExtra("imgUrl", cover);
        intent.putExtra("id", id);
        startActivity(intent);
    }
}
