/*
 * Shows the IM contact list screen. init styles the status bar and toolbar, sets the page title
 * and wires the letter sidebar to a floating text view, with this Activity as its letter-change
 * listener. Its view fields are filled through ButterKnife from the activity_imcontact layout.
 */
package com.ixletor.app.im.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.ixletor.app.R;
import com.ixletor.app.im.widget.SideBar;
import com.ixletor.app.newmvp.base.BaseActivity;
import com.jess.arms.utils.StatusBarUtil;
import com.yanzhenjie.sofia.StatusView;

public class ImContactActivity extends BaseActivity implements SideBar.OnTouchingLetterChangedListener {
    @BindView(com.baijiayun.live.ui.R.id.status_view)
    StatusView statusView;
    @BindView(R.id.toolbar_back_image)
    ImageView toolbarBackImage;
    @BindView(R.id.toolbar_back)
    RelativeLayout toolbarBack;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar_right_text)
    TextView toolbarRightText;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.rv_contacts)
    RecyclerView rvContacts;
    @BindView(R.id.tv_group_dialog)
    TextView tvGroupDialog;
    @BindView(R.id.sv_sidebar)
    SideBar svSidebar;

    @Override
    public void init() {
        // Colors the status bar strip with the app's default color, then applies the translucent
        // status bar setting.
        statusView.setBackgroundColor(ContextCompat.getColor(mContext, R.color.default_color));
        StatusBarUtil.setTranslucentForImageViewInFragment(mContext, 0, null);
        setTitle("通讯录");
        // tvGroupDialog is passed to the sidebar through setTextView, and this Activity receives
        // the sidebar's letter-change callbacks.
        svSidebar.setTextView(tvGroupDialog);
        svSidebar.setOnTouchingLetterChangedListener(this);
        // Reveals the toolbar's right-hand text, which is hidden unless made visible, and labels
        // it for adding friends.
        toolbarRightText.setVisibility(View.VISIBLE);
        toolbarRightText.setText("添加好友");
    }

    @Override
    public int getLayoutID() {
        // The layout holding every view that the @BindView fields refer to.
        return R.layout.activity_imcontact;
    }

    @Override
    public void onTouchingLetterChanged(String s) {

    }
}
