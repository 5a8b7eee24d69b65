/*
 * Shows a paged list of recruitment entries with pull-to-refresh and load-more through SpringView.
 * It asks RecruitPresenter for pages of 10, and the presenter reports back through showData or
 * showError. isRefresh decides whether a response replaces or extends the dataBeans list that the
 * adapter reads. nowPage holds the last requested page and is rolled back when a load-more fails.
 * Tapping a row opens the details screen, and returning from it reloads page 1 in onResume.
 */
package com.ixletor.app.home.mvp.ui.recruit.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.ixletor.app.R;
import com.ixletor.app.home.mvp.ui.recruit.activity.RecruitDetailsActivity;
import com.ixletor.app.home.mvp.ui.recruit.adapter.RecruitListAdapter;
import com.ixletor.app.newmvp.base.BaseFragment;
import com.ixletor.app.newmvp.base.BaseHttpBean;
import com.ixletor.app.newmvp.httpbean.RecruitListBean;
import com.ixletor.app.newmvp.presenter.RecruitPresenter;
import com.liaoinstan.springview.container.DefaultFooter;
import com.liaoinstan.springview.container.DefaultHeader;
import com.liaoinstan.springview.widget.SpringView;

import java.util.ArrayList;
import java.util.List;

public class RecruitFragment extends BaseFragment {


    @BindView(R.id.empty)
    ImageView empty;
    @BindView(com.jess.arms.R.id.springview)
    SpringView springView;
    @BindView(com.jess.arms.R.id.recycle_view)
    RecyclerView recycleView;

    private FrameLayout mEmptyLayout;

    private RecruitPresenter recruitPresenter;
    /**
     * Owned here and handed to the adapter by reference; showData mutates it and then calls
     * notifyDataSetChanged.
     */
    private List<RecruitListBean.DataBeanX.DataBean> dataBeans = new ArrayList<>();
    private RecruitListAdapter mRecruitListAdapter;
    /**
     * Total count reported by the server; load-more stops once the loaded list reaches it.
     */
    private int totalRows;
    /**
     * One-based page number of the most recent request.
     */
    private int nowPage = 1;
    private int count = 10;

    /**
     * Stays null until setKeyword is called and is passed to the presenter as is.
     */
    private String keyword;

    public static RecruitFragment newInstance() {

        return new RecruitFragment();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_recruit;
    }

    @Override
    public void init() {
        springView.setType(SpringView.Type.FOLLOW);
        springView.setListener(new SpringView.OnFreshListener() {
            @Override
            public void onRefresh() {
                isRefresh = true;
                nowPage = 1;
                fetchData();
            }

            @Override
            public void onLoadmore() {
                isRefresh = false;
                // Example: with totalRows 25 and 20 entries loaded, page 3 is requested. Once 25
                // are loaded, no request is sent, so the footer must be stopped here and the
                // end-of-list toast is shown.
                if (totalRows > dataBeans.size()) {
                    nowPage++;
                    fetchData();
                } else {
                    springView.onFinishFreshAndLoad();
                    Toast.makeText(mContext, "已经到底啦！", Toast.LENGTH_SHORT).show();
                }
            }
        });

        springView.setHeader(new DefaultHeader(getActivity()));
        springView.setFooter(new DefaultFooter(getActivity()));
        // The adapter must exist before the first fetchData so that showData can notify it.
        mRecruitListAdapter = new RecruitListAdapter(mContext, dataBeans);
        recycleView.setLayoutManager(new LinearLayoutManager(mContext));
        recycleView.setAdapter(mRecruitListAdapter);
        recycleView.setNestedScrollingEnabled(false);

        mRecruitListAdapter.setmOnClickListener(new RecruitListAdapter.OnClickListener() {
            @Override
            public void Onclick(int position) {
                String id = dataBeans.get(position).getId();
                Intent intent = new Intent(mContext, RecruitDetailsActivity.class);
                intent.putExtra("id",id);
                mContext.startActivity(intent);
                // Makes the next onResume reload page 1, so the list is fetched again after
                // returning from the details screen.
                isResume = true;
            }
        });


        fetchData();
    }

    @Override
    public void fetchData() {

        // The presenter is created lazily on the first fetch and then reused.
        if (recruitPresenter == null) {
            recruitPresenter = new RecruitPresenter(this);
        }
        recruitPresenter.getRecruitListPresenter(nowPage, count, keyword);
    }

    private boolean isResume = false;

    @Override
    public void onResume() {
        super.onResume();
        if (isResume) {
            isRefresh = true;
            nowPage = 1;
            fetchData();
            isResume=false;
        }
    }

    /**
     * This only resets paging and does not send a request; the new keyword takes effect on the
     * next fetchData call.
     */
    public void setKeyword(String keyword) {
        this.keyword = keyword;
        isRefresh = true;
        nowPage = 1;

    }

    private boolean isRefresh = true;

    @Override
    public void showError(String Message) {

        super.showError(Message);
        // Only load-more advanced nowPage, so undoing it lets a retry ask for the same page again;
        // a failed refresh stays on page 1.
        if (!isRefresh) {
            nowPage--;
        }
        springView.onFinishFreshAndLoad();
    }

    @Override
    public void showData(BaseHttpBean httpBean) {
        // Responses of any other type are ignored here and leave the spinner running.
        if (httpBean instanceof RecruitListBean) {
            RecruitListBean.DataBeanX data = ((RecruitListBean) httpBean).getData();
            totalRows = data.getTotalRows();
            List<RecruitListBean.DataBeanX.DataBean> dataBeanList = data.getData();
            // A refresh replaces the list, and a load-more appends the new page after the existing
            // entries.
            if (isRefresh) {
                dataBeans.clear();
                dataBeans.addAll(dataBeanList);
            } else {
                dataBeans.addAll(dataBeanList);
            }

            // Empty-state visibility follows the size of the whole loaded list.
            if (dataBeans.size() > 0) {
                empty.setVisibility(View.GONE);
                recycleView.setVisibility(View.VISIBLE);
            } else {
                empty.setVisibility(View.VISIBLE);
                recycleView.setVisibility(View.GONE);
            }


            mRecruitListAdapter.notifyDataSetChanged();
            // Stops whichever header or footer animation started this request.
            springView.onFinishFreshAndLoad();
        }
    }


}
