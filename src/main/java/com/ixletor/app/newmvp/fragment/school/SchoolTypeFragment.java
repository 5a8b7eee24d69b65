/*
 * Shows one paged list of major or school content in a pull-to-refresh view. At init it picks one
 * of four adapters from the classType argument, and fetchData picks the presenter call from both
 * type and classType. The presenter answers through showData or showError, which end the spring
 * animation, fill or append the adapter, and turn the load-more footer on only when a full page of
 * count items came back. The fields page and isRefresh are shared by the refresh listener, the
 * region popup and these callbacks, so every caller sets them before fetchData. For the regulation
 * list, a region popup built from the presenter's area list sets area_id and restarts the list at
 * page one.
 */
package com.ixletor.app.newmvp.fragment.school;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ixletor.app.app.bean.CommonCategory;
import com.ixletor.app.app.popupwindow.CategoryPickPopupWindow;
import com.ixletor.app.app.utils.AdapterViewUtils;
import com.ixletor.app.newmvp.activity.WebViewActivity;
import com.ixletor.app.newmvp.activity.school.SchoolClassActivity;
import com.ixletor.app.newmvp.activity.schoollibrary.SchoolInformationDetailsActivity;
import com.ixletor.app.newmvp.adapter.schoolLib.SchoolClassListAdapter;
import com.ixletor.app.newmvp.adapter.schoolLib.SchoolInformationListAdapter;
import com.ixletor.app.newmvp.adapter.schoolLib.SchoolRegulationAdapter;
import com.ixletor.app.newmvp.adapter.schoolLib.SchoolSocialListAdapter;
import com.ixletor.app.newmvp.base.BaseFragment;
import com.ixletor.app.newmvp.base.BaseHttpBean;
import com.ixletor.app.newmvp.httpbean.SchoolClassBean;
import com.ixletor.app.newmvp.httpbean.school.SchoolInformationBean;
import com.ixletor.app.newmvp.httpbean.school.SchoolLibBean;
import com.ixletor.app.newmvp.httpbean.school.SchoolRegulationBean;
import com.ixletor.app.newmvp.httpbean.school.SchoolSocialListBean;
import com.ixletor.app.newmvp.presenter.SchoolGuidePresenter;
import com.jess.arms.R;
import com.liaoinstan.springview.container.DefaultFooter;
import com.liaoinstan.springview.container.DefaultHeader;
import com.liaoinstan.springview.widget.SpringView;

import java.util.ArrayList;
import java.util.List;

