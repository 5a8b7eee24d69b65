/*
 * Shows a pull-to-refresh list of exam categories for one category id passed in the fragment
 * arguments, and opens an exam screen for a tapped row. newInstance stores the id, and init reads
 * it back and wires up the list and the refresh header. A pull, or a fetchData call, asks a lazily
 * created presenter for data, which comes back through showData to fill the adapter.
 */
package com.ixletor.app.home.mvp.ui.more.exam.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ixletor.app.R;
import com.ixletor.app.app.utils.AdapterViewUtils;
import com.ixletor.app.home.mvp.ui.more.exam.activity.ExamActivity;
import com.ixletor.app.home.mvp.ui.more.exam.adapter.ExamMoudleListAdapter;
import com.ixletor.app.newmvp.base.BaseFragment;
import com.ixletor.app.newmvp.base.BaseHttpBean;
import com.ixletor.app.newmvp.httpbean.ExamTypeBean;
import com.ixletor.app.newmvp.presenter.ExamTypePresenter;
import com.liaoinstan.springview.container.DefaultHeader;
import com.liaoinstan.springview.widget.SpringView;

import java.util.List;

public class ExamTypeListFragment extends BaseFragment implements BaseQuickAdapter.OnItemClickListener {
    @BindView(com.jess.arms.R.id.springview)
    SpringView springView;
    @BindView(R.id.empty)
    ImageView empty;
    @BindView(com.jess.arms.R.id.recycle_view)
    RecyclerView recycleView;

    private ExamMoudleListAdapter adapter;
    private ExamTypePresenter examTypePresenter;
    private String cate_id;

    /**
     * The id travels in the arguments bundle under the key that init reads. A plain constructor
     * leaves getArguments null, so init fails unless the fragment was built here.
     */
    public static ExamTypeListFragment newInstance(String cate_id) {
        Bundle bundle = new Bundle();
        bundle.putString("cate_id", cate_id);
        ExamTypeListFragment examTypeListFragment = new ExamTypeListFragment();
        examTypeListFragment.setArguments(bundle);
        return examTypeListFragment;
    }
    @Override
    public void init() {
        cate_id = getArguments().getString("cate_id");
        springView.setType(SpringView.Type.FOLLOW);
        adapter = new ExamMoudleListAdapter();
        adapter.setOnItemClickListener(this);
        recycleView.setLayoutManager(new LinearLayoutManager(mContext));
        recycleView.setItemAnimator(new DefaultItemAnimator());
        recycleView.setAdapter(adapter);
        springView.setListener(new SpringView.OnFreshListener() {
            @Override
            public void onRefresh() {
                // The footer is disabled again on each refresh, and the load-more callback has an
                // empty body.
                springView.setEnableFooter(false);
                fetchData();
            }

            @Override
            public void onLoadmore() {
            }
        });
        springView.setHeader(new DefaultHeader(mContext));
        springView.setEnableFooter(false);
    }
    @Override
    public void fetchData() {
        // The presenter is created on the first fetch and reused for every later refresh.
        if (examTypePresenter == null)
            examTypePresenter = new ExamTypePresenter(this);
        examTypePresenter.getExamType(cate_id);
    }

    @Override
    public void showData(BaseHttpBean baseHttpBean) {
        // Only ExamTypeBean responses change the list or end the refresh animation.
        if (baseHttpBean instanceof ExamTypeBean) {
            List<ExamTypeBean.DataBean> data = ((ExamTypeBean) baseHttpBean).getData();
            adapter.setNewData(data);
            // With zero rows the adapter shows the placeholder view from AdapterViewUtils instead
            // of a blank list.
            if (data.size() == 0)
                adapter.setEmptyView(AdapterViewUtils.getEmptyViwe(mContext));
            springView.onFinishFreshAndLoad();
        }
    }
    @Override
    public void onItemClick(BaseQuickAdapter outAdapter, View view, int position) {
        // The tapped row's category id and title are forwarded to ExamActivity as the extras
        // cate_id and title.
        ExamTypeBean.DataBean dataBean = (ExamTypeBean.DataBean) outAdapter.getItem(position);
        String id = dataBean.getCate_id();
        String cate_title = dataBean.getTitle();
        Intent intent = new Intent(mContext, ExamActivity.class);
        intent.putExtra("cate_id", id);
        intent.putExtra("title", cate_title);
        startActivity(intent);

    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_examtype_list;
    }
}
