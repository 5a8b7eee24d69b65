/*
 * Shows a paged, pull-to-refresh list of albums, either the user's collected albums or their own,
 * depending on the type argument, and lets the user sign an album agreement. The SpringView's
 * refresh and load-more callbacks move the page counter and call loadData, which hands the page
 * and page size to the presenter. The presenter reports back through the AlbumContract.View
 * methods, such as hideLoading and showSpingViewFooterEnable. Tapping an agreement button, or a
 * paid unsigned album under CourseOwnerMainFragment, opens the signing dialog; its confirm button
 * posts the agreement request and, on code 1, reloads page 1.
 */
package com.ixletor.app.home.mvp.ui.more.album.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ixletor.app.app.MApplication;
import com.ixletor.app.app.bean.CommonCategory;
import com.ixletor.app.app.bean.album.AlbumBean;
import com.ixletor.app.app.utils.M;
import com.ixletor.app.app.utils.PreferenceUtil;
import com.ixletor.app.app.utils.Utils;
import com.ixletor.app.home.di.component.DaggerAlbumComponent;
import com.ixletor.app.home.di.module.AlbumModule;
import com.ixletor.app.home.mvp.contract.AlbumContract;
import com.ixletor.app.home.mvp.presenter.AlbumPresenter;
import com.ixletor.app.home.mvp.ui.course.activity.CourseDetailsActivity;
import com.ixletor.app.home.mvp.ui.course.fragment.CourseOwnerMainFragment;
import com.ixletor.app.home.mvp.ui.more.album.adapter.AlbumCollectRecyclerAdapter;
import com.ixletor.app.home.mvp.ui.owner.collect.CollectMainFragment;
import com.ixletor.app.newmvp.customview.SignedAgreementDialog;
import com.ixletor.app.newmvp.customview.SignedAgreementNewDialog;
import com.ixletor.app.newmvp.customview.ZYLoadingProgress;
import com.ixletor.app.newmvp.http.ZYConsts;
import com.ixletor.app.newmvp.httpbean.AgreementBean;
import com.google.gson.Gson;
import com.jess.arms.R;
import com.jess.arms.base.BaseFragment;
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

import javax.inject.Inject;

import okhttp3.ResponseBody;

/**
 * 收藏的专辑
 */
public class AlbumCollectListFragment extends BaseFragment<AlbumPresenter> implements AlbumContract.View, BaseQuickAdapter.OnItemClickListener {
    /**
     * Values for the type argument. loadData picks the collected-album request for 1 and the
     * own-album request for 2, and loads nothing for any other value.
     */
    public static int COLLECT_ALBUM = 1;
    public static int MY_ALBUM = 2;
    @BindView(R.id.springview)
    SpringView springView;
    @BindView(R.id.recycle_view)
    RecyclerView recyclerView;
    @Inject
    AlbumCollectRecyclerAdapter adapter;
    /**
     * 1-based page number. It is reset to 1 on refresh and after a successful signing, and
     * incremented on each load-more.
     */
    private int page = 1;
    /**
     * Page size sent with every list request.
     */
    private int count = 10;
    private ZYLoadingProgress mLoadingProgress;
    /**
     * Which list to show; it is read from the arguments in initData and compared against
     * COLLECT_ALBUM and MY_ALBUM.
     */
    private int type;

    public AlbumCollectListFragment() {
    }