public class SchoolTypeFragment extends BaseFragment implements BaseQuickAdapter.OnItemClickListener,
        CategoryPickPopupWindow.OnDialogItemClickListener {

    @BindView(R.id.recycle_view)
    RecyclerView recycleView;
    @BindView(R.id.springview)
    SpringView springView;
    @BindView(com.ixletor.app.R.id.schooltype_screening_linearlayout)
    LinearLayout schooltypeScreeningLinearlayout;
    @BindView(com.ixletor.app.R.id.schooltype_screening_region)
    TextView schooltype_screening_region;
    private int classType;// 1法规 2资讯 3课程 其他社团
    /**
     * Region choices for the filter popup. They are filled from the first SchoolLibBean response,
     * and while the list is empty a click on the region label requests them.
     */
    private ArrayList<CommonCategory> commonCategories = new ArrayList<>();
    private SchoolGuidePresenter schoolGuidePresenter;
    /**
     * Passed to the presenter as the major or school key, depending on type; see fetchData for the
     * regulation argument slots.
     */
    private String id;
    /**
     * Page number, starting at 1. onLoadmore raises it before fetching, and showError lowers it
     * after a failed load-more, so the next pull asks for the same page.
     */
    private int page = 1;
    /**
     * Page size, and also the last-page test in showData: a reply shorter than count, e.g. 7 of
     * 10, is taken as the end of the list.
     */
    private int count = 10;
    private int type;// 1专业2学校
    /**
     * Stays empty until a region is picked in the popup; only regulation requests send it.
     */
    private String area_id = "";
    /**
     * Tells showData to replace the list (true) or append to it (false). It starts true, so the
     * first reply replaces.
     */
    private boolean isRefresh = true;
   /**
    * Only the adapter matching classType is created in init; the other three stay null, and
    * showData and onItemClick reach each one only through its own response or adapter class.
    */
   private SchoolRegulationAdapter schoolRegulationAdapter;
    private SchoolClassListAdapter courseRecyclerAdapter;
    private SchoolInformationListAdapter schoolInformationListAdapter;
    private SchoolSocialListAdapter schoolSocialListAdapter;

    /**
     * Stores the arguments in a Bundle so they are restored if the fragment is recreated; init
     * reads them back with 0 as the fallback for both ints.
     */
    public static SchoolTypeFragment newInstance(int type, int classType, String id) {
        Bundle args = new Bundle();
        args.putInt("type", type);
        args.putInt("classType", classType);
        args.putString("id", id);
        SchoolTypeFragment fragment = new SchoolTypeFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Created on the first area response and reused by later clicks on the region label.
     */
    private CategoryPickPopupWindow categoryPickPopupWindow;

    @Override
    public void init() {
        Bundle bundle = getArguments();
        type = bundle.getInt("type", 0);
        classType = bundle.getInt("classType", 0);
        id = bundle.getString("id");

        // The region filter bar is only shown for the regulation list, the only list whose request
        // takes area_id.
        if (classType == 1) {
            schooltypeScreeningLinearlayout.setVisibility(View.VISIBLE);
        } else {
            schooltypeScreeningLinearlayout.setVisibility(View.GONE);
        }

        springView.setType(SpringView.Type.FOLLOW);
        springView.setListener(new SpringView.OnFreshListener() {
            @Override
            public void onRefresh() {
                isRefresh = true;
                // Load-more is switched off during a refresh so it can't run alongside it;
                // showData switches it back on once a full page arrives.
                springView.setEnableFooter(false);
                page = 1;
                fetchData();
            }

            @Override
            public void onLoadmore() {
                isRefresh = false;
                page++;
                fetchData();
            }
        });
        springView.setHeader(new DefaultHeader(getActivity()));
        springView.setFooter(new DefaultFooter(getActivity()));
        // Load-more starts off until a first reply proves a full page exists.
        springView.setEnableFooter(false);

        recycleView.setLayoutManager(new LinearLayoutManager(mContext));

        // Each branch registers this fragment as the click listener, so onItemClick receives
        // clicks from whichever adapter is in use.
        if (classType == 1) {
            //法规
            schoolRegulationAdapter = new SchoolRegulationAdapter();
            schoolRegulationAdapter.setOnItemClickListener(this);
            recycleView.setAdapter(schoolRegulationAdapter);
        } else if (classType == 2) {
            //资讯（信息）
            schoolInformationListAdapter = new SchoolInformationListAdapter();
            schoolInformationListAdapter.setOnItemClickListener(this);
            recycleView.setAdapter(schoolInformationListAdapter);
        } else if (classType == 3) {
            //课程
            courseRecyclerAdapter = new SchoolClassListAdapter();
            courseRecyclerAdapter.setOnItemClickListener(this);
            recycleView.setAdapter(courseRecyclerAdapter);
        } else {
            //社团
            schoolSocialListAdapter = new SchoolSocialListAdapter();
            schoolSocialListAdapter.setOnItemClickListener(this);
            recycleView.setAdapter(schoolSocialListAdapter);
        }
    }

    @Override
    public int getLayoutId() {
        return com.ixletor.app.R.layout.fragment_schooltype;
    }

    @Override
    public void fetchData() {

        // The presenter is built on the first fetch; onViewClicked uses the same instance for the
        // area request.
        if (schoolGuidePresenter == null) {
            schoolGuidePresenter = new SchoolGuidePresenter(this);
        }

        // With type 1 the presenter gets the major requests, otherwise the school ones; only the
        // regulation request is shared between the two.
        if (type == 1) {//专业
            if (classType == 1) {
                //法规
                schoolGuidePresenter.getSchoolRegulationPresenter(page, count, "", id, area_id);
            } else if (classType == 2) {
                //资讯（信息）
                schoolGuidePresenter.getprofessionalInformationPresenter(page, count, id);
            } else if (classType == 3) {
                // The course request takes no page, count or id, so both types make the same call.
                schoolGuidePresenter.getSchoolClassPresenter();
            } else {
                //社团
                schoolGuidePresenter.getprofessionalSociaPresenter(page, count, id);
            }
        } else {
            //院校
            if (classType == 1) {
                schoolGuidePresenter.getSchoolRegulationPresenter(page, count, id, "", area_id);
            } else if (classType == 2) {
                // 资讯(信息)
                schoolGuidePresenter.getSchoolInformationPresenter(page, count, id);
            } else if (classType == 3) {
                schoolGuidePresenter.getSchoolClassPresenter();
            } else {
                //社团
                schoolGuidePresenter.getSchoolSocialListPresenter(page, count, id);
            }
        }


    }

    @Override
    public void showError(String error) {
        super.showError(error);
        // Ends the spinner for refresh and load-more alike so the view doesn't stay stuck in its
        // pulled state.
        springView.onFinishFreshAndLoad();
        // Only a load-more raised page, so only that case steps it back; a failed refresh keeps
        // page at 1.
        if (!isRefresh) page--;
    }

    @Override
    public void showData(BaseHttpBean data) {
        if (data instanceof SchoolSocialListBean) {
            List<SchoolSocialListBean.DataBean> dataBeans = ((SchoolSocialListBean) data).getData();

            springView.onFinishFreshAndLoad();

            // With count 10: a refresh returning 10 items clears any end footer and enables
            // load-more; 4 items add the no-more footer and disable load-more; 0 items show the
            // empty view instead.
            if (isRefresh) {
                schoolSocialListAdapter.setNewData(dataBeans);
                if (dataBeans.size() > 0) {
                    if (dataBeans.size() < count) {
                        // The footer count check keeps a second end footer from being added when
                        // several short pages arrive in a row.
                        if (schoolSocialListAdapter.getFooterViewsCount() == 0) {
                            schoolSocialListAdapter.addFooterView(AdapterViewUtils.getNoDataViwe(mContext));
                        }
                        springView.setEnableFooter(false);
                    } else {
                        schoolSocialListAdapter.removeAllFooterView();
                        springView.setEnableFooter(true);
                    }
                } else {
                    schoolSocialListAdapter.setEmptyView(AdapterViewUtils.getEmptyViwe(mContext));
                }
            } else {
                // Load-more appends the page; a page shorter than count adds the end footer and
                // stops further load-more.
                schoolSocialListAdapter.addData(dataBeans);
                if (dataBeans.size() < count) {
                    if (schoolSocialListAdapter.getFooterViewsCount() == 0) {
                        schoolSocialListAdapter.addFooterView(AdapterViewUtils.getNoDataViwe(mContext));
                    }
                    springView.setEnableFooter(false);
                } else {
                    springView.setEnableFooter(true);
                }
            }
        } else if (data instanceof SchoolInformationBean) {
            // Same steps as the social branch, applied to the information adapter.
            List<SchoolInformationBean.DataBean> dataBeans = ((SchoolInformationBean) data).getData();

            springView.onFinishFreshAndLoad();

            if (isRefresh) {
                schoolInformationListAdapter.setNewData(dataBeans);
                if (dataBeans.size() > 0) {
                    if (dataBeans.size() < count) {
                        if (schoolInformationListAdapter.getFooterViewsCount() == 0) {
                            schoolInformationListAdapter.addFooterView(AdapterViewUtils.getNoDataViwe(mContext));
                        }
                        springView.setEnableFooter(false);
                    } else {
                        schoolInformationListAdapter.removeAllFooterView();
                        springView.setEnableFooter(true);
                    }
                } else {
                    schoolInformationListAdapter.setEmptyView(AdapterViewUtils.getEmptyViwe(mContext));
                }
            } else {
                schoolInformationListAdapter.addData(dataBeans);
                if (dataBeans.size() < count) {
                    if (schoolInformationListAdapter.getFooterViewsCount() == 0) {
                        schoolInformationListAdapter.addFooterView(AdapterViewUtils.getNoDataViwe(mContext));
                    }
                    springView.setEnableFooter(false);
                } else {
                    springView.setEnableFooter(true);
                }
            }
        } else if (data instanceof SchoolLibBean) {
            List<SchoolLibBean.DataBean> dataBeans = ((SchoolLibBean) data).getData();
            // Each area becomes a CommonCategory appended to commonCategories. onViewClicked only
            // requests areas while that list is empty, so the request normally runs once.
            for (int i = 0; i < dataBeans.size(); i++) {
                SchoolLibBean.DataBean dataBean = dataBeans.get(i);
                CommonCategory category = new CommonCategory();
                category.setId(dataBean.getId());
                category.setTitle(dataBean.getTitle());
                commonCategories.add(category);
            }

            // The popup is built with the new list and shown right away under the filter bar, so
            // this reply both loads and opens the picker.
            categoryPickPopupWindow = new CategoryPickPopupWindow(_mActivity, commonCategories);
            categoryPickPopupWindow.setOnDialogItemClickListener(this);
            categoryPickPopupWindow.showPopAsDropDown(schooltypeScreeningLinearlayout, 0, 0, Gravity.BOTTOM);
        } else if (data instanceof SchoolRegulationBean) {
            // Same steps as the social branch, applied to the regulation adapter. After a region
            // change the isRefresh set in onWindowItemClick makes this replace the old list.
            List<SchoolRegulationBean.DataBean> dataBeans = ((SchoolRegulationBean) data).getData();

            springView.onFinishFreshAndLoad();

            if (isRefresh) {
                schoolRegulationAdapter.setNewData(dataBeans);
                if (dataBeans.size() > 0) {
                    if (dataBeans.size() < count) {
                        if (schoolRegulationAdapter.getFooterViewsCount() == 0) {
                            schoolRegulationAdapter.addFooterView(AdapterViewUtils.getNoDataViwe(mContext));
                        }
                        springView.setEnableFooter(false);
                    } else {
                        schoolRegulationAdapter.removeAllFooterView();
                        springView.setEnableFooter(true);
                    }
                } else {
                    schoolRegulationAdapter.setEmptyView(AdapterViewUtils.getEmptyViwe(mContext));
                }
            } else {
                schoolRegulationAdapter.addData(dataBeans);
                if (dataBeans.size() < count) {
                    if (schoolRegulationAdapter.getFooterViewsCount() == 0) {
                        schoolRegulationAdapter.addFooterView(AdapterViewUtils.getNoDataViwe(mContext));
                    }
                    springView.setEnableFooter(false);
                } else {
                    springView.setEnableFooter(true);
                }
            }
        } else if (data instanceof SchoolClassBean) {
            // Same steps as the other list branches, except that a full first page leaves
            // load-more disabled.
            List<SchoolClassBean.DataBean> dataBeans = ((SchoolClassBean) data).getData();

            springView.onFinishFreshAndLoad();

            if (isRefresh) {
                courseRecyclerAdapter.setNewData(dataBeans);
                if (dataBeans.size() > 0) {
                    if (dataBeans.size() < count) {
                        if (courseRecyclerAdapter.getFooterViewsCount() == 0) {
                            courseRecyclerAdapter.addFooterView(AdapterViewUtils.getNoDataViwe(mContext));
                        }
                        springView.setEnableFooter(false);
                    } else {
                        courseRecyclerAdapter.removeAllFooterView();
                        // The course request takes no page, so the list comes whole: load-more
                        // stays off.
                        springView.setEnableFooter(false);
                    }
                } else {
                    courseRecyclerAdapter.setEmptyView(AdapterViewUtils.getEmptyViwe(mContext));
                }
            } else {
                // An append path like the others; with load-more kept off after the refresh above,
                // the footer can't trigger it.
                courseRecyclerAdapter.addData(dataBeans);
                if (dataBeans.size() < count) {
                    if (courseRecyclerAdapter.getFooterViewsCount() == 0) {
                        courseRecyclerAdapter.addFooterView(AdapterViewUtils.getNoDataViwe(mContext));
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
        if (adapter instanceof SchoolSocialListAdapter) {
            SchoolSocialListBean.DataBean dataBean = (SchoolSocialListBean.DataBean) adapter.getItem(position);
            String url = dataBean.getUrl();
            // The social item's url is passed on as the group key, not opened as a web address.
            joinQQGroup(url);
        } else if (adapter instanceof SchoolInformationListAdapter) {
            SchoolInformationBean.DataBean dataBean = (SchoolInformationBean.DataBean) adapter.getItem(position);
            String id = dataBean.getId();
            String title = dataBean.getTitle();
            Intent intent = new Intent(mContext, SchoolInformationDetailsActivity.class);
            intent.putExtra("id", id);
            intent.putExtra("title", title);
            startActivity(intent);
        } else if (adapter instanceof SchoolRegulationAdapter) {
            SchoolRegulationBean.DataBean dataBean = (SchoolRegulationBean.DataBean) adapter.getItem(position);
            // The web page title comes from the item's direction field, and its cover is sent as
            // imgUrl.
            String title = dataBean.getDirection();
            String url = dataBean.getInfo_url();
            String id = dataBean.getId();
            String imgUrl = dataBean.getCover();

            Intent intent = new Intent(mContext, WebViewActivity.class);
            intent.putExtra("id", id);
            intent.putExtra("title", title);
            intent.putExtra("imgUrl", imgUrl);
            intent.putExtra("url", url);
            startActivity(intent);
        } else if (adapter instanceof SchoolClassListAdapter) {
            SchoolClassBean.DataBean dataBean = (SchoolClassBean.DataBean) adapter.getItem(position);
            String id = dataBean.getId();
            Intent intent = new Intent(mContext, SchoolClassActivity.class);
            intent.putExtra("id", id);
            // has_event equal to 1 is sent as true, and any other value as false.
            boolean hast_event = dataBean.getHas_event() == 1;
            intent.putExtra("hast_event", hast_event);
            startActivity(intent);
        }
    }


    @Override
    public void onWindowItemClick(Object object) {
        // The popup hands back a CommonCategory built in showData. Its id becomes area_id for the
        // next regulation request, and its title is shown in the label.
        CommonCategory category = (CommonCategory) object;
        String region = category.getTitle();
        area_id = category.getId();
        schooltype_screening_region.setText(region);
        // a new region starts the list over from the first page
        isRefresh = true;
        page = 1;
        fetchData();
    }

    @OnClick({com.ixletor.app.R.id.schooltype_screening_region})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case com.ixletor.app.R.id.schooltype_screening_region:
                if (commonCategories.size() == 0) {
                    schoolGuidePresenter.getSchoolAreaPresenter();
                } else {
                    categoryPickPopupWindow.showPopAsDropDown(schooltypeScreeningLinearlayout, 0, 0, Gravity.BOTTOM);
                }
                break;
        }
    }

    /****************
     *
     * 发起添加群流程。
     */
    public void joinQQGroup(String key) {
        Intent intent = new Intent();
        // The key is appended unencoded as the last query value of a fixed, percent-encoded
        // deep-link URI.
        intent.setData(Uri.parse("mqqopensdkapi://bizAgent/qm/qr?url=http%3A%2F%2Fqm.qq.com%2Fcgi-bin%2Fqm%2Fqr%3Ffrom%3Dapp%26p%3Dandroid%26jump_from%3Dwebapi%26k%3D" + key));
        // startActivity throws when no installed app handles the URI; the catch turns that into a
        // short toast instead of a crash.
        try {
            startActivity(intent);
        } catch (Exception e) {
            // 未安装手Q或安装的版本不支持
            Toast.makeText(mContext, "未安装手Q或安装的版本不支持", Toast.LENGTH_SHORT).show();
        }
    }

}
