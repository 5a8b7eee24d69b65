/*
 * Shows a paged list of videos with pull-to-refresh and load-more, opens a detail screen when an
 * item is tapped, and shares a video through a link fetched from the server. init wires the
 * adapter, the scroll listener and the refresh listener, then asks for page one. Each request goes
 * through fetchData to the presenter, and each answer comes back in showData, which picks its
 * branch by the runtime type of the result. The refresh listener sets isRefresh and nowPage before
 * a request, and showData reads them when the answer arrives to decide whether rows replace or
 * extend the list. Playback state lives in GSYVideoManager, which is paused, resumed and released
 * with the activity lifecycle.
 */
package com.ixletor.app.home.mvp.ui.other.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixletor.addis.umeng.UmengUtil;
import com.ixletor.app.home.mvp.ui.other.adapter.ActivityVideoAdapter;
import com.ixletor.app.newmvp.base.BaseActivity;
import com.ixletor.app.newmvp.base.BaseHttpBean;
import com.ixletor.app.newmvp.httpbean.ActivityVideoBean;
import com.ixletor.app.newmvp.httpbean.ActivityVideoShare;
import com.ixletor.app.newmvp.presenter.ActivityVideoPresenter;
import com.jess.arms.R;
import com.jess.arms.utils.ArmsUtils;
import com.liaoinstan.springview.container.DefaultFooter;
import com.liaoinstan.springview.container.DefaultHeader;
import com.liaoinstan.springview.widget.SpringView;
import com.shuyu.gsyvideoplayer.GSYVideoManager;

import java.util.ArrayList;
import java.util.List;

public class ActivityVideo extends BaseActivity implements ActivityVideoAdapter.OnClickListener {

    @BindView(com.ixletor.app.R.id.toolbar_back_image)
    ImageView toolbarBackImage;
    @BindView(com.ixletor.app.R.id.toolbar_back)
    RelativeLayout toolbarBack;
    @BindView(R.id.recycle_view)
    RecyclerView recycleView;

    @BindView(R.id.springview)
    SpringView springview;

    private ActivityVideoPresenter activityVideoListPresenter;
    /**
     * Passed to the adapter in init; showData edits it in place and then calls
     * notifyDataSetChanged.
     */
    private List<ActivityVideoBean.DataBeanX.DataBean> dataBeans = new ArrayList<>();
    private ActivityVideoAdapter mActivityVideoAdapter;
    /**
     * Updated on every scroll from the layout manager; visibleCount is last minus first, so a
     * single visible row gives 0.
     */
    public int lastVisibleItem;
    public int firstVisibleItem;
    public int visibleCount;

