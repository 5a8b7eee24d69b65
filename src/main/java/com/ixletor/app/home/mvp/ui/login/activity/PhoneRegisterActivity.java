/*
 * Signs up by phone. getVerifyCode asks RegisterPresenter to send a code to the typed number.
 * onReigister checks four inputs and calls phoneRegister, and the presenter's done() callback
 * closes the screen with the phone number and password as its result. Prompts from this screen and
 * messages from the presenter both appear through showMessage as short toasts. The presenter is
 * injected through DaggerRegisterComponent with a RegisterModule bound to this view.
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
 * 手机注册: phone, verification code, password and the agreement. Once signed up the screen
 * closes with RESULT_OK and the extras "account" and "password", for the login screen to log in
 * with; the e-mail form (toolbar_right_text) takes over that result.
 */
public class PhoneRegisterActivity extends BaseActivity<RegisterPresenter> implements RegisterContract.View {
    TextView toolbar_right_text;
    CheckBox procotol;
    EditText password;
    EditText code;
    EditText phone_number;
    TextView send_code;
    Button commit;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerRegisterComponent.builder().appComponent(appComponent).registerModule(new RegisterModule(this)).build().inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_phone_register;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setTitle("手机注册");
    }

    public void cutEmailReigister() {
        // FLAG_ACTIVITY_FORWARD_RESULT passes this screen's result target to
        // EmailRegisterActivity, so its result reaches the login screen's REGISTER request.
        // finish() follows so that back does not land on the phone form.
        startActivity(new Intent(this, EmailRegisterActivity.class).addFlags(Intent.FLAG_ACTIVITY_FORWARD_RESULT));
        finish();
    }

    public void getVerifyCode() {
        String phone = phone_number.getText().toString().trim();
        // Only emptiness is checked here, after trimming.
        if (TextUtils.isEmpty(phone)) {
            showMessage("请输入手机号");
        } else {
            mPresenter.getVerifyCode(phone);
        }
    }

    public void onReigister() {
        String phone = phone_number.getText().toString().trim();
        String verifyCode = code.getText().toString().trim();
        String pwd = password.getText().toString().trim();
        // The checks run in order: phone, code, password, agreement. The first one that fails
        // shows its message, and phoneRegister runs only when all four pass.
        if (TextUtils.isEmpty(phone)) {
            showMessage("请输入手机号");
        } else if (TextUtils.isEmpty(verifyCode)) {
            showMessage("请输入验证码");
        } else if (TextUtils.isEmpty(pwd)) {
            showMessage("请输入密码");
        } else if (!procotol.isChecked()) {
            showMessage("请先阅读并同意用户服务协议");
        } else {
            mPresenter.phoneRegister(phone, verifyCode, pwd);
        }
    }

    public void getAgreement() {
        // Opens the same "27" agreement as the login screen's first link; the dialog gets the
        // procotol checkbox that onReigister tests.
        ShowAgreement.showAgreement(this, getLayoutInflater(), procotol, "27");
    }

    @Override
    public void done() {
        // The fields are read again and trimmed the same way as in onReigister, so the login
        // screen receives the phone number as the account.
        setResult(RESULT_OK, new Intent().putExtra("account", phone_number.getText().toString().trim())
                .putExtra("password", password.getText().toString().trim()));
        finish();
    }

    @Override
    public void showMessage(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }
}
