/*
 * Shows one organisation and its courses. newInstance stores the organisation id, and initData
 * sets up the course list and asks the presenter for the organisation. The presenter returns it
 * through showOrganization, which fills the header and replaces the list with the organisation's
 * courses. The fragment is its own item-click listener, so a tapped course opens
 * CourseDetailsActivity.
 */
package com.ixletor.app.home.mvp.ui.organization.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ixletor.app.R;
import com.ixletor.app.app.bean.live.CourseOnline;
import com.ixletor.app.app.bean.organization.Organization;
import com.ixletor.app.app.utils.GlideLoaderUtil;
import com.ixletor.app.home.di.component.DaggerOrganizationComponent;
import com.ixletor.app.home.di.module.OrganizationModule;
import com.ixletor.app.home.mvp.contract.OrganizationContract;
import com.ixletor.app.home.mvp.presenter.OrganizationDetailsPresenter;
import com.ixletor.app.home.mvp.ui.course.activity.CourseDetailsActivity;
import com.ixletor.app.home.mvp.ui.public_adapter.CourseLiveRecyclerAdapter;
import com.jess.arms.base.BaseBackFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;

import javax.inject.Inject;

/**
 * 机构详情: the organisation's cover, name, intro and numbers, and its courses (a tap opens one).
 */
public class OrganizationDetailsFragment extends BaseBackFragment<OrganizationDetailsPresenter> implements
        OrganizationContract.DetailsView, BaseQuickAdapter.OnItemClickListener {
    /**
     * Injected before initData, which attaches it to the list. showOrganization fills it later.
     */
    @Inject
    CourseLiveRecyclerAdapter adapter;

    public static OrganizationDetailsFragment newInstance(String id) {
        Bundle args = new Bundle();
        // Stored under "id", the key initData sends to the presenter.
        args.putString("id", id);
        OrganizationDetailsFragment fragment = new OrganizationDetailsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        DaggerOrganizationComponent.builder()
                .appComponent(appComponent)
                .organizationModule(new OrganizationModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_organization_details, container, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setTitle("机构详情");
        RecyclerView recyclerView = getView().findViewById(R.id.recycle_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(_mActivity));
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(this);
        mPresenter.getOrganization(getArguments().getString("id"));
    }

    @Override
    public void showOrganization(Organization organization) {
        View view = getView();
        ((TextView) view.findViewById(R.id.organization_name)).setText(organization.getTitle());
        ((TextView) view.findViewById(R.id.organization_info)).setText(organization.getInfo());
        // The course and teacher counts are set only when the count object exists. Without it
        // those two views keep what the layout shows.
        if (organization.getCount() != null) {
            ((TextView) view.findViewById(R.id.organization_course_count)).setText(organization.getCount().getVideo_count() + "课程");
            ((TextView) view.findViewById(R.id.organization_student_count)).setText(organization.getCount().getTeacher_count() + "讲师");
        }
        GlideLoaderUtil.LoadImage(_mActivity, organization.getCover(), view.findViewById(R.id.organization_cover));
        // setNewData replaces the whole list, so a second delivery shows only the latest courses.
        adapter.setNewData(organization.getCourses());
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The cast relies on the adapter holding the CourseOnline items that showOrganization put
        // in.
        CourseOnline course = (CourseOnline) adapter.getItem(position);
        // has_event becomes a boolean by comparing it to 1, so 1 gives true and any other value,
        // such as 0 or 2, gives false.
        CourseDetailsActivity.start(_mActivity, course.getId(), course.getType(), "", null, course.getHas_event() == 1, 1);
    }

    @Override
    public void showMessage(String message) {
        ArmsUtils.snackbarText(message);
    }
}