    @Override
    public void init() {
        setTitle(com.ixletor.app.R.string.home_other);
        mActivityVideoAdapter = new ActivityVideoAdapter(this, dataBeans);
        mActivityVideoAdapter.setmOnClickListener(this);
        final LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recycleView.setLayoutManager(layoutManager);
        recycleView.setAdapter(mActivityVideoAdapter);

        recycleView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                firstVisibleItem = layoutManager.findFirstVisibleItemPosition();
                lastVisibleItem = layoutManager.findLastVisibleItemPosition();
                visibleCount = lastVisibleItem - firstVisibleItem;
                if (GSYVideoManager.instance().getPlayPosition() >= 0) {
                    // 当前播放的位置
                    int position = GSYVideoManager.instance().getPlayPosition();
                }
            }
        });

        springview.setListener(new SpringView.OnFreshListener() {
            @Override
            public void onRefresh() {
                // A refresh restarts at page one, and isRefresh tells showData to clear the old
                // rows instead of appending.
                isRefresh = true;
                nowPage = 1;
                fetchData();
            }

            @Override
            public void onLoadmore() {
                isRefresh = false;
                // More rows exist while the server total exceeds what is held. For example,
                // totalRows 25 with 20 loaded fetches page 3; with all 25 loaded it stops the
                // footer animation and shows the end-of-list toast without a request.
                if (totalRows > dataBeans.size()) {
                    nowPage++;
                    fetchData();
                } else {
                    springview.onFinishFreshAndLoad();
                    Toast.makeText(mContext, "已经到底啦！", Toast.LENGTH_SHORT).show();
                }
            }
        });
        springview.setHeader(new DefaultHeader(mContext));
        springview.setFooter(new DefaultFooter(mContext));

        // First load; isRefresh starts true, so page 1 fills the empty list.
        fetchData();
    }

    /**
     * Paging state: count is the page size sent with each request, and totalRows is taken from the
     * latest list response.
     */
    private int nowPage = 1;
    private int count = 10;
    private boolean isRefresh = true;
    private int totalRows;


    /**
     * The presenter is created lazily on the first request, so onClickShare, which calls it
     * directly, relies on init having run this once.
     */
    private void fetchData() {
        if (activityVideoListPresenter == null) {
            activityVideoListPresenter = new ActivityVideoPresenter(this);
        }
        activityVideoListPresenter.getVideoPresenter(nowPage, count);
    }

    @Override
    public void showData(BaseHttpBean result) {
        if (result instanceof ActivityVideoBean) {
            ActivityVideoBean activityVideoBean = (ActivityVideoBean) result;
            ActivityVideoBean.DataBeanX data1 = activityVideoBean.getData();
            // Refreshed on every page so the load-more check uses the latest server count.
            totalRows = data1.getTotalRows();
            List<ActivityVideoBean.DataBeanX.DataBean> data = data1.getData();
            if (isRefresh) {
                dataBeans.clear();
                dataBeans.addAll(data);
            } else {
                dataBeans.addAll(data);
            }
            mActivityVideoAdapter.notifyDataSetChanged();
            // Ends whichever header or footer animation started this request.
            springview.onFinishFreshAndLoad();
        } else if (result instanceof ActivityVideoShare) {
            ActivityVideoShare activityVideoShare = (ActivityVideoShare) result;
            String data = activityVideoShare.getData();
            // dataBean is the item stored by onClickShare, so the shared link carries the title of
            // the item whose share button was tapped last.
            String title = dataBean.getTitle();
            UmengUtil.shareUrl(mContext, data, "学习有你", title, "");
        }

    }

    /**
     * Prefixes the fixed site host to a relative path. Null, empty, or any string containing
     * "http" is returned unchanged; for example "/v/1.mp4" becomes the host followed by
     * "/v/1.mp4".
     */
    public String initUri(String uri) {
        if (!TextUtils.isEmpty(uri) && !uri.contains("http")) {
            String s = "https://www.videoapp.example" + uri;
            return s;
        } else {
            return uri;
        }
    }


    @Override
    public int getLayoutID() {
        return com.ixletor.app.R.layout.activity_activityvideo;
    }

    @OnClick(com.ixletor.app.R.id.toolbar_back_image)
    public void onViewClicked() {
        finish();
    }

    @Override
    public void onBackPressedSupport() {
        // If a player is in fullscreen, back only leaves fullscreen and the activity stays open.
        if (GSYVideoManager.backFromWindowFull(this)) {
            return;
        }
        super.onBackPressedSupport();
    }

    @Override
    protected void onPause() {
        super.onPause();
        GSYVideoManager.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        GSYVideoManager.onResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Frees every player held by the manager so playback does not outlive this screen.
        GSYVideoManager.releaseAllVideos();
    }

    @Override
    public void onClickIntent(int position, int currentPlayPositionTemp) {
        ActivityVideoBean.DataBeanX.DataBean dataBean = dataBeans.get(position);
        String id = dataBean.getId();
        //跳转视频详情
        String title = dataBean.getTitle();
        String url = dataBean.getVideo_address();

        Intent intent = new Intent(mContext, ActivityVideoDetails.class);
        intent.putExtra("videourl", url);
        intent.putExtra("videoTitle", title);
        intent.putExtra("currentPosition", currentPlayPositionTemp);
        intent.putExtra("mv_id", id);
        ArmsUtils.startActivity(intent);
    }

    private ActivityVideoBean.DataBeanX.DataBean dataBean;

    @Override
    public void onClickShare(int position) {
        // Kept in a field because the share link arrives later in showData, which needs this
        // item's title.
        dataBean = dataBeans.get(position);
        String id = dataBean.getId();
        activityVideoListPresenter.shareVideoPresenter(id);
    }
}
