/*
 * Dispatches by view id in moreLogin. send_code requests a code for the phone, commit passes the
 * phone and code to SetPasswordActivity for a result, and get_email opens the e-mail form. This
 * screen only closes when SetPasswordActivity returns RESULT_OK, so done has nothing to do.
 */
package com.ixletor.app.home.mvp.ui.login.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.ixletor.app.R;
import com.ixletor.app.home.di.component.DaggerRegisterComponent;
import com.ixletor.app.home.di.module.RegisterModule;
import com.ixletor.app.home.mvp.contract.RegisterContract;
import com.ixletor.app.home.mvp.presenter.RegisterPresenter;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;

/**
 * 找回密码 by phone: the phone (area +86) and the code sent to it go on to SetPasswordActivity for
 * the new password; get_email switches to the e-mail form.
 */
public class GetPasswordPhoneActivity extends BaseActivity<RegisterPresenter> implements RegisterContract.View {
    /**
     * Request code that ties onActivityResult to the SetPasswordActivity launch.
     */
    private static final int SET_PASSWORD = 1;
    TextView get_area;
    TextView send_code;
    EditText phone;
    TextView phoneTv;
    EditText mes_code;
    Button commit;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerRegisterComponent.builder().appComponent(appComponent).registerModule(new RegisterModule(this)).build().inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_get_password_phone;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setTitle("找回密码");
    }

    public void moreLogin(View v) {
        // The number is read once and shared by the send_code and commit branches.
        String number = phone.getText().toString().trim();
        switch (v.getId()) {
            case R.id.send_code:
                if (TextUtils.isEmpty(number)) {
                    showMessage("请输入手机号");
                } else {
                    mPresenter.getVerifyCode(number);
                }
                break;
            case R.id.commit:
                String code = mes_code.getText().toString().trim();
                if (TextUtils.isEmpty(number)) {
                    showMessage("请输入手机号");
                } else if (TextUtils.isEmpty(code)) {
                    showMessage("请输入验证码");
                } else {
                    // The code is only checked for being non-empty here; it travels with the phone
                    // to SetPasswordActivity.
                    startActivityForResult(new Intent(this, SetPasswordActivity.class).putExtra("phone", number).putExtra("code", code), SET_PASSWORD);
                }
                break;
            case R.id.get_email:
                // This screen stays open beneath the e-mail form, so that form's phone button
                // returns here.
                startActivity(new Intent(this, GetPasswordEmailActivity.class));
                break;
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or other result leaves the form open so the user can try again.
        if (requestCode == SET_PASSWORD && resultCode == RESULT_OK) {
            finish();
        }
    }

    @Override
    public void done() {
    }

    @Override
    public void showMessage(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }
}
