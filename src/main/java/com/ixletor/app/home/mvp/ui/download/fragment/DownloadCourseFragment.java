/*
 * Shows the courses already cached on the device in a list. onResume attaches the injected adapter
 * to the RecyclerView and makes the presenter the row click listener. It then asks the presenter,
 * on a new thread, for the cached list. The presenter answers through setCourseData, which fills
 * the adapter or shows an empty view. Injection in setupFragmentComponent must happen before
 * onResume, since both the adapter and mPresenter come from it. Most other view callbacks of the
 * contract are left empty.
 */
package com.ixletor.app.home.mvp.ui.download.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.ixletor.app.app.bean.download.CourseCacheBean;
import com.ixletor.app.app.bean.download.DownloadBean;
import com.ixletor.app.app.utils.AdapterViewUtils;
import com.ixletor.app.home.di.component.DaggerDownloadCourseComponent;
import com.ixletor.app.home.di.module.DownloadCourseModule;
import com.ixletor.app.home.mvp.contract.DownloadCourseContract;
import com.ixletor.app.home.mvp.presenter.DownloadCoursePresenter;
import com.ixletor.app.home.mvp.ui.download.adapter.DownloadCourseAdapter;
import com.ixletor.app.newmvp.httpbean.DownClassListBean;
import com.jess.arms.R;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class DownloadCourseFragment extends BaseFragment<DownloadCoursePresenter> implements DownloadCourseContract.View {

    @BindView(R.id.recycle_view)
    RecyclerView recycle_view;
    @Inject
    DownloadCourseAdapter adapter;

    private List<DownClassListBean.DataBean> downListdata = new ArrayList<>();

    public static DownloadCourseFragment newInstance() {
        DownloadCourseFragment fragment = new DownloadCourseFragment();
        return fragment;
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        // Builds the component with this fragment as the module's view, then injects the presenter
        // and adapter fields.
        DaggerDownloadCourseComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .downloadCourseModule(new DownloadCourseModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(com.ixletor.app.R.layout.fragment_download_course, container, false);
    }

    @Override
    public void onResume() {
        super.onResume();
        // This runs on every resume, so the layout manager, adapter and animator are set again,
        // and the cached list is reloaded each time the fragment returns.
        initList();
        // Handed over after the adapter is attached, so the presenter gets the same RecyclerView
        // that now shows the adapter.
        mPresenter.setRecycle_view(recycle_view);

    }

    private void initList() {/*已经下载的课程信息*/
        recycle_view.setLayoutManager(new LinearLayoutManager(getContext()));
        recycle_view.setAdapter(adapter);
        recycle_view.setItemAnimator(new DefaultItemAnimator());
        // Row clicks go to the presenter, so the presenter must implement the adapter's item click
        // listener type.
        adapter.setOnItemClickListener(mPresenter);
        // Local data is read off the main thread, and the result comes back through setCourseData.
        new Thread(new Runnable() {
            @Override
            public void run() {
                getDownClassList();
            }
        }).start();

    }

    /**
     * Set to true once a result reaches setCourseData; nothing here resets it.
     */
    boolean dataLoaded;

    private void getDownClassList() {
        Log.e("获取本地数据", "list");
        mPresenter.getCacheVideoList();
    }

    @Override
    public void showMessage(String message) {
        // A null message throws here instead of reaching ArmsUtils; the same check guards the
        // intent below.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void killMyself() {

    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }


    @Override
    public void setData(List<DownloadBean> list) {

    }



    @Override
    public void setData(Object mData) {

    }

    @Override
    public void setCourseData(List<CourseCacheBean> list) {
        // A null or empty list is still passed to setNewData so old rows are cleared, and the
        // empty view is added only in that case.
        if (list != null && list.size() > 0) {
            adapter.setNewData(list);
        } else {
            adapter.setNewData(list);
            adapter.setEmptyView(AdapterViewUtils.getEmptyViwe(_mActivity));
        }
        dataLoaded = true;
    }

    @Override
    public void showDeleteFileDialog(String path) {

    }


}
