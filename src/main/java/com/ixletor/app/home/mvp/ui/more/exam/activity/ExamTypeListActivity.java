/*
 * Shows exam bank categories as ViewPager pages, one ExamTypeListFragment per category id. When a
 * cate_id extra is given, only that category is shown and the tabs and divider are hidden. When it
 * is missing, ExamTypePresenter is asked for the category list, and showData later builds one page
 * per category and links the tab strip to the pager. The title extra becomes the screen title,
 * with a default when it is empty.
 */
package com.ixletor.app.home.mvp.ui.more.exam.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.ixletor.app.R;
import com.ixletor.app.app.bean.FragmentBean;
import com.ixletor.app.home.mvp.ui.more.exam.fragment.ExamTypeListFragment;
import com.ixletor.app.home.mvp.ui.public_adapter.VPFragmentAdapter;
import com.ixletor.app.newmvp.base.BaseActivity;
import com.ixletor.app.newmvp.base.BaseHttpBean;
import com.ixletor.app.newmvp.httpbean.ExamTypeBean;
import com.ixletor.app.newmvp.presenter.ExamTypePresenter;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 研题库类别
 */
public class ExamTypeListActivity extends BaseActivity {
    @BindView(R.id.tabs)
    TabLayout tabs;
    @BindView(R.id.view_page)
    ViewPager viewPager;
    @BindView(R.id.view_line)
    View view_line;

    private ExamTypePresenter examTypePresenter;
    @Override
    public void init() {
        String title="";
        String cate_id="";
        Intent intent = getIntent();
        if (intent!=null){
            //需要展示的标题
            title=getIntent().getStringExtra("title");
            cate_id=getIntent().getStringExtra("cate_id");
        }
        // TextUtils.isEmpty treats null and "" alike, so a missing title extra also falls back to
        // the default title.
        setTitle(TextUtils.isEmpty(title)?"研题库":title);
        //没有cate_id时先通过接口获取研题库分类
        if (TextUtils.isEmpty(cate_id)){
            loadData();
        }else {
            // With one fixed category there is nothing to switch between, so the divider and tabs
            // are hidden and the pager holds a single page.
            view_line.setVisibility(View.GONE);
            tabs.setVisibility(View.GONE);
            List<FragmentBean> mFragments = new ArrayList<>();
            mFragments.add(new FragmentBean(title,ExamTypeListFragment.newInstance(cate_id)));
            viewPager.setAdapter(new VPFragmentAdapter(getSupportFragmentManager(), mFragments));
            // With one page the limit is 0; ViewPager raises any value below 1 to 1.
            viewPager.setOffscreenPageLimit(mFragments.size() - 1);
        }
    }
    private void loadData() {
        // The presenter is created on first use and reused on later loads.
        if (examTypePresenter == null) {
            examTypePresenter = new ExamTypePresenter(this);
        }
        examTypePresenter.getExamType("");
    }
    @Override
    public void showData(BaseHttpBean data) {
        // Responses of any other type are ignored, so the pager stays empty until category data
        // arrives.
        if (data instanceof ExamTypeBean){
            List<ExamTypeBean.DataBean> dataBeans = ((ExamTypeBean) data).getData();
            List<FragmentBean> mFragments = new ArrayList<>();
            // Pages follow the order of the returned categories; each page's title is that
            // category's title.
            for (int i=0;i<dataBeans.size();i++){
                mFragments.add(new FragmentBean(dataBeans.get(i).getTitle(), ExamTypeListFragment.newInstance(dataBeans.get(i).getCate_id())));
            }
            viewPager.setAdapter(new VPFragmentAdapter(getSupportFragmentManager(), mFragments));
            // With n categories the limit is n-1, which keeps every page alive; for example, 4
            // categories give a limit of 3, so no page is destroyed while swiping.
            viewPager.setOffscreenPageLimit(mFragments.size() - 1);

            // Scrollable mode lets many category titles overflow sideways instead of shrinking.
            // setupWithViewPager builds one tab per page of the adapter set just above.
            tabs.setTabMode(TabLayout.MODE_SCROLLABLE);
            tabs.setupWithViewPager(viewPager);
        }
    }

    @Override
    public int getLayoutID() {
        return R.layout.activity_exam_type_list;
    }
}
