/*
 * Lists live courses matching a keyword in a pull-to-refresh list with load-more, inside the
 * search screen. The keyword is set from outside through setKeyword, and loadData then sends it to
 * the presenter's shared course search, with every other filter left empty or zero. The presenter
 * fills the injected adapter and calls back through the view methods: hideLoading stops the spring
 * animation, and showSpingViewFooterEnable turns load-more on or off. The free-course, category
 * and state callbacks do nothing on this screen. Tapping a row opens that course's detail page.
 */
package com.ixletor.app.home.mvp.ui.search.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ixletor.app.app.bean.CommonCategory;
import com.ixletor.app.app.bean.course.FreeCourseSearch;
import com.ixletor.app.app.bean.live.CourseOnline;
import com.ixletor.app.home.di.component.DaggerSearchComponent;
import com.ixletor.app.home.di.module.SearchModule;
import com.ixletor.app.home.mvp.contract.SearchContract;
import com.ixletor.app.home.mvp.presenter.SearchCoursesPresenter;
import com.ixletor.app.home.mvp.ui.course.activity.CourseDetailsActivity;
import com.ixletor.app.home.mvp.ui.public_adapter.CourseLiveRecyclerAdapter;
import com.jess.arms.R;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.liaoinstan.springview.container.DefaultFooter;
import com.liaoinstan.springview.container.DefaultHeader;
import com.liaoinstan.springview.widget.SpringView;

import java.util.ArrayList;

import javax.inject.Inject;

/**
 * The live courses whose title holds the keyword, pulled to refresh and paged into the adapter the
 * presenter fills; a tap opens the course.
 */
public class SearchLiveCoursesFragment extends BaseFragment<SearchCoursesPresenter> implements SearchContract.View,
        BaseQuickAdapter.OnItemClickListener {
    @BindView(R.id.springview)
    SpringView springView;
    @BindView(R.id.recycle_view)
    RecyclerView recyclerView;
    /**
     * Injected together with the presenter, so the list and the presenter fill the same adapter
     * instance.
     */
    @Inject
    CourseLiveRecyclerAdapter adapter;

    /**
     * Starts empty, so the first load made in initData runs the search with no keyword.
     */
    private String keyword = "";

    public static SearchLiveCoursesFragment newInstance() {
        return new SearchLiveCoursesFragment();
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        DaggerSearchComponent.builder()
                .appComponent(appComponent)
                .searchModule(new SearchModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(com.ixletor.app.R.layout.include_springview_recyclerview, container, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        recyclerView.setLayoutManager(new LinearLayoutManager(_mActivity));
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(this);
        // FOLLOW makes the header and footer move along with the content as it is pulled.
        springView.setType(SpringView.Type.FOLLOW);
        springView.setHeader(new DefaultHeader(_mActivity));
        springView.setFooter(new DefaultFooter(_mActivity));
        // Load-more stays off until the presenter reports that another page exists.
        springView.setEnableFooter(false);
        springView.setListener(new SpringView.OnFreshListener() {
            @Override
            public void onRefresh() {
                loadData(true);
            }

            @Override
            public void onLoadmore() {
                loadData(false);
            }
        });
        loadData(true);
    }

    /**
     * Only stores the keyword. The caller must call loadData afterwards for the list to change.
     */
    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    /**
     * Called by SearchMainFragment as well as by the spring gestures. A refresh asks the presenter
     * for the first page with the current keyword.
     */
    public void loadData(boolean isRefresh) {
        try {
            // Only the keyword and the refresh flag vary; every other argument is fixed at an
            // empty string, 0 or false.
            mPresenter.searchCourses(keyword, "", 0, "", "", "", 0, 0, 0, isRefresh, false);
        } catch (Exception e) {
            // Any exception from the presenter call is printed and swallowed, so a failed search
            // leaves the list as it was.
            e.printStackTrace();
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The cast assumes every adapter item is a CourseOnline.
        CourseOnline course = (CourseOnline) adapter.getItem(position);
        // The event flag is true only when has_event is exactly 1.
        CourseDetailsActivity.start(_mActivity, course.getId(), course.getType(), "", null, course.getHas_event() == 1, 1);
    }

    @Override
    public void hideLoading() {
        springView.onFinishFreshAndLoad();
    }

    @Override
    public void showFreeCourseSearch(ArrayList<FreeCourseSearch> freeCourseSearches, boolean isRefresh) {
    }

    @Override
    public void showSpingViewFooterEnable(boolean enable) {
        springView.setEnableFooter(enable);
    }

    @Override
    public void showCategoryWindows(ArrayList<CommonCategory> categories) {
    }

    @Override
    public void showStateViewState(int state) {
    }

    @Override
    public void showMessage(String message) {
        ArmsUtils.snackbarText(message);
    }
}
