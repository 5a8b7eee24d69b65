/*
 * Collects an account and a password, checks them in order, and hands them to LoginPresenter. The
 * presenter answers through showData with a LoginBean; showData saves the session fields to
 * PreferenceUtil and closes the screen. The sign-up form is started for a result under REGISTER,
 * so a new account is logged in at once through the same presenter call. The presenter is created
 * in init and released through unAttachView in onDestroy.
 */
package com.ixletor.app.home.mvp.ui.login.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.ixletor.addis.umeng.login.AuthCallback;
import com.ixletor.addis.umeng.login.BaseInfo;
import com.ixletor.addis.umeng.login.UmengLogin;
import com.ixletor.app.R;
import com.ixletor.app.app.utils.PreferenceUtil;
import com.ixletor.app.home.mvp.ui.main2.activity.MainActivity;
import com.ixletor.app.home.mvp.view.ShowAgreement;
import com.ixletor.app.newmvp.base.BaseActivity;
import com.ixletor.app.newmvp.httpbean.LoginBean;
import com.ixletor.app.newmvp.presenter.LoginPresenter;
import com.umeng.socialize.bean.SHARE_MEDIA;

/**
 * 登录 with user name or phone and password. Extras: toHome or SkipToHome true opens the main
 * screen after login (else the screen that opened this one is shown again); the type
 * "back-is-exit" (login expired) makes back leave the app. 注册 opens the sign-up forms, which come
 * back with the new account to log in with; 忘记密码 opens the password reset. Face login has no
 * screen or service in the build: its view stays hidden.
 */
public class LoginActivity extends BaseActivity<LoginBean> {
    TextView toolbar_right_text;
    EditText account;
    EditText password;
    TextView face_login;
    View face_view;
    Button commit;
    TextView xiey1;
    TextView xiey2;
    CheckBox checkBox;

    /**
     * Request code for the sign-up form. onActivityResult acts only on this code with RESULT_OK; a
     * cancelled sign-up or any other request is ignored.
     */
    private static final int REGISTER = 1;
    private LoginPresenter loginPresenter;

    @Override
    public int getLayoutID() {
        return R.layout.activity_login;
    }

    @Override
    public void init() {
        // Every login path, the button and the return from sign-up, goes through this one
        // presenter instance.
        loginPresenter = new LoginPresenter(this);
    }

    public void onReigister() {
        // Started for a result: PhoneRegisterActivity sets RESULT_OK with "account" and
        // "password". If the user switches to the e-mail form, that form gets this request through
        // FLAG_ACTIVITY_FORWARD_RESULT, so its result also comes back here.
        startActivityForResult(new Intent(this, PhoneRegisterActivity.class), REGISTER);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REGISTER && resultCode == RESULT_OK) {
            // Logs in with the credentials the sign-up screen returned, without the empty-field
            // and agreement checks of login().
            loginPresenter.login(data.getStringExtra("account"), data.getStringExtra("password"));
        }
    }

    /** QQ, WeChat or Weibo sign-in. */
    public void moreLogin(View view) {
        // The platform is chosen by view id: qq_login gives QQ, wx_login gives WEIXIN, and any
        // other id falls through to SINA.
        SHARE_MEDIA platform = view.getId() == R.id.qq_login ? SHARE_MEDIA.QQ
                : view.getId() == R.id.wx_login ? SHARE_MEDIA.WEIXIN : SHARE_MEDIA.SINA;
        UmengLogin.login(this, platform, new AuthCallback<BaseInfo>() {
            @Override
            public void onCancel(int i) {
                showInfo("未登录：第三方登录已取消");
            }

            @Override
            public void onError(int i, Throwable throwable) {
                showInfo("第三方登录失败");
            }

            @Override
            public void onComplete(SHARE_MEDIA platform, String openId, boolean isBind) {
                // the sign-in stand-in signs no one in (see UmengLogin)
            }
        });
    }

    public void onClick(View view) {
        // Dispatches by view id; an id not listed reaches default and does nothing.
        switch (view.getId()) {
            case R.id.commit:
                login();
                break;
            case R.id.xieyi1:
                // The dialog gets the same checkBox that login() tests before it submits.
                ShowAgreement.showAgreement(this, getLayoutInflater(), checkBox, "27");
                break;
            case R.id.xieyi2:
                ShowAgreement.showAgreement(this, getLayoutInflater(), checkBox, "Privacy");
                break;
            case R.id.forget_pwd:
                startActivity(new Intent(this, GetPasswordPhoneActivity.class));
                break;
            case R.id.guest_login:
                // Guest entry opens the main screen without storing any token. It finishes this
                // screen so that back does not return to it.
                startActivity(new Intent(this, MainActivity.class));
                finish();
                break;
            default:
                break;
        }
    }

    private void login() {
        // Both values are trimmed, so a field of only spaces, such as "   ", becomes "" and counts
        // as empty.
        String name = account.getText().toString().trim();
        String pwd = password.getText().toString().trim();
        // The checks run in order: name, password, agreement. The first one that fails shows its
        // message and stops, so the presenter is called only when all three pass.
        if (TextUtils.isEmpty(name)) {
            showInfo("请输入用户名或手机号");
        } else if (TextUtils.isEmpty(pwd)) {
            showInfo("请输入密码");
        } else if (!checkBox.isChecked()) {
            showInfo("请先阅读并同意用户服务协议和隐私政策");
        } else {
            loginPresenter.login(name, pwd);
        }
    }

    @Override
    public void showData(LoginBean result) {
        LoginBean.DataBean user = result.getData();
        PreferenceUtil preferences = PreferenceUtil.getInstance(this);
        // Each successful login overwrites these five keys, so the last account to log in is the
        // one kept.
        preferences.saveString("oauth_token", user.getOauth_token());
        preferences.saveString("uname", user.getUname());
        preferences.saveString("user_phone", user.getPhone());
        preferences.saveString("user_avatar", user.getAvatar());
        preferences.saveString("user_truename", user.getTruename());
        // Both extras default to false, so a plain start skips this and finish() just uncovers the
        // screen that opened login.
        if (getIntent().getBooleanExtra("toHome", false) || getIntent().getBooleanExtra("SkipToHome", false)) {
            startActivity(new Intent(this, MainActivity.class));
        }
        finish();
    }

    @Override
    public void onBackPressedSupport() {
        // equals is called on the constant, so a normal start with a null type takes the else
        // branch. finishAffinity closes this activity and those below it with the same affinity,
        // leaving the app.
        if ("back-is-exit".equals(getIntent().getType())) {
            finishAffinity();
        } else {
            super.onBackPressedSupport();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Detaches the view so that presenter callbacks no longer reach this destroyed activity.
        loginPresenter.unAttachView();
    }
}
