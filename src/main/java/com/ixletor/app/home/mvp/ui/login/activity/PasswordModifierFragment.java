/*
 * Changes the password: toSearch reads the old, new and confirmation fields, checks them, and
 * passes old and new to UserInfoPresenter.changePassword. The presenter answers through
 * showMessage and killMyself, and killMyself pops this fragment. mPresenter is injected by the
 * Dagger component built in setupFragmentComponent, with a UserModule bound to this view.
 */
package com.ixletor.app.home.mvp.ui.login.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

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
 * 修改密码 (设置 → 修改密码): the old password, the new one twice; 确定 sends them to the server.
 */
public class PasswordModifierFragment extends BaseBackFragment<UserInfoPresenter> implements UserContract.InfoView {
    EditText et_old_pwd;
    EditText et_new_pwd;
    EditText et_confirm_pwd;
    Button confirm_btn;

    public static PasswordModifierFragment newInstance() {
        return new PasswordModifierFragment();
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        // Fills mPresenter; toSearch depends on this having run.
        DaggerUserComponent.builder().appComponent(appComponent).userModule(new UserModule(this)).build().inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_password_modifier, container, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setTitle("修改密码");
    }

    public void toSearch(View v) {
        // Every field is trimmed before it is compared. For example, a new password "abc" and a
        // confirmation "abc " both become "abc" and match.
        String old = et_old_pwd.getText().toString().trim();
        String pwd = et_new_pwd.getText().toString().trim();
        if (TextUtils.isEmpty(old)) {
            showMessage("请输入原密码");
        } else if (TextUtils.isEmpty(pwd)) {
            showMessage("请输入新密码");
        } else if (!pwd.equals(et_confirm_pwd.getText().toString().trim())) {
            showMessage("两次输入的密码不一致");
        } else {
            // Only the old and new passwords are sent; the confirmation is used only for the local
            // check.
            mPresenter.changePassword(old, pwd);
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
        // pop() returns to the screen below in the fragment stack.
        pop();
    }
}
