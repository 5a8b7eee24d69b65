/*
 * Splash screen that gates app start: on first run it shows a privacy dialog, otherwise it runs a
 * three-second countdown on the skip label. When the countdown finishes, or the ad area is tapped,
 * it asks the presenter for a key. Through the LauncherView contract, next() then picks the main,
 * login or organization-search screen. All Rx work shares mCompositeDisposable, and every
 * navigation helper disposes it before launching the next screen and finishing this one. That
 * stops the countdown, and any agreement request still in flight, from acting on a closed
 * activity.
 */
package com.ixletor.app.home.mvp.ui.main.activity;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.ixletor.addis.aliplayer.utils.PermissionUtils;
import com.ixletor.app.R;
import com.ixletor.app.app.MApplication;
import com.ixletor.app.app.config.MyConfig;
import com.ixletor.app.app.utils.PreferenceUtil;
import com.ixletor.app.app.utils.YesOrNoDialog;
import com.ixletor.app.home.di.component.DaggerLauncherComponent;
import com.ixletor.app.home.di.module.LauncherModule;
import com.ixletor.app.home.mvp.contract.LauncherContract;
import com.ixletor.app.home.mvp.presenter.LauncherActivityPresenter;
import com.ixletor.app.home.mvp.ui.login.activity.LoginActivity;
import com.ixletor.app.home.mvp.ui.main2.activity.MainActivity;
import com.ixletor.app.home.mvp.view.ShowAgreement;
import com.ixletor.app.room.observable.ObservableResponse;
import com.ixletor.app.widget.PrivacyDialog;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.convert.StringConvert;
import com.lzy.okgo.model.Response;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/**
 * 欢迎页
 */

public class LauncherActivity extends BaseActivity<LauncherActivityPresenter> implements LauncherContract.LauncherView {
    @BindView(R.id.launcher_bg)
    ImageView launcher_bg;

    @BindView(R.id.skip)
    TextView skip;

