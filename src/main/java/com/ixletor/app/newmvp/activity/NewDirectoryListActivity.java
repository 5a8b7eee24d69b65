/*
 * Shows one level of a category tree as a list and decides where the user goes next. The level's
 * id and title arrive as intent extras, loadData asks the presenter for that category's children,
 * and the presenter's answer comes back through showData. A non-empty answer fills the adapter,
 * and tapping a row opens another instance of this screen one level deeper. An empty answer
 * replaces this screen with NewDataListActivity for the same id and title, so a leaf category
 * never shows an empty directory.
 */
package com.ixletor.app.newmvp.activity;

import android.content.Intent;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ixletor.app.newmvp.adapter.NewDirectoryListAdapter;
import com.ixletor.app.newmvp.base.BaseActivity;
import com.ixletor.app.newmvp.base.BaseHttpBean;
import com.ixletor.app.newmvp.httpbean.NewMoreDataCateBean;
import com.ixletor.app.newmvp.presenter.NewMorePresenter;
import com.jess.arms.R;
import com.liaoinstan.springview.container.DefaultFooter;
import com.liaoinstan.springview.container.DefaultHeader;
import com.liaoinstan.springview.widget.SpringView;

import java.util.ArrayList;
import java.util.List;

public class NewDirectoryListActivity extends BaseActivity implements BaseQuickAdapter.OnItemClickListener {
    @BindView(R.id.recycle_view)
    RecyclerView recycleView;
    @BindView(R.id.springview)
    SpringView springView;
    @BindView(com.ixletor.app.R.id.toolbar)
    Toolbar toolbar;
    /**
     * Category whose children are listed here. It is overwritten from the intent in init and sent
     * unchanged on every load.
     */
    private String cate_id = "";
    private String title;
    private NewDirectoryListAdapter newDataListAdapter;
    /**
     * Copy of the last category response. onItemClick uses its size to choose between the data
     * list and a deeper directory.
     */
    private List<NewMoreDataCateBean.DataBean> dataBeanList = new ArrayList<>();

    @Override
    public int getLayoutID() {
        return com.ixletor.app.R.layout.activity_newdatalist;
    }

    @Override
    public void init() {
        Intent intent = getIntent();
        // Both extras are forwarded to whichever screen opens next, so they must be read before
        // the first load.
        cate_id = intent.getStringExtra("cate_id");
        title = intent.getStringExtra("title");
        setTitle(title);

        springView.setType(SpringView.Type.FOLLOW);
        // Pull-to-refresh reloads the same category, and load-more is left empty because the whole
        // level comes back in one response.
        springView.setListener(new SpringView.OnFreshListener() {
            @Override
            public void onRefresh() {
                // The footer stays off for the whole lifetime of the screen, since there is never
                // a next page to load.
                springView.setEnableFooter(false);
                loadData();
            }

            @Override
            public void onLoadmore() {

            }
        });

        springView.setHeader(new DefaultHeader(mContext));
        springView.setFooter(new DefaultFooter(mContext));
        springView.setEnableFooter(false);
        newDataListAdapter = new NewDirectoryListAdapter();
        newDataListAdapter.setOnItemClickListener(this);
        recycleView.setLayoutManager(new LinearLayoutManager(mContext));
        recycleView.setAdapter(newDataListAdapter);
        loadData();
    }


    private NewMorePresenter newMorePresenter;

    /**
     * Creates the presenter on first use and reuses it afterwards. The category id goes out
     * unchanged on each call, so a refresh only repeats the first request.
     */
    private void loadData() {
        if (newMorePresenter == null) {
            newMorePresenter = new NewMorePresenter(this);
        }
        newMorePresenter.getCatePresenter(cate_id);
    }

    @Override
    public void showData(BaseHttpBean bean) {
        if (bean instanceof NewMoreDataCateBean) {
            NewMoreDataCateBean cateBean = (NewMoreDataCateBean) bean;
            List<NewMoreDataCateBean.DataBean> dataBeans = cateBean.getData();
            // Clearing before adding means a refresh replaces the old rows instead of appending a
            // second copy of them.
            dataBeanList.clear();
            dataBeanList.addAll(dataBeans);
            springView.onFinishFreshAndLoad();
            if (dataBeans.size() > 0) {
                newDataListAdapter.setNewData(dataBeans);
            } else {
                //直接进入下一页面
                Intent intent = new Intent(mContext, NewDataListActivity.class);
                intent.putExtra("cate_id", cate_id);
                intent.putExtra("title", title);
                startActivity(intent);
                finish();
            }
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The row's child id and title become the extras of the next screen, so each tap goes
        // exactly one level deeper.
        NewMoreDataCateBean.DataBean dataBean = (NewMoreDataCateBean.DataBean) adapter.getItem(position);

        if (dataBeanList.size() == 0) {
            //直接进入下一页面
            Intent intent = new Intent(mContext, NewDataListActivity.class);
            intent.putExtra("cate_id", cate_id);
            intent.putExtra("title", title);
            startActivity(intent);
        } else {
            //再进入二级目录页面进行二层差值
            String cate_id = dataBean.getId();
            String title = dataBean.getTitle();
            Intent intent = new Intent(mContext, NewDirectoryListActivity.class);
            intent.putExtra("cate_id", cate_id);
            intent.putExtra("title", title);
            startActivity(intent);
        }
    }
}
