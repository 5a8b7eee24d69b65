/*
 * Uses one click handler, moreLogin, for two views. The phone view just closes this screen. Any
 * other view checks that the e-mail is not blank and asks the presenter to send the new password.
 * done closes the screen once the presenter reports success.
 */
package com.ixletor.app.home.mvp.ui.login.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import com.ixletor.app.R;
import com.ixletor.app.home.di.component.DaggerRegisterComponent;
import com.ixletor.app.home.di.module.RegisterModule;
import com.ixletor.app.home.mvp.contract.RegisterContract;
import com.ixletor.app.home.mvp.presenter.RegisterPresenter;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;

/**
 * 找回密码 by e-mail: the server mails the account a new password; phone goes back to the phone form.
 */
public class GetPasswordEmailActivity extends BaseActivity<RegisterPresenter> implements RegisterContract.View {
    EditText email;
    Button commit;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerRegisterComponent.builder().appComponent(appComponent).registerModule(new RegisterModule(this)).build().inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_get_password_email;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setTitle("找回密码");
    }

    public void moreLogin(View v) {
        // Every view other than the phone one is treated as submit.
        if (v.getId() == R.id.phone) {
            finish();
        } else if (TextUtils.isEmpty(email.getText().toString().trim())) {
            showMessage("请输入邮箱");
        } else {
            mPresenter.getPasswordByEmail(email.getText().toString().trim());
        }
    }

    @Override
    public void done() {
        finish();
    }

    @Override
    public void showMessage(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }
}
