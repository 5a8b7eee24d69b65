/*
 * Shows a centred dialog about friends helping to cut a course price: the status text and button
 * label are chosen from the bargain status, the helpers are listed in a five-column grid, and the
 * user's avatar is loaded. A caller builds it with newInstance, so the data travels in the
 * arguments Bundle, then registers a listener that receives the status code when the share button
 * is tapped. ButterKnife binds the views in onCreateView and releases them in onDestroyView.
 */
package com.ixletor.app.app.dialog;

import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.ixletor.app.R;
import com.ixletor.app.app.bean.course.BargainInfo;
import com.ixletor.app.app.utils.GlideLoaderUtil;
import com.ixletor.app.home.mvp.ui.public_adapter.FriendsBargainAdapter;
import com.ixletor.app.widget.RoundImageView;

import java.util.List;

/**
 * 弹出 好友助力砍价详情
 */

public class BargainDialog extends DialogFragment {

    @BindView(R.id.tv_instruction)
    TextView tvInstruction;

    @BindView(R.id.tv_status)
    TextView tvStatus;

    @BindView(R.id.btn_share)
    Button btnShare;

    @BindView(R.id.rv_friends)
    RecyclerView rvFriends;

    @BindView(R.id.riv_cover)
    RoundImageView rivCover;

    @BindView(R.id.tv_count)
    TextView tvCount;

    /**
     * Set by ButterKnife.bind in onCreateView and used by onDestroyView to release the bound
     * views.
     */
    Unbinder unbinder;
    /**
     * Read back from the arguments in initView; if it is missing there, the method returns before
     * filling any view.
     */
    BargainInfo.MineBean bean;
    /**
     * Optional; while it is null, tapping the share button has no effect.
     */
    OnInviteClickListener listener;

    /**
     * The data is passed through the arguments Bundle under the key "bargainInfo", which initView
     * reads back. Fragment arguments survive re-creation by the system, unlike constructor
     * parameters.
     */
    public static BargainDialog newInstance(BargainInfo.MineBean bargainInfo) {
        BargainDialog dialog = new BargainDialog();
        Bundle bundle = new Bundle();
        bundle.putSerializable("bargainInfo", bargainInfo);
        dialog.setArguments(bundle);
        return dialog;
    }

    /**
     * Reaches the window through getDialog(), so a dialog must already exist. The transparent
     * window background lets the layout's own shape show.
     */
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        //设置透明背景
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        View view = inflater.inflate(R.layout.dialog_friends_bargain, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs in onStart, when the dialog window exists, so the centring and width are set on the
        // live window.
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        window.setGravity(Gravity.CENTER);        //设置居中
        layoutParams.width = window.getWindowManager().getDefaultDisplay().getWidth();           //设置宽度满屏
        window.setAttributes(layoutParams);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        initView();
    }

    private void initView() {
        bean = (BargainInfo.MineBean) getArguments().getSerializable("bargainInfo");
        if (bean == null) return;
        tvInstruction.setText("砍价说明");
        // Each status code picks its own message and button label: 2 offers to buy, 1 reports
        // progress, 0 and 9 invite help. Any other value leaves the layout's default text.
        if (bean.getStatus() == 2) {
            tvStatus.setText("已完成砍价，点击下面按钮去购买吧!");
            btnShare.setText("立即购买");
        } else if (bean.getStatus() == 1) {
            String count = null;
            String price = null;
            List<BargainInfo.MineBean.ListBean> list = bean.getList();
            // Only the first entry supplies the amounts. For example, three entries whose first
            // has bargained total 30 and remain 70 give 已有3位好友为你砍价30元~还剩70元.
            if (list != null && bean.getList().size() > 0) {
                BargainInfo.MineBean.ListBean listBean = bean.getList().get(0);
                price = listBean.getRemain_price();
                count = listBean.getBargained_total_price();
            }
            String bargainSentence = String.format("已有%s位好友为你砍价%s元~还剩%s元", list != null ? list.size() : 0, count, price);
            tvStatus.setText(bargainSentence);
            btnShare.setText("邀请好友砍价");
        } else if (bean.getStatus() == 0) {
            tvStatus.setText("暂无好友砍价，快去邀请好友砍价吧!");
            btnShare.setText("邀请好友砍价");
        } else if (bean.getStatus() == 9) {
            tvStatus.setText("暂无好友砍价，快去帮他砍价吧!");
            btnShare.setText("为好友砍价");
        }
        tvInstruction.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);//下划线
        tvInstruction.getPaint().setAntiAlias(true);//抗锯齿

        // The adapter receives the bean's list itself, so helpers appear five per row.
        rvFriends.setLayoutManager(new GridLayoutManager(getActivity(), 5));
        FriendsBargainAdapter adapter = new FriendsBargainAdapter(bean.getList());
        rvFriends.setAdapter(adapter);
        GlideLoaderUtil.LoadPortraitImage(getActivity(), bean.getMy_avt(), rivCover);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the ButterKnife bindings so the destroyed view hierarchy is not held; the bound
        // fields must not be used after this.
        unbinder.unbind();
    }


    /**
     * Only btn_share has a case. It passes the raw status, so the caller can choose buying or
     * inviting by the same codes that initView used.
     */
    @OnClick({R.id.tv_instruction, R.id.btn_share})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_share:
                if (listener != null) {
                    listener.onClick(bean.getStatus());
                }
                break;
        }
    }

    public void seOnInviteClickListener(OnInviteClickListener listener) {
        this.listener = listener;
    }

    /**
     * Receives the status code, not the button text.
     */
    public interface OnInviteClickListener {
        void onClick(int state);
    }
}
