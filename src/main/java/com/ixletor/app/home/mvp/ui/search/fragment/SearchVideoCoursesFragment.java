/*
 * Shows courses in a list filtered by category tabs and a keyword, with pull-to-refresh and
 * load-more. initData reads the creation arguments, sets up the adapter and refresh view, then
 * requests the category list; its success callback builds one tab per category, picks cate_id and
 * starts the first refresh. Every load goes through loadData to the presenter, which calls back
 * showFreeCourseSearch to replace or append rows. That method also switches load-more on or off
 * using a page size of 10. Picking a tab changes cate_id and forces a refresh, while setKeyword
 * only stores the keyword for the next load.
 */
package com.ixletor.app.home.mvp.ui.search.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ixletor.app.app.bean.CommonCategory;
import com.ixletor.app.app.bean.course.FreeCourseSearch;
import com.ixletor.app.app.utils.AdapterViewUtils;
import com.ixletor.app.app.utils.Utils;
import com.ixletor.app.home.di.component.DaggerSearchComponent;
import com.ixletor.app.home.di.module.SearchModule;
import com.ixletor.app.home.mvp.contract.SearchContract;
import com.ixletor.app.home.mvp.presenter.SearchCoursesPresenter;
import com.ixletor.app.home.mvp.ui.course.activity.CourseDetailsActivity;
import com.ixletor.app.home.mvp.ui.public_adapter.FreeSearchCoursesAdapter;
import com.ixletor.app.newmvp.activity.FreeClassDetailsActivity;
import com.ixletor.app.newmvp.customview.ZYLoadingProgress;
import com.ixletor.app.newmvp.httpbean.newfenlei.CateListBean;
import com.ixletor.app.newmvp.httpbean.newfenlei.Data;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.jess.arms.R;
import com.jess.arms.base.BaseBackFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.liaoinstan.springview.container.DefaultFooter;
import com.liaoinstan.springview.container.DefaultHeader;
import com.liaoinstan.springview.widget.SpringView;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.AbsCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;

import java.util.ArrayList;

import okhttp3.ResponseBody;