    /**
     * Stores type under the "type" key in the arguments bundle, so it survives fragment recreation
     * and is read back in initData.
     */
    public static AlbumCollectListFragment newInstance(int type) {
        AlbumCollectListFragment fragment = new AlbumCollectListFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        // Builds the album component with this fragment as the view, which fills in the presenter
        // and the list adapter.
        DaggerAlbumComponent.builder()
                .appComponent(appComponent)
                .albumModule(new AlbumModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(com.ixletor.app.R.layout.fragment_album_collect, container, false);
        return view;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Created before initView starts the first load, because showLoading and hideLoading both
        // use it without a null check.
        mLoadingProgress = new ZYLoadingProgress(_mActivity, getString(com.ixletor.app.R.string.strLoading), true, null);
        type = getArguments().getInt("type");
        initView();
    }

    private void initView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(this);
        // Child clicks act only on the view with id album_agreement. The album's sign flag,
        // agreement URL and id go straight to the signing dialog.
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                AlbumBean albumBean = (AlbumBean) adapter.getItem(position);
                if (view.getId() == com.ixletor.app.R.id.album_agreement) {
                    String isSignAlbum = albumBean.getIs_sign_album();
                    String agreeInfo = albumBean.getAgree_info_url();
                    String id = albumBean.getId();
                    showSignDialogNew(isSignAlbum, agreeInfo, id);
                }
            }
        });
        springView.setType(SpringView.Type.FOLLOW);
        springView.setListener(new SpringView.OnFreshListener() {
            @Override
            public void onRefresh() {
                // Refresh always restarts at page 1 and hides the footer; the presenter can turn
                // the footer back on through showSpingViewFooterEnable.
                page = 1;
                springView.setEnableFooter(false);
                loadData(page, true);
            }

            @Override
            public void onLoadmore() {
                // Advances the page before loading. For example, after pages 1 and 2 the next
                // load-more requests page 3 with count 10.
                page++;
                loadData(page, false);
            }
        });
        springView.setHeader(new DefaultHeader(getActivity()));
        springView.setFooter(new DefaultFooter(getActivity()));
        // The footer starts disabled, so load-more cannot fire until the presenter enables it.
        springView.setEnableFooter(false);

        // First load of page 1, sent as a refresh.
        loadData(page, true);
    }

    /**
     * 按类型加载专辑列表
     */
    private void loadData(int page, boolean isRefresh) {
        // isRefresh is true for the initial load and for pull-to-refresh (both page 1), and false
        // for load-more.
        if (type == COLLECT_ALBUM) {
            mPresenter.getAlbumCollectList(page, count, isRefresh);
        } else if (type == MY_ALBUM) {
            mPresenter.getMyAlbumList(page, count, isRefresh);
        }

    }

    /**
     * 显示签约窗
     */
    private void showSignDialog(String time, String className, String extra) {
        // Fills the dialog with the user's phone and real name from preferences; each defaults to
        // an empty string when not stored.
        PreferenceUtil preferenceUtil = PreferenceUtil.getInstance(getContext());
        String phone = preferenceUtil.getString("user_phone", "");
        String userName = preferenceUtil.getString("user_truename", "");
        final SignedAgreementDialog signedAgreementDialog = new SignedAgreementDialog(getContext());
        signedAgreementDialog.setTime(time);
        signedAgreementDialog.setClassName(className);
        signedAgreementDialog.setPhone(phone);
        signedAgreementDialog.setUserName(userName);
        signedAgreementDialog.setConfirmClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        signedAgreementDialog.setCancelClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                signedAgreementDialog.dismiss();
            }
        });
        signedAgreementDialog.show();
    }

    /**
     * Both callers pass the album's sign flag as time. Confirm calls signed with the album id and
     * hands over the dialog, so the dialog is dismissed only after the server reports success;
     * cancel just dismisses it.
     */
    private void showSignDialogNew(String time, String url, final String classId) {
        final SignedAgreementNewDialog signedAgreementDialog = new SignedAgreementNewDialog(getContext());
        signedAgreementDialog.setTime(time);
        signedAgreementDialog.setUrl(url);
        signedAgreementDialog.setConfirmClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                signed(classId, signedAgreementDialog);
            }
        });
        signedAgreementDialog.setCancelClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                signedAgreementDialog.dismiss();
            }
        });
        signedAgreementDialog.show();
    }

    private void signed(final String albumId, final SignedAgreementNewDialog signedAgreementDialog) {
        // The loading dialog stays up until onSuccess, onError or onFinish hides it.
        mLoadingProgress.show();
        String encryptData = "";
        try {
            // The album id is packed into a map string and passed to M.getEncryptData with the
            // application's lock value. If that throws, the stack trace is printed and the request
            // is still sent.
            encryptData = M.getEncryptData(MApplication.getCodedLock(), M.getMapString("album_id", albumId));
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Tagged with this fragment so onDestroy can cancel it. The encrypted parameters and the
        // OAuth token travel as headers.
        OkGo.<AgreementBean>post(ZYConsts.API_URL + "/service/album.userGetAgreement")
                .tag(this)
                .headers("en-params", encryptData)
                .headers("oauth-token", Utils.getNewAouthToken())
                .execute(new AbsCallback<AgreementBean>() {
                    @Override
                    public void onSuccess(Response<AgreementBean> response) {
                        mLoadingProgress.hide();
                        AgreementBean agreementBean = response.body();
                        // Only code 1 counts as success: the server message is toasted, the dialog
                        // closes, and the list reloads from page 1 so the new sign state shows.
                        // Any other code leaves the dialog open.
                        if (agreementBean.getCode() == 1) {
                            Toast.makeText(_mActivity, agreementBean.getMsg(), Toast.LENGTH_SHORT).show();
                            signedAgreementDialog.dismiss();
                            page = 1;
                            loadData(page, true);
                        }
                    }

                    @Override
                    public AgreementBean convertResponse(okhttp3.Response response) throws Throwable {
                        if (response == null) {
                            return null;
                        }

                        ResponseBody body = response.body();
                        if (body == null) {
                            return null;
                        }

                        String json = body.string();
                        Gson gson = new Gson();
                        AgreementBean summaryBean = gson.fromJson(json, AgreementBean.class);
                        return summaryBean;
                    }

                    @Override
                    public void onError(Response<AgreementBean> response) {
                        super.onError(response);
                        mLoadingProgress.hide();
                    }

                    @Override
                    public void onFinish() {
                        // onFinish hides the progress again after either outcome, as a final
                        // catch-all.
                        super.onFinish();
                        mLoadingProgress.hide();
                    }
                });
    }

    @Override
    public void onDestroy() {
        // Cancels requests tagged with this fragment, so a pending agreement request does not
        // outlive it.
        OkGo.getInstance().cancelTag(this);
        super.onDestroy();
    }

    @Override
    public void showLoading() {
        mLoadingProgress.show();
    }

    @Override
    public void hideLoading() {
        // Also ends the SpringView's refresh or load-more animation, which is where a pull gesture
        // visibly finishes.
        mLoadingProgress.hide();
        springView.onFinishFreshAndLoad();
    }

    @Override
    public void showMessage(String message) {
        // Throws on a null message instead of showing an empty snackbar.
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

    }

    @Override
    public void setData(Object data) {

    }

    @Override
    public void showCategoryWindows(ArrayList<CommonCategory> list) {

    }

    @Override
    public void showSpingViewFooterEnable(boolean bl) {
        // Lets the presenter allow or block load-more.
        springView.setEnableFooter(bl);
    }

    @Override
    public void showStateViewState(int viewState) {

    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // video_type is turned into a string so it can be compared with "1" and "3".
        AlbumBean albumBean = (AlbumBean) adapter.getItem(position);
        String et = albumBean.getVideo_type() + "";
        Fragment parentFragment = getParentFragment();
        // Routing depends on the parent. Under CollectMainFragment every album opens directly;
        // under CourseOwnerMainFragment an unsigned paid album must be signed first. Under any
        // other parent a tap does nothing.
        if (parentFragment instanceof CollectMainFragment) {
            Log.e("当前videotype", et);
            // Type 1 opens course details with kind "0" and type 3 with kind "2"; for example,
            // video_type 3 gives et "3" and kind "2". Any other type opens AlbumDetailFragment
            // inside the parent, flagged by has_event == 1.
            if ("1".equals(et)) {
                CourseDetailsActivity.start(_mActivity, albumBean.getId(), "0", "", null, albumBean.getHas_event() == 1, 1);
            } else if ("3".equals(et)) {
                CourseDetailsActivity.start(_mActivity, albumBean.getId(), "2", "", null, albumBean.getHas_event() == 1, 1);
            } else {
                ((CollectMainFragment) getParentFragment()).startBrotherFragment(AlbumDetailFragment.newInstance(albumBean.getId(), albumBean.getHas_event() == 1 ? true : false));
            }

        } else if (parentFragment instanceof CourseOwnerMainFragment) {
            // An empty sign flag with a price above 0 shows the signing dialog instead of opening
            // the album. A price of 0 skips the dialog even when the album is unsigned.
            if (TextUtils.isEmpty(albumBean.getIs_sign_album()) && albumBean.getPrice() > 0) {
                showSignDialogNew(albumBean.getIs_sign_album(), albumBean.getAgree_info_url(), albumBean.getId());
                return;
            }
            albumBean.getIs_sign_album();
            albumBean.getIs_have_agree();
            if ("1".equals(et)) {
                CourseDetailsActivity.start(_mActivity, albumBean.getId(), "0", "", null, albumBean.getHas_event() == 1, 1);
            } else if ("3".equals(et)) {
                CourseDetailsActivity.start(_mActivity, albumBean.getId(), "2", "", null, albumBean.getHas_event() == 1, 1);
            } else {
                ((CourseOwnerMainFragment) getParentFragment()).startBrotherFragment(AlbumDetailFragment.newInstance(albumBean.getId(), albumBean.getHas_event() == 1 ? true : false));
            }

        }
    }
}
