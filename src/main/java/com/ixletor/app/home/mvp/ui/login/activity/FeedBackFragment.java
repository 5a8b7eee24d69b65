/*
 * Sends feedback text and an optional phone number through the presenter and leaves the page when
 * the presenter calls killMyself. Content is the only required field; both values are trimmed
 * first. showUser is empty because this page shares the user InfoView contract and shows no
 * profile.
 */
package com.ixletor.app.home.mvp.ui.login.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.ixletor.app.R;
import com.ixletor.app.app.bean.user.UserBean;
import com.ixletor.app.home.di.component.DaggerUserComponent;
import com.ixletor.app.home.di.module.UserModule;
import com.ixletor.app.home.mvp.contract.UserContract;
import com.ixletor.app.home.mvp.presenter.UserInfoPresenter;
import com.jess.arms.base.BaseBackFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;

/**
 * 意见反馈 (设置 → 意见反馈): the content and a phone to answer on; 提交 sends them to the server.
 */
public class FeedBackFragment extends BaseBackFragment<UserInfoPresenter> implements UserContract.InfoView {
    TextView toolbar_right_text;
    EditText content;
    EditText tel;

    public static FeedBackFragment newInstance() {
        return new FeedBackFragment();
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        DaggerUserComponent.builder().appComponent(appComponent).userModule(new UserModule(this)).build().inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_feedback, container, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setTitle("意见反馈");
        // The toolbar's right text becomes the submit action.
        toolbar_right_text.setText("提交");
    }

    public void feedBackComit(View v) {
        // Text that is only whitespace counts as empty.
        if (TextUtils.isEmpty(content.getText().toString().trim())) {
            showMessage("请输入反馈内容");
        } else {
            // The phone may be empty; only the content is checked.
            mPresenter.feedback(content.getText().toString().trim(), tel.getText().toString().trim());
        }
    }

    @Override
    public void showUser(UserBean user) {
    }

    @Override
    public void showMessage(String message) {
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void killMyself() {
        // pop removes this fragment and returns to the previous page.
        pop();
    }
}
