/*
 * Lists library articles under category tabs. Both requests are OkGo POSTs carrying the
 * oauth-token header, and their JSON is parsed by the nested Gson Callback. The category reply
 * adds one tab per category. TabLayout selects the first tab added and calls onTabSelected, which
 * sets cateId and loads page 1. Pull-to-refresh reloads page 1 and replaces the list; load-more
 * appends the next page. Every request is tagged with the activity so onDestroy can cancel them
 * together.
 */
package com.ixletor.app.home.mvp.ui.more.library.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.ixletor.app.R;
import com.ixletor.app.app.bean.library.Arr_Library;
import com.ixletor.app.app.bean.library.LibraryCategoryBean;
import com.ixletor.app.app.bean.library.LibraryCategorys;
import com.ixletor.app.app.bean.library.LibraryItemBean;
import com.ixletor.app.app.utils.AdapterViewUtils;
import com.ixletor.app.app.utils.Utils;
import com.ixletor.app.newmvp.activity.WebViewActivity;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.mvp.IPresenter;
import com.liaoinstan.springview.container.DefaultFooter;
import com.liaoinstan.springview.container.DefaultHeader;
import com.liaoinstan.springview.widget.SpringView;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.AbsCallback;
import com.lzy.okgo.model.Response;

/**
 * 文库: the article categories as tabs over the articles of the selected one, pulled to refresh
 * and paged; a tap opens the article's page.
 */
public class ArticleLibraryListActivity extends BaseActivity<IPresenter> implements TabLayout.OnTabSelectedListener {
    /**
     * COUNT is both the page size sent to the server and the threshold for "more": a reply of 10
     * or more items counts as a full page.
     */
    private static final int COUNT = 10;
    private SpringView springView;
    private TabLayout tabLayout;
    private String cateId = "";
    private int page = 1;

    /**
     * Each row shows the title, then the source and ctime joined by a space.
     */
    private final BaseQuickAdapter<LibraryItemBean, BaseViewHolder> adapter =
            new BaseQuickAdapter<LibraryItemBean, BaseViewHolder>(R.layout.item_article_library) {
                @Override
                protected void convert(BaseViewHolder helper, LibraryItemBean item) {
                    helper.setText(R.id.article_title, item.getTitle())
                            .setText(R.id.article_source, item.getSource() + " " + item.getCtime());
                }
            };

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_article_library;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setTitle("文库");
        findViewById(R.id.toolbar_back).setOnClickListener(v -> finish());
        RecyclerView recyclerView = findViewById(R.id.recycle_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener((a, view, position) -> {
            LibraryItemBean item = adapter.getItem(position);
            startActivity(new Intent(this, WebViewActivity.class).putExtra("url", item.getInfo_url())
                    .putExtra("title", item.getTitle()).putExtra("id", item.getId()));
        });
        springView = findViewById(R.id.springview);
        springView.setHeader(new DefaultHeader(this));
        springView.setFooter(new DefaultFooter(this));
        // The footer stays off until a load returns a full page.
        springView.setEnableFooter(false);
        springView.setListener(new SpringView.OnFreshListener() {
            @Override
            public void onRefresh() {
                loadList(true);
            }

            @Override
            public void onLoadmore() {
                loadList(false);
            }
        });
        tabLayout = findViewById(R.id.tab_layout);
        // The listener is registered before any tab exists, so selecting the first tab from the
        // category reply starts the first list load.
        tabLayout.addOnTabSelectedListener(this);
        OkGo.<LibraryCategorys>post("https://www.ixletor.com/service/library.getCategory")
                .tag(this)
                .headers("oauth-token", Utils.getNewAouthToken())
                .execute(new Callback<LibraryCategorys>(LibraryCategorys.class) {
                    @Override
                    public void onSuccess(Response<LibraryCategorys> response) {
                        // With no usable body no tabs are added, so no list request is ever made.
                        if (response.body() == null || response.body().getData() == null) return;
                        for (LibraryCategoryBean category : response.body().getData()) {
                            tabLayout.addTab(tabLayout.newTab().setText(category.getTitle()).setTag(category.getId()));
                        }
                    }
                });
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        // The tag is the category id attached when the tab was built.
        cateId = (String) tab.getTag();
        loadList(true);
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }

    private void loadList(boolean first) {
        // A first load restarts at 1; otherwise page 2 becomes 3.
        page = first ? 1 : page + 1;
        OkGo.<Arr_Library>post("https://www.ixletor.com/service/library.getList")
                .tag(this)
                .params("cate_id", cateId)
                .params("page", String.valueOf(page))
                .params("count", String.valueOf(COUNT))
                .headers("oauth-token", Utils.getNewAouthToken())
                .execute(new Callback<Arr_Library>(Arr_Library.class) {
                    @Override
                    public void onSuccess(Response<Arr_Library> response) {
                        if (response.body() == null || response.body().getData() == null) return;
                        if (first) {
                            // The "no more" footer is dropped before new data arrives, so a
                            // refreshed list that has more pages doesn't keep the end marker.
                            adapter.removeAllFooterView();
                            adapter.setNewData(response.body().getData());
                        } else {
                            adapter.addData(response.body().getData());
                        }
                        // A reply of 10 items sets more to true and 7 sets it false. If the last
                        // page holds exactly 10, one more load-more returns 0 items and ends the
                        // paging.
                        boolean more = response.body().getData().size() >= COUNT;
                        // An empty list gets the empty view. Otherwise the end footer is added
                        // once; the count check keeps repeated short loads from stacking footers.
                        if (adapter.getData().isEmpty()) {
                            adapter.setEmptyView(AdapterViewUtils.getEmptyViwe(ArticleLibraryListActivity.this));
                        } else if (!more && adapter.getFooterViewsCount() == 0) {
                            adapter.addFooterView(AdapterViewUtils.getNoDataViwe(ArticleLibraryListActivity.this));
                        }
                        springView.setEnableFooter(more);
                    }

                    @Override
                    public void onError(Response<Arr_Library> response) {
                        super.onError(response);
                        // A failed load-more steps page back, so the next attempt asks for the
                        // same page again.
                        if (!first) page--;
                    }

                    @Override
                    public void onFinish() {
                        // Runs after success and after failure, so the pull or load animation
                        // always ends.
                        springView.onFinishFreshAndLoad();
                    }
                });
    }

    @Override
    protected void onDestroy() {
        // Cancelling by tag stops pending callbacks from touching views after the activity is
        // gone.
        OkGo.getInstance().cancelTag(this);
        super.onDestroy();
    }

    /** A reply parsed with Gson into the given bean. */
    private abstract static class Callback<T> extends AbsCallback<T> {
        /**
         * The bean class Gson builds from the reply text.
         */
        private final Class<T> type;

        Callback(Class<T> type) {
            this.type = type;
        }

        @Override
        public T convertResponse(okhttp3.Response response) throws Throwable {
            // A null body yields null, which both onSuccess handlers treat as nothing to show.
            // string() consumes the body, so it is read only here.
            return response.body() == null ? null : new Gson().fromJson(response.body().string(), type);
        }
    }
}