    /**
     * Request code that onRequestPermissionsResult matches on, and that the permission dialog
     * reuses when it asks again.
     */
    private final int REQUEST_CODE = 100;
    private String[] permissions = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};
    /**
     * Holds the countdown and the agreement request subscriptions. A disposed CompositeDisposable
     * stays disposed and disposes anything added later, so once any navigation path has run,
     * start() can no longer restart the countdown.
     */
    CompositeDisposable mCompositeDisposable = new CompositeDisposable();
    @OnClick(R.id.rl_ad)
    public void onViewClicked() {
        // Disposing first stops the countdown, so its onComplete cannot also call getMcryptKey
        // after this tap.
        if (mCompositeDisposable != null) mCompositeDisposable.dispose();
        mPresenter.getMcryptKey();
    }

    @Override
    public void next(boolean isSearch) {
        // With isSearch false, any saved organization is dropped, so organizationId is null and
        // hasOrganization stays true. The screen choice then depends only on the login token and
        // MyConfig.isDefaultOpenHome.
        if (!isSearch) PreferenceUtil.getInstance(this).remove("OrganizationId");
        String organizationId = PreferenceUtil.getInstance(this).getString("OrganizationId", null);
        //是否选择过机构
        boolean hasOrganization = true;
        String oauth_token = PreferenceUtil.getInstance(this).getString("oauth_token", null);

        // Only a search flow with no stored organization goes to the search page. For example,
        // isSearch true with an empty OrganizationId leads to toSearch(). isSearch true with a
        // stored id and no token goes to main or login depending on MyConfig.isDefaultOpenHome.
        if (isSearch && TextUtils.isEmpty(organizationId)){//搜索机构页面没有选择机构
            hasOrganization = false;
        }

        if (hasOrganization){//选择过
            if (TextUtils.isEmpty(oauth_token)){//未登录
                if (MyConfig.isDefaultOpenHome){
                    toMain();
                }else {
                    toLogin();
                }
            }else {//已登录
                toMain();
            }
        }else {
            toSearch();
        }
    }

    private void toGuide() {
        if (mCompositeDisposable != null) mCompositeDisposable.dispose();
        launchActivity(new Intent(this, GuideActivity.class));
        killMyself();
    }
    /**
     * Each navigation helper follows the same order: dispose the shared subscriptions, start the
     * target screen, then finish this one so Back does not return to the splash.
     */
    private void toMain() {
        if (mCompositeDisposable != null) mCompositeDisposable.dispose();
        launchActivity(new Intent(this, MainActivity.class));
        killMyself();
    }
    private void toLogin() {
        if (mCompositeDisposable != null) mCompositeDisposable.dispose();
        Intent intent = new Intent(this, LoginActivity.class);
        // The "toHome" extra is set only on this login route.
        intent.putExtra("toHome", true);
        launchActivity(intent);
        killMyself();
    }
    private void toSearch() {
        if (mCompositeDisposable != null) mCompositeDisposable.dispose();
        launchActivity(new Intent(this, SearchOrganizationActivity.class));
        killMyself();
    }

    /**
     * Emits the seconds left, from time down to 0, one per second on the main thread, then
     * completes. interval starts at 0 with no initial delay and map subtracts the tick count.
     * take(time + 1) stops after the 0 value. For example, countDown(3) emits 3, 2, 1, 0 at 0 s, 1
     * s, 2 s and 3 s. A negative time is clamped to 0, so a single 0 is emitted.
     */
    public Observable<Integer> countDown(int time) {
        if (time < 0) time = 0;
        final int countTime = time;
        return Observable.interval(0, 1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .map(new Function<Long, Integer>() {
                    @Override
                    public Integer apply(@NonNull Long increaseTime) throws Exception {
                        return countTime - increaseTime.intValue();
                    }
                })
                .take(time + 1);
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerLauncherComponent
                .builder()
                .appComponent(appComponent)
                .launcherModule(new LauncherModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_launcher;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case REQUEST_CODE:
                //有权限没有通过，需要申请
                boolean has_permission = true;
                // Loops over the permissions parameter, which hides the field of the same name. If
                // no results come back, the loop never runs and start() follows.
                for (int i = 0; i < permissions.length; i++) {
                    if (grantResults[i] == PackageManager.PERMISSION_DENIED) {
                        has_permission = false;
                        break;
                    }
                }
                if (has_permission == false) {
                    showPermissions();
                } else {
                    //说明全部权限已打开
                    start();
                }
                break;
            default:
                break;
        }
    }

    /**
     * Offers two paths. The negative button asks for the same permissions again, which comes back
     * to onRequestPermissionsResult. The positive button dismisses the dialog and starts the
     * countdown anyway.
     */
    private void showPermissions() {
        YesOrNoDialog.Builder builder = new YesOrNoDialog.Builder(this);
        builder.setTitle("提示");
        builder.setMessage("需要手动开启权限才能使用");
        builder.setNegativeButton("确定",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        PermissionUtils.requestPermissions(LauncherActivity.this, permissions, REQUEST_CODE);
                    }
                });
        builder.setPositiveButton("取消",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        start();
                    }
                });

        builder.create().show();
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        skip.setVisibility(View.GONE);
        // The countdown starts only once the "isInstall" flag is set. Until then, the privacy
        // dialog must be accepted first.
        if (!PreferenceUtil.getInstance(this).getBoolean("isInstall", false)){
            showPrivacy();
        }else {
            start();
        }
    }

    /**
     * 隐私协议弹窗
     */
    private void showPrivacy() {
        final PrivacyDialog mPrivacyDialog = new PrivacyDialog(this);
        TextView tvPrivacyTips = mPrivacyDialog.findViewById(R.id.tv_privacy_tips);
        TextView btnExit = mPrivacyDialog.findViewById(R.id.btn_exit);
        TextView btnEnter = mPrivacyDialog.findViewById(R.id.btn_enter);
        mPrivacyDialog.show();

        String tips = getResources().getString(R.string.procotol_service_privacy_tips);

        String userService = getResources().getString(R.string.procotol_user_service);
        String privacy = getResources().getString(R.string.procotol_privacy);

        // Both link texts must appear inside the tips string. If one is missing, indexOf returns
        // -1 and setSpan throws on the negative start.
        int userServiceStartIndex = tips.indexOf(userService);
        int privacyStartIndex = tips.indexOf(privacy);

        SpannableString spannedString = new SpannableString(tips);
        spannedString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.colorPrimary)), userServiceStartIndex,
                userServiceStartIndex + userService.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        spannedString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.colorPrimary)), privacyStartIndex,
                privacyStartIndex + privacy.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);

        // The ClickableSpan overrides updateDrawState without calling super. That leaves out the
        // default link color and underline, so the ForegroundColorSpan above keeps its primary
        // color and no underline is drawn.
        spannedString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                postxieyi("27");
            }
            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setUnderlineText(false);
            }
        }, userServiceStartIndex, userServiceStartIndex + userService.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);

        spannedString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                postxieyi("Privacy");
            }
            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setUnderlineText(false);
            }
        }, privacyStartIndex, privacyStartIndex + privacy.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);

        // LinkMovementMethod is what delivers taps to the ClickableSpans. Without it the links do
        // not respond. The transparent highlight hides the press highlight.
        tvPrivacyTips.setHighlightColor(Color.TRANSPARENT);
        tvPrivacyTips.setMovementMethod(LinkMovementMethod.getInstance());
        tvPrivacyTips.setText(spannedString);

        WindowManager m = getWindowManager();
        Display d = m.getDefaultDisplay();
        WindowManager.LayoutParams p = mPrivacyDialog.getWindow().getAttributes();
        // Dialog width is 80 % of the display width, truncated. For example, a 1080 px wide
        // display gives 864.
        p.width = (int) (d.getWidth() * 0.8);
        mPrivacyDialog.getWindow().setAttributes(p);
        btnExit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPrivacyDialog.dismiss();
                // Declining closes the splash without starting the countdown.
                finish();
            }
        });
        btnEnter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPrivacyDialog.dismiss();
                ((MApplication)getApplication()).initCreate();
                start();
                ToastUtils.showShort(R.string.confirmed);
            }
        });
    }

    /**
     * Posts the given key as a form parameter to the agreement service on the IO scheduler. The
     * body is read as a plain string and, on the main thread, ShowAgreement.showAgreement displays
     * it. The user-service link sends "27" and the privacy link sends "Privacy". Failures are only
     * logged. The subscription joins mCompositeDisposable, so navigating away or onDestroy cancels
     * it.
     */
    private void postxieyi(String key) {
        Map<String, String> params = new HashMap<>();
        params.put("key", key);
        OkGo.<String>post("https://www.edu-portal.example/index.php?app=service&service_name=basic.single")
                .tag("https://www.edu-portal.example/index.php?app=service&service_name=basic.single")
                .params(params)
                .converter(new StringConvert())
                .adapt(new ObservableResponse<String>())
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {

                    }
                })
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<Response<String>>() {

            public void onSubscribe(Disposable d) {
                mCompositeDisposable.add(d);
            }

            @Override
            public void onNext(Response<String> response) {
                Log.e("返回成功参数", response.body());
                ShowAgreement.showAgreement(LauncherActivity.this, getLayoutInflater(), response.body());
            }

            @Override
            public void onError(Throwable e) {
                Log.e("返回失败参数" + "https://www.edu-portal.example/index.php?app=service&service_name=basic.single", e.toString());
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * The skip label shows the remaining seconds plus one. doOnSubscribe sets it to 4 at once,
     * then the emitted values 3, 2, 1, 0 show as 4, 3, 2, 1.
     */
    private void start() {
        skip.setVisibility(View.VISIBLE);
        mCompositeDisposable.add(countDown(3).doOnSubscribe(new Consumer<Disposable>() {
            @Override
            public void accept(Disposable disposable) throws Exception {
                skip.setText("跳过" + " " + (3 + 1));
            }
        }).subscribeWith(new DisposableObserver<Integer>() {
            @Override
            public void onNext(Integer value) {
                skip.setText("跳过" + " " + (value + 1));
            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {
                // The isDisposed check skips the presenter call once a tap or a navigation has
                // already disposed the composite.
                if (!mCompositeDisposable.isDisposed()) mPresenter.getMcryptKey();
            }
        }));
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        // Cancels the countdown and any pending agreement request so none of their callbacks touch
        // views after the activity is gone.
        if (mCompositeDisposable != null) mCompositeDisposable.dispose();
        super.onDestroy();
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public void onBackPressedSupport() {
        super.onBackPressedSupport();
    }
}
