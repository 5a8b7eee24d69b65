/*
 * Shows a two-pane school library: categories on the left and the children of the selected
 * category on the right. The type argument is read in init and chooses which presenter request
 * fetchData makes. showData fills the left list, marks the first category selected and fills the
 * right list with its children. A left click swaps the right list's contents. A right click opens
 * SchoolTypeActivity. Both lists are shared by reference with their adapters, so they are changed
 * in place and then followed by a notify call.
 */
package com.ixletor.app.newmvp.fragment.school;

import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.ixletor.app.R;
import com.ixletor.app.newmvp.activity.schoollibrary.SchoolTypeActivity;
import com.ixletor.app.newmvp.adapter.schoolLib.SchoolLibListLeftAdapter;
import com.ixletor.app.newmvp.adapter.schoolLib.SchoolLibListRightAdapter;
import com.ixletor.app.newmvp.base.BaseFragment;
import com.ixletor.app.newmvp.base.BaseHttpBean;
import com.ixletor.app.newmvp.httpbean.school.SchoolLibBean;
import com.ixletor.app.newmvp.intercallback.SchoolLibListOnClickListener;
import com.ixletor.app.newmvp.presenter.SchoolGuidePresenter;

import java.util.ArrayList;
import java.util.List;

public class SchoolLibFragment extends BaseFragment implements SchoolLibListOnClickListener {


    /**
     * Backing list of the left adapter. It is cleared and refilled rather than replaced, so the
     * adapter keeps seeing the same list object.
     */
    private  List<SchoolLibBean.DataBean> schoolDataBeans = new ArrayList<>();

    //列表类型，为1时请求标题分类数据
    private int type;

    @BindView(R.id.school_left_recyclerview)
    RecyclerView schoolLeftRecyclerview;
    @BindView(R.id.school_right_recyclerview)
    RecyclerView schoolRightRecyclerview;

    private SchoolLibListLeftAdapter schoolLibListAdapter;
    private SchoolGuidePresenter schoolGuidePresenter;
    /**
     * Backing list of the right adapter, holding the children of the currently shown category.
     */
    private List<SchoolLibBean.DataBean.ChildBean> collegeDataBean = new ArrayList<>();
    private SchoolLibListRightAdapter schoolLibListRightAdapter;

    /**
     * 新实例
     */
    public static SchoolLibFragment newInstance(int type) {
        // The type goes into the arguments under "type", which init reads back.
        Bundle args = new Bundle();
        args.putInt("type",type);
        SchoolLibFragment fragment = new SchoolLibFragment();
        fragment.setArguments(args);
        return fragment;
    }
    @Override
    public int getLayoutId() {
        return R.layout.fragment_schoollib;
    }

    @Override
    public void init()
    {


        // The arguments bundle comes from newInstance; init reads the type before fetchData uses
        // it.
        Bundle bundle = getArguments();
        type = bundle.getInt("type");

        //设置左侧适配器
        schoolLibListAdapter = new SchoolLibListLeftAdapter(mContext, schoolDataBeans,this);
        schoolLeftRecyclerview.setLayoutManager(new LinearLayoutManager(mContext));
            schoolLeftRecyclerview.setAdapter(schoolLibListAdapter);
        //设置右侧适配器
        schoolLibListRightAdapter=new SchoolLibListRightAdapter(mContext,collegeDataBean,this);
         schoolRightRecyclerview.setLayoutManager(new LinearLayoutManager(mContext));
        schoolRightRecyclerview.setAdapter(schoolLibListRightAdapter);
    }

    @Override
    public void fetchData() {

        // The presenter is created once and reused on later fetches.
        if (schoolGuidePresenter==null) {

            schoolGuidePresenter=new SchoolGuidePresenter(this);
        }


        // A type of 1 requests the title category data, and any other value requests the school
        // library list; both responses are expected back through showData.
        if (type==1){

            schoolGuidePresenter.getSchoolTitleTypePresenter();
        }else {

            schoolGuidePresenter.getSchoolLibListPresenter();
        }


    }


    @Override
    public void showData(BaseHttpBean t) {
        //展示左侧数据
        if (t instanceof SchoolLibBean) {

            List<SchoolLibBean.DataBean> data = ((SchoolLibBean) t).getData();

            if (data != null) {
               schoolDataBeans.clear();
               schoolDataBeans.addAll(data);
                // The loop acts only when i is 0, so only the first category is marked selected
                // and its children fill the right pane. With three categories, only the first is
                // flagged. If data is empty, the loop never runs and the right pane keeps its
                // previous contents.
                for (int i = 0; i < schoolDataBeans.size(); i++) {

                    if (i==0){
                        SchoolLibBean.DataBean dataBean = schoolDataBeans.get(i);
                        dataBean.setSelect(true);
                        List<SchoolLibBean.DataBean.ChildBean> child = dataBean.getChild();

                        collegeDataBean.clear();
                        collegeDataBean.addAll(child);
                        schoolLibListRightAdapter.notifyDataSetChanged();
                    }
                }
                schoolLibListAdapter.notifyDataSetChanged();

            }
        }

    }

    @Override
    public void schoolLibListLeftOnClick(int pos) {

        //展示右侧数据
        SchoolLibBean.DataBean dataBean = schoolDataBeans.get(pos);
        List<SchoolLibBean.DataBean.ChildBean> child = dataBean.getChild();

        collegeDataBean.clear();
        collegeDataBean.addAll(child);
        schoolLibListRightAdapter.notifyDataSetChanged();
    }

    @Override
    public void schoolLibListRightOnClick(int pos) {

        //跳转学校分类页面
        SchoolLibBean.DataBean.ChildBean childBean = collegeDataBean.get(pos);

        String id = childBean.getId();
        String title = childBean.getTitle();


        Intent intent=new Intent(mContext, SchoolTypeActivity.class);
        // The fragment's own type is passed along with the child's id and title.
        intent.putExtra("type",type);
        intent.putExtra("id",id);
        intent.putExtra("title",title);
        startActivity(intent);
    }
}
