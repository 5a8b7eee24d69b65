/*
 * Shows a "more" screen: nine fixed buttons that open directory lists or the news list, plus a
 * list of news items loaded through NewMorePresenter. init builds the adapter over listBeans and
 * calls fetchData. showData refills that same list and stores the category id that the last button
 * later forwards. Tapping a row opens the details for that item's id.
 */
package com.ixletor.app.home.mvp.ui.main.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixletor.app.R;
import com.ixletor.app.home.mvp.ui.more.news.activity.NewsActivity;
import com.ixletor.app.home.mvp.ui.more.news.activity.NewsDetailsActivity;
import com.ixletor.app.newmvp.activity.NewDirectoryListActivity;
import com.ixletor.app.newmvp.adapter.NewMoreListAdapter;
import com.ixletor.app.newmvp.base.BaseFragment;
import com.ixletor.app.newmvp.base.BaseHttpBean;
import com.ixletor.app.newmvp.httpbean.NewsMoreBean;
import com.ixletor.app.newmvp.presenter.NewMorePresenter;
import com.yanzhenjie.sofia.StatusView;

import java.util.ArrayList;
import java.util.List;

public class HomeNewMoreFragment extends BaseFragment implements NewMoreListAdapter.OnClickListener {

    @BindView(com.baijiayun.live.ui.R.id.status_view)
    StatusView statusView;
    @BindView(R.id.more_kszn_btn)
    TextView moreKsznBtn;
    @BindView(R.id.more_ksdg_btn)
    TextView moreKsdgBtn;
    @BindView(R.id.more_sjjg_btn)
    TextView moreSjjgBtn;
    @BindView(R.id.more_bbgs_btn)
    TextView moreBbgsBtn;
    @BindView(R.id.more_bbyf_btn)
    TextView moreBbyfBtn;
    @BindView(R.id.more_tgjy_btn)
    TextView moreTgjyBtn;
    @BindView(R.id.more_lwfb_btn)
    TextView moreLwfbBtn;
    @BindView(R.id.more_bylw_btn)
    TextView moreBylwBtn;
    @BindView(R.id.more_more_btn)
    TextView moreMoreBtn;
    @BindView(R.id.more_recyclerview)
    RecyclerView moreRecyclerview;

    private NewMorePresenter newMorePresenter;
    /**
     * Holds 0 until showData stores the category id from the response. The last button passes it
     * to NewsActivity.
     */
    private int cate_id;
    private NewMoreListAdapter newMoreListAdapter;
    /**
     * Shared with the adapter. showData changes it in place rather than replacing it, so the
     * adapter keeps showing this instance.
     */
    private List<NewsMoreBean.DataBean.ListBean> listBeans = new ArrayList<>();


    public static HomeNewMoreFragment newInstance() {
        HomeNewMoreFragment fragment = new HomeNewMoreFragment();
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_home_more;
    }

    @Override
    public void init() {
        statusView.setBackgroundColor(ContextCompat.getColor(mContext, R.color.colorPrimary));
        // The adapter is given the listBeans list.
        newMoreListAdapter = new NewMoreListAdapter(listBeans);
        // Row taps come back through onClick(position).
        newMoreListAdapter.setmOnClickListener(this);
        moreRecyclerview.setLayoutManager(new LinearLayoutManager(mContext));
        moreRecyclerview.setAdapter(newMoreListAdapter);
        fetchData();
    }

    @Override
    public void fetchData() {
        if (newMorePresenter == null) {
            newMorePresenter = new NewMorePresenter(this);
        }
        newMorePresenter.getNewMoreListPresenter();
    }

    /**
     * Eight buttons each pass a fixed title and an id from "1" to "8" to the directory list. The
     * ninth opens NewsActivity with the stored category id.
     */
    @OnClick({R.id.more_kszn_btn, R.id.more_ksdg_btn, R.id.more_sjjg_btn, R.id.more_bbgs_btn, R.id.more_bbyf_btn, R.id.more_tgjy_btn, R.id.more_lwfb_btn, R.id.more_bylw_btn, R.id.more_more_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.more_kszn_btn:
                starActivity("考试指南", "1");
                break;
            case R.id.more_ksdg_btn:
                starActivity("考试大纲", "2");
                break;
            case R.id.more_sjjg_btn:
                starActivity("试卷结构", "3");
                break;
            case R.id.more_bbgs_btn:
                starActivity("必备公式", "4");
                break;
            case R.id.more_bbyf_btn:
                starActivity("必备语法", "5");
                break;
            case R.id.more_tgjy_btn:
                starActivity("通关经验", "6");
                break;
            case R.id.more_lwfb_btn:
                starActivity("论文发表", "7");
                break;
            case R.id.more_bylw_btn:
                starActivity("毕业论文", "8");
                break;
            case R.id.more_more_btn:
                Intent intent = new Intent(mContext, NewsActivity.class);
                // Sent as an int extra; a tap before any data has arrived sends 0.
                intent.putExtra("cate_id", cate_id);
                startActivity(intent);
                break;
        }
    }

    /**
     * Passes the id as a String extra named "cate_id", a different type from the int extra of the
     * same name sent to NewsActivity.
     */
    private void starActivity(String title, String id) {
        Intent intent = new Intent(mContext, NewDirectoryListActivity.class);
        intent.putExtra("cate_id", id);
        intent.putExtra("title", title);
        startActivity(intent);
    }

    @Override
    public void showData(BaseHttpBean baseHttpBean) {
        if (baseHttpBean instanceof NewsMoreBean) {
            NewsMoreBean newsMoreBean = (NewsMoreBean) baseHttpBean;
            NewsMoreBean.DataBean dataBean = newsMoreBean.getData();
            // Kept for the NewsActivity button.
            cate_id = dataBean.getCate_id();
            List<NewsMoreBean.DataBean.ListBean> listBeans0 = dataBean.getList();

            // clear plus addAll keeps the list instance the adapter was built with, and
            // notifyDataSetChanged redraws every row.
            listBeans.clear();
            listBeans.addAll(listBeans0);
            newMoreListAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onClick(int position) {
        // position indexes listBeans, the same list the adapter displays, so it matches the tapped
        // row.
        NewsMoreBean.DataBean.ListBean listBean = listBeans.get(position);

        Intent intent = new Intent(mContext, NewsDetailsActivity.class);
        intent.putExtra("newsId", listBean.getId());
        startActivity(intent);
    }
}