public class SearchVideoCoursesFragment extends BaseBackFragment<SearchCoursesPresenter>
        implements SearchContract.View, BaseQuickAdapter.OnItemClickListener, TabLayout.OnTabSelectedListener {

    /**
     * Category id sent with every load; empty until the category callback or a tab selection sets
     * it.
     */
    private String cate_id = "";
    /**
     * Stays empty until setKeyword is called; only read when loadData runs.
     */
    private String keyword = "";
    private String location = "";
    private String order = "default";
    private String vipid= "";
    private String cate_title= "";
    /**
     * Passed to both the adapter and the presenter; a value of 6 also changes which screen an item
     * click opens.
     */
    private int type = 1;
    private int free = 0;
    private int charge = 0;
    private int vip_level = 0;
    private ZYLoadingProgress mLoadingProgress;
    @BindView(R.id.springview)
    SpringView springView;
    @BindView(R.id.recycle_view)
    RecyclerView recyclerView;
    @BindView(com.ixletor.addis.aliplayer.R.id.tab_layout)
    TabLayout tabLayout;
    private FreeSearchCoursesAdapter adapter;
    /**
     * Indexed by tab position in onTabSelected, so its order must match the order the tabs were
     * added.
     */
    ArrayList<Data> commonCategories = new ArrayList<>();
    //是否是点击banner条跳转过来的,默认不是
    public static SearchVideoCoursesFragment newInstance(int type, String vipid,boolean isFromBanner) {
        // Delegates with an empty orderBy and free 0. Because the key is present, initData's
        // getString default does not apply, so order becomes "" rather than "default".
        return newInstance(type, "",vipid,isFromBanner,0);
    }
    public static SearchVideoCoursesFragment newInstance(int type, String orderBy,String vipid,boolean isFromBanner,int free) {
        Bundle args = new Bundle();
        args.putInt("type", type);
        args.putString("vipid", vipid);
        args.putString("orderBy", orderBy);
        args.putBoolean("isFromBanner", isFromBanner);
        args.putInt("free", free);
        SearchVideoCoursesFragment fragment = new SearchVideoCoursesFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        DaggerSearchComponent
                .builder()
                .appComponent(appComponent)
                .searchModule(new SearchModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(com.ixletor.app.R.layout.fragment_search_courses, container, false);
    }

    @Override
    public void setData(Object data) {

    }

    @Override
    public void initData(Bundle savedInstanceState) {
        mLoadingProgress = new ZYLoadingProgress(_mActivity, getString(com.ixletor.app.R.string.strLoading),true,null);
        // Assumes the fragment was built through newInstance; without arguments getArguments()
        // returns null and these reads throw.
        type = getArguments().getInt("type");
        vipid = getArguments().getString("vipid");
        order = getArguments().getString("orderBy","default");
        free = getArguments().getInt("free");
        adapter = new FreeSearchCoursesAdapter(type);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(this);

        springView.setType(SpringView.Type.FOLLOW);
        springView.setListener(new SpringView.OnFreshListener() {
            @Override
            public void onRefresh() {
                // Load-more is turned off while the first page reloads; showFreeCourseSearch turns
                // it back on only when a full page arrives.
                springView.setEnableFooter(false);
                loadData(true);
            }

            @Override
            public void onLoadmore() {
                loadData(false);
            }
        });
        springView.setHeader(new DefaultHeader(getActivity()));
        springView.setFooter(new DefaultFooter(getActivity()));
        // Load-more starts disabled until a result of at least 10 rows has been shown.
        springView.setEnableFooter(false);
        tabLayout.addOnTabSelectedListener(this);
       //加载遍标签
        postType();
    }

    //加载标签
    private void postType() {
        ((PostRequest) ((PostRequest) ((PostRequest) OkGo.post("https://www.app.example/service/home.getCateList")
                .tag(this))
                .params("id","1", new boolean[0]))
                .headers("oauth-token",Utils.getNewAouthToken()))
                .execute(new AbsCallback<CateListBean>() {
                    // Parses the raw body with Gson. A missing response or body yields a null
                    // result, which onSuccess treats as no categories.
                    @Override
                    public CateListBean convertResponse(okhttp3.Response response) throws Throwable {
                        if (response==null){
                            return null;
                        }
                        ResponseBody body = response.body();
                        if (body==null){
                            return null;
                        }
                        // The body stream can be read only once, so the string is kept and parsed
                        // from this copy.
                        String s = body.string();
                        return new Gson().fromJson(s,CateListBean.class);
                    }

                    @Override
                    public void onSuccess(Response<CateListBean> response) {
                        mLoadingProgress.hide();
                        CateListBean body = response.body();
                        Log.e("NEWTYPE",String.valueOf(body));
                        if (body!=null){
                            ArrayList<Data> data = (ArrayList<Data>) body.getData();
                            if (data == null) {
                                return;
                            }
                            // In practice this is true only while the list is still empty, so tabs
                            // are built from the first non-null category list only.
                            if (commonCategories.size()==0||commonCategories.size()!=commonCategories.size()) {
                                // Assigned before any tab is added: adding the first tab to an
                                // empty TabLayout selects it and runs onTabSelected, which reads
                                // this list by position.
                                commonCategories = data;

                                for(int i = 0; i < commonCategories.size(); i++){
                                    Data commonCategory = commonCategories.get(i);
                                    String typename = commonCategory.getTitle();
                                    String id = commonCategory.getId();
                                    // The category whose title equals this literal overrides the
                                    // id set by the automatic first-tab selection; if none
                                    // matches, cate_id keeps that first tab's id.
                                    if ("全部".equals(typename)){
                                        cate_id = id;
                                    }
                                    // The tag carries the category id so onTabSelected can read it
                                    // back without looking up the list.
                                    tabLayout.addTab(tabLayout.newTab().setText(typename).setTag(id));
                                }
                                // Loads the first page with the chosen cate_id, in addition to any
                                // refresh started by the first tab's selection.
                                loadData(true);
                            }
                        }
                    }

                    @Override
                    public void onError(Response<CateListBean> response) {
                        super.onError(response);
                        mLoadingProgress.hide();
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        mLoadingProgress.hide();
                    }
                });
    }

    public void setKeyword(String keyword){
        this.keyword = keyword;
    }
    
    /**
     * Any exception thrown while calling the presenter is printed and dropped, so a failed call
     * leaves the list as it was.
     */
    public void loadData(boolean isRefresh){
        try {
            mPresenter.getFreeCourses(keyword, cate_id, isRefresh, type);

        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public void showLoading() {
        mLoadingProgress.show();
        // Ends any running pull or load-more animation whenever the loading state changes.
        springView.onFinishFreshAndLoad();
    }

    @Override
    public void hideLoading() {
        mLoadingProgress.hide();
        springView.onFinishFreshAndLoad();
    }

    @Override
    public void showMessage(String message) {
        // A null message throws here, before any snackbar is shown.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        pop();
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The adapter item is cast to FreeCourseSearch; its id is the only value passed to the
        // next screen.
        FreeCourseSearch entity = (FreeCourseSearch)adapter.getItem(position);
        String id = entity.getId();
        entity.getCover();

        // Type 6 opens CourseDetailsActivity with fixed extra arguments. Every other type opens
        // FreeClassDetailsActivity with the id under "courseId".
        if (type == 6){
            SearchMainFragment searchMainFragment = (SearchMainFragment) getParentFragment();
            CourseDetailsActivity.start(_mActivity, id,"0","",null,false,1);
        }else {
            Intent intent = new Intent(_mActivity, FreeClassDetailsActivity.class);
            intent.putExtra("courseId", id);
            startActivity(intent);
        }
    }

    /**
     * Pages of fewer than 10 rows are treated as the end of the data. Example: a refresh with 7
     * rows adds the no-data footer and disables load-more, 10 rows remove footers and enable it,
     * and 0 rows show the empty view and leave the footer as it was.
     */
    @Override
    public void showFreeCourseSearch(ArrayList<FreeCourseSearch> mFreeCoursesSearch, boolean isRefresh) {
        if (isRefresh){
            adapter.setNewData(mFreeCoursesSearch);
            if (mFreeCoursesSearch.size() > 0){
                if (mFreeCoursesSearch.size() < 10){
                    // The check stops repeated short pages from stacking several no-data footers.
                    if (adapter.getFooterViewsCount() == 0) {
                        adapter.addFooterView(AdapterViewUtils.getNoDataViwe(getContext()));
                    }
                    springView.setEnableFooter(false);
                }else {
                    adapter.removeAllFooterView();
                    springView.setEnableFooter(true);
                }
            }else {
                adapter.setEmptyView(AdapterViewUtils.getEmptyViwe(getContext()));
            }
        }else {
            // The branch for appended rows: 3 more rows add the no-data footer and stop further
            // load-more, while 10 keep it enabled.
            adapter.addData(mFreeCoursesSearch);
            if (mFreeCoursesSearch.size() < 10){
                if (adapter.getFooterViewsCount() == 0) {
                    adapter.addFooterView(AdapterViewUtils.getNoDataViwe(getContext()));
                }
                springView.setEnableFooter(false);
            }else {
                springView.setEnableFooter(true);
            }
        }
    }

    @Override
    public void showSpingViewFooterEnable(boolean enable) {
        springView.setEnableFooter(enable);
    }

    @Override
    public void showCategoryWindows(ArrayList<CommonCategory> mCategories) {

    }

    @Override
    public void showStateViewState(int mState) {

    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        // Walks TabLayout's internal views: child 0 is the tab strip, its child at the tab
        // position is the tab view, and that view's child 1 is taken as the label. A different
        // internal layout would make these casts fail.
        LinearLayout linearLayout = (LinearLayout)tabLayout.getChildAt(0);
        LinearLayout linearLayout1 = (LinearLayout)linearLayout.getChildAt(tab.getPosition());
        TextView textView = (TextView)linearLayout1.getChildAt(1);
        textView.setTextAppearance(com.ixletor.app.R.style.TabLayoutTextStyle);

        int position = tab.getPosition();
        Data commonCategory = commonCategories.get(position);
        // The category id comes from the tag set when the tab was created.
        cate_id = (String) tab.getTag();
        // Runs the refresh listener, which disables load-more and calls loadData(true) with the
        // new cate_id.
        springView.callFresh();
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
        // Uses the same internal view walk as onTabSelected to restore the normal text style.
        LinearLayout linearLayout = (LinearLayout)tabLayout.getChildAt(0);
        LinearLayout linearLayout1 = (LinearLayout)linearLayout.getChildAt(tab.getPosition());
        TextView textView = (TextView)linearLayout1.getChildAt(1);
        textView.setTextAppearance(com.ixletor.app.R.style.TabLayoutTextNormal);
    }

    /**
     * Reselecting the current tab does not reload the list.
     */
    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }
}
