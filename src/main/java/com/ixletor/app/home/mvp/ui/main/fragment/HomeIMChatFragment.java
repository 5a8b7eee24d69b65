/*
 * Shows a chat-tab page. Tapping the contact text opens ImContactActivity. Tapping the image calls
 * fetchData(), which creates NewMorePresenter on first use and requests getOtherConfig(). The
 * presenter delivers results back through showData(), which logs the counseling URL when the
 * result is an OtherConfigBean.
 */
package com.ixletor.app.home.mvp.ui.main.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixletor.app.R;
import com.ixletor.app.im.activity.ImContactActivity;
import com.ixletor.app.newmvp.base.BaseFragment;
import com.ixletor.app.newmvp.base.BaseHttpBean;
import com.ixletor.app.newmvp.httpbean.OtherConfigBean;
import com.ixletor.app.newmvp.presenter.NewMorePresenter;
import com.yanzhenjie.sofia.StatusView;

public class HomeIMChatFragment extends BaseFragment {

    /**
     * Passes an empty Bundle, so the fragment reads no arguments.
     */
    public static HomeIMChatFragment newInstance() {
        Bundle args = new Bundle();
        HomeIMChatFragment fragment = new HomeIMChatFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @BindView(com.baijiayun.live.ui.R.id.status_view)
    StatusView statusView;
    @BindView(R.id.contact)
    TextView contact;
    @OnClick(R.id.contact)
    public void onViewClicked(){
        startActivity(new Intent(mContext, ImContactActivity.class));
    }
    @BindView(R.id.yanyouquanimg)
    ImageView img;
    /**
     * Created on the first fetchData() call and reused after that, so repeated taps go through one
     * presenter.
     */
    private NewMorePresenter newMorePresenter;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_imchat;
    }

    @Override
    public void init() {
        // Depends on binding having filled statusView and img before init() runs.
        statusView.setBackgroundColor(ContextCompat.getColor(_mActivity, R.color.colorPrimary));

        img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                fetchData();
            }
        });
    }

    @Override
    public void fetchData() {
        Log.e("新研友圈","走P层,调接口");
        if (newMorePresenter == null) {
            newMorePresenter = new NewMorePresenter(this);
        }
        newMorePresenter.getOtherConfig();
    }

    @Override
    public void showData(BaseHttpBean baseHttpBean) {
        super.showData(baseHttpBean);

        if (baseHttpBean instanceof OtherConfigBean){
            Log.e("新研友圈",((OtherConfigBean) baseHttpBean).getData().getIndex_paper_counseling_url());
        }
    }
}
