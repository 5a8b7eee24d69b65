/*
 * Last step of a password reset: the new password, typed twice, is checked and sent with the
 * "phone" and "code" extras to RegisterPresenter.setPasswordByPhone. The presenter calls done() on
 * success, which closes the screen with RESULT_OK and no data. Messages appear as short toasts,
 * and the presenter is injected through the same register component as the phone sign-up screen.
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
 * 设置新密码 for the extras "phone" and "code" (the code sent to that phone); closes with RESULT_OK
 * once the server has set it.
 */
public class SetPasswordActivity extends BaseActivity<RegisterPresenter> implements RegisterContract.View {
    EditText et_pwd;
    EditText et_confirm_pwd;
    Button commit;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerRegisterComponent.builder().appComponent(appComponent).registerModule(new RegisterModule(this)).build().inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_set_password;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setTitle("设置新密码");
    }

    public void moreLogin(View v) {
        // The checks are a non-empty new password, then equality with the trimmed confirmation;
        // the presenter is called only when both pass.
        String pwd = et_pwd.getText().toString().trim();
        if (TextUtils.isEmpty(pwd)) {
            showMessage("请输入新密码");
        } else if (!pwd.equals(et_confirm_pwd.getText().toString().trim())) {
            showMessage("两次输入的密码不一致");
        } else {
            // Phone and code are read from the launching intent at submit time; an extra that is
            // absent is passed as null.
            mPresenter.setPasswordByPhone(getIntent().getStringExtra("phone"), getIntent().getStringExtra("code"), pwd);
        }
    }

    @Override
    public void done() {
        // No result data: the caller learns only that the password was set.
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void showMessage(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }
}
