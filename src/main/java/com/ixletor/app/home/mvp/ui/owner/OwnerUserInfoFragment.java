/*
 * Edits the user's profile. On start, the injected UserInfoPresenter fetches the user, and
 * showUser fills the nick name, sex buttons, signature and avatar. toSearch serves two taps: the
 * avatar opens a system image picker, and any other view checks the nick name and sends name, sex
 * code and signature. A picked image comes back in onActivityResult, is read fully into memory and
 * is uploaded as raw bytes.
 */
package com.ixletor.app.home.mvp.ui.owner;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.ixletor.app.R;
import com.ixletor.app.app.bean.user.UserBean;
import com.ixletor.app.app.utils.GlideLoaderUtil;
import com.ixletor.app.home.di.component.DaggerUserComponent;
import com.ixletor.app.home.di.module.UserModule;
import com.ixletor.app.home.mvp.contract.UserContract;
import com.ixletor.app.home.mvp.presenter.UserInfoPresenter;
import com.jess.arms.base.BaseBackFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;

import java.io.IOException;
import java.io.InputStream;

/**
 * 个人资料: the avatar (a tap picks a new picture, sent at once), nick name, sex and signature
 * from the server; 保存 saves them there.
 */
public class OwnerUserInfoFragment extends BaseBackFragment<UserInfoPresenter> implements UserContract.InfoView {
    /**
     * Request code that links onActivityResult to the picker started in toSearch.
     */
    private static final int PICK_PHOTO = 1;
    ImageView user_photo;
    TextView toolbar_right_text;
    EditText nick_name;
    RadioGroup sex_group;
    RadioButton radio_male;
    RadioButton radio_female;
    EditText personal_signature;

    public static OwnerUserInfoFragment newInstance() {
        return new OwnerUserInfoFragment();
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        DaggerUserComponent.builder().appComponent(appComponent).userModule(new UserModule(this)).build().inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_owner_user_info, container, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setTitle("个人资料");
        toolbar_right_text.setText("保存");
        mPresenter.getUserInfo();
    }

    /**
     * Any view other than user_photo that is routed here counts as the save action.
     */
    public void toSearch(View v) {
        if (v.getId() == R.id.user_photo) {
            startActivityForResult(new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), PICK_PHOTO);
        } else if (TextUtils.isEmpty(nick_name.getText().toString().trim())) {
            showMessage("请输入昵称");
        } else {
            // Sex goes out as a code: "1" for male, "2" for female, and "0" when neither button is
            // checked. showUser maps the same codes back.
            String sex = radio_male.isChecked() ? "1" : radio_female.isChecked() ? "2" : "0";
            // Nick name and signature are trimmed. An empty signature is still sent.
            mPresenter.setUserInfo(nick_name.getText().toString().trim(), sex, personal_signature.getText().toString().trim());
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Returns without a message on cancel, on another request code, or when the picker gave no
        // content URI.
        if (requestCode != PICK_PHOTO || resultCode != Activity.RESULT_OK || data == null || data.getData() == null) return;
        // try-with-resources closes the stream on every path. Read or resolver failures, checked
        // or unchecked, end in the same message with no upload.
        try (InputStream in = _mActivity.getContentResolver().openInputStream(data.getData())) {
            java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            // Copies in 8 KB chunks until read returns -1 at end of stream, so the whole image
            // sits in memory before uploadAvatar.
            for (int n; (n = in.read(buffer)) > 0; ) out.write(buffer, 0, n);
            mPresenter.uploadAvatar(out.toByteArray());
        } catch (IOException | RuntimeException e) {
            showMessage("图片读取失败");
        }
    }

    @Override
    public void showUser(UserBean user) {
        nick_name.setText(user.getUname());
        // Any other sex value, including null, passes -1, which RadioGroup.check treats as
        // clearing the selection.
        sex_group.check("1".equals(user.getSex()) ? R.id.radio_male : "2".equals(user.getSex()) ? R.id.radio_female : -1);
        personal_signature.setText(user.getIntro());
        if (!TextUtils.isEmpty(user.getAvatar())) {
            GlideLoaderUtil.LoadCircleImage(_mActivity, user.getAvatar(), user_photo);
        }
    }

    @Override
    public void showMessage(String message) {
        ArmsUtils.snackbarText(message);
    }
}
