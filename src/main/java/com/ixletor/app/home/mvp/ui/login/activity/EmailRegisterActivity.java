/*
 * Checks the form in a fixed order and asks the presenter to register by e-mail. When done is
 * called, the trimmed user name and password go back to the caller with RESULT_OK. Switching to
 * the phone form forwards the caller's result request, so the caller gets a result from whichever
 * form completes.
 */
package com.ixletor.app.home.mvp.ui.login.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.ixletor.app.R;
import com.ixletor.app.home.di.component.DaggerRegisterComponent;
import com.ixletor.app.home.di.module.RegisterModule;
import com.ixletor.app.home.mvp.contract.RegisterContract;
import com.ixletor.app.home.mvp.presenter.RegisterPresenter;
import com.ixletor.app.home.mvp.view.ShowAgreement;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;

/**
 * 邮箱注册: user name, e-mail, password and the agreement; closes as PhoneRegisterActivity does
 * (the account is the user name). toolbar_right_text goes back to the phone form.
 */
public class EmailRegisterActivity extends BaseActivity<RegisterPresenter> implements RegisterContract.View {
    TextView toolbar_right_text;
    CheckBox procotol;
    EditText password;
    EditText user_name;
    EditText email;
    Button commit;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerRegisterComponent.builder().appComponent(appComponent).registerModule(new RegisterModule(this)).build().inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_email_register;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setTitle("邮箱注册");
    }

    public void cutPhoneReigister() {
        // With FLAG_ACTIVITY_FORWARD_RESULT, the phone form's result goes to this activity's
        // caller. Finishing here takes the e-mail form off the stack.
        startActivity(new Intent(this, PhoneRegisterActivity.class).addFlags(Intent.FLAG_ACTIVITY_FORWARD_RESULT));
        finish();
    }

    /**
     * Only the first failed check shows a message, and no request is sent until all four pass.
     */
    public void onReigister() {
        String uname = user_name.getText().toString().trim();
        String mail = email.getText().toString().trim();
        String pwd = password.getText().toString().trim();
        if (TextUtils.isEmpty(uname)) {
            showMessage("请输入用户名");
        } else if (TextUtils.isEmpty(mail)) {
            showMessage("请输入邮箱");
        } else if (TextUtils.isEmpty(pwd)) {
            showMessage("请输入密码");
        } else if (!procotol.isChecked()) {
            showMessage("请先阅读并同意用户服务协议");
        } else {
            mPresenter.emailRegister(uname, mail, pwd);
        }
    }

    public void getAgreement() {
        // Passes the checkbox and "27" to ShowAgreement as they are.
        ShowAgreement.showAgreement(this, getLayoutInflater(), procotol, "27");
    }

    @Override
    public void done() {
        // The values are read again and trimmed the same way as when they were submitted.
        setResult(RESULT_OK, new Intent().putExtra("account", user_name.getText().toString().trim())
                .putExtra("password", password.getText().toString().trim()));
        finish();
    }

    @Override
    public void showMessage(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }
}
