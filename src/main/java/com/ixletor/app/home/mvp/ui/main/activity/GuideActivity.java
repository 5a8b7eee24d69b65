/*
 * Runs the launch screen: it shows three image pages in a pager and uses stored preferences to
 * decide whether to go straight to MainActivity, show a privacy dialog, or leave the user on the
 * pages. A tap on the last page marks the app as installed and moves on. In the privacy dialog,
 * two phrases fetch agreement text by a POST request and display it through ShowAgreement, and
 * those subscriptions are collected so onDestroy can dispose them. Denied permission results open
 * a dialog that can request them again.
 */
package com.ixletor.app.home.mvp.ui.main.activity;

import android.Manifest;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.blankj.utilcode.util.ToastUtils;
import com.ixletor.addis.aliplayer.utils.PermissionUtils;
import com.ixletor.app.R;
import com.ixletor.app.app.utils.PreferenceUtil;
import com.ixletor.app.app.utils.YesOrNoDialog;
import com.ixletor.app.home.mvp.ui.main.adapter.GuidePagerAdapter;
import com.ixletor.app.home.mvp.ui.main2.activity.MainActivity;
import com.ixletor.app.home.mvp.view.ShowAgreement;
import com.ixletor.app.room.observable.ObservableResponse;
import com.ixletor.app.widget.PrivacyDialog;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.mvp.IView;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.utils.StatusBarUtil;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.convert.StringConvert;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GuideActivity extends BaseActivity implements IView {
    @BindView(R.id.vp_guide)
    ViewPager vpGuide;
    private List<View> views;
    /**
     * These are the three page images in display order; the last entry is the page that gets the
     * continue click.
     */
    private int[] guidances_id={R.mipmap.launcher_f,R.mipmap.launcher_s,R.mipmap.launcher_th};

    private String[] permissions = {Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE  };
    /**
     * This code ties the requests made in showPermissions to the handling in
     * onRequestPermissionsResult.
     */
    private final int REQUEST_CODE=100;
    /**
     * This holds the agreement request subscriptions so that onDestroy can dispose of any still
     * pending.
     */
    private final CompositeDisposable xieyiDisposables = new CompositeDisposable();
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_guide;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        StatusBarUtil.setTranslucentForImageViewInFragment(this, 0, null);
        PreferenceUtil sp = PreferenceUtil.getInstance(this);
        boolean install=sp.getBoolean("isInstall", false);
        // The stored version defaults to "1.0.0" when none is saved, so a first run of a build
        // with that versionName counts as unchanged.
        String versionname=sp.getString("APP_VERSIONNAME", "1.0.0");
        boolean isLogin=PreferenceUtil.getInstance(this).isLogin();
        boolean login=PreferenceUtil.getInstance(this).getBoolean("APP_PRIVACY",false);
        try {
            // For the same version with the install flag set, the user leaves at once. If the
            // install flag is not set, the privacy dialog appears only until it has been accepted.
            // A changed version never navigates: it may show the dialog and then records the new
            // version, so an upgraded user sees the guide pages again.
            if(getVersionName(this).equals(versionname)){
                if(install){
                    if(isLogin){toMain();}
                    else {toLogin();}
                }else if(!login){
                    showPrivacy();
                }
            }else {
                if(!login){
                    showPrivacy();
                }
                PreferenceUtil.getInstance(this).saveString("APP_VERSIONNAME",getVersionName(this));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // This runs even after toMain above, because finish() does not return from this method.
        getGuidancePager();
        GuidePagerAdapter adapter=new GuidePagerAdapter(views);
        vpGuide.setAdapter(adapter);
    }
    /**
     获取引导页
     */
    private void getGuidancePager(){
        // The list is rebuilt on every call rather than appended to.
        views=new ArrayList<>();
        for(int i=0;i< guidances_id.length;i++){
            ImageView image=new ImageView(this);
            image.setBackgroundResource(guidances_id[i]);
            // Only the final page is clickable; earlier pages are passed by swiping.
            if(i== guidances_id.length-1){
                image.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The install flag is set before navigating, so a later launch with the
                        // same version goes straight through in initData.
                        PreferenceUtil.getInstance(GuideActivity.this).saveBoolean("isInstall", true);
                        next();
                    }
                });
            }
            views.add(image);
        }
    }
    // 得到当前版本名称
    private String getVersionName(Context context)throws Exception {
        PackageManager packageManager=context.getPackageManager();
        PackageInfo packageInfo = packageManager.getPackageInfo(
                context.getPackageName(), 0);
        String version=packageInfo.versionName;
        return version;
    }
    private void next(){
        // Both branches end in toMain, since toLogin delegates to it.
        if (PreferenceUtil.getInstance(this).isLogin()) {
            toMain();
        } else {
            toLogin();
        }
    }
    private void toMain(){
        Intent intent=new Intent(this, MainActivity.class);
        launchActivity(intent);
        // The guide is finished after launching, so Back does not return to it.
        killMyself();
    }
    private void toLogin(){
        toMain();
    }
    private void toSearch(){
        Intent intent =new Intent(this, SearchOrganizationActivity.class);
        launchActivity(intent);
        killMyself();
    }
    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {
        // A null message throws before the snackbar is attempted.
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
    protected void onDestroy() {
        // Clearing disposes any in-flight agreement requests, so their callbacks do not open a
        // dialog on a destroyed activity.
        xieyiDisposables.clear();
        super.onDestroy();
    }
    private void showPrivacy(){
        final PrivacyDialog builder = new PrivacyDialog(this);
        // The three views come from the dialog's own layout, not the activity's.
        TextView tv_tips = (TextView) builder.findViewById(R.id.tv_privacy_tips);
        TextView btn_exit = (TextView) builder.findViewById(R.id.btn_exit);
        TextView btn_enter = (TextView) builder.findViewById(R.id.btn_enter);
        builder.show();
        String info = getResources().getString(R.string.procotol_service_privacy_tips);
        String text1 = getResources().getString(R.string.procotol_user_service);
        String text2 = getResources().getString(R.string.procotol_privacy);
        // Both phrases must occur inside the tip text, because their start offsets define the
        // coloured and clickable ranges below.
        int index1 = info.indexOf(text1);
        int index2 = info.indexOf(text2);

        SpannableString spannableString = new SpannableString(info);
        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(getResources().getColor(R.color.colorPrimary));
        spannableString.setSpan(foregroundColorSpan,index1,index1+text1.length(),Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.colorPrimary)),index2,index2+text2.length(),Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        // A tap on the first phrase requests the agreement stored under key "27", and a tap on the
        // second requests the one stored under "Privacy".
        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                postxieyi("27");
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                // The underline is turned off so the links show only as coloured text.
                ds.setUnderlineText(false);
            }
        },index1,index1+text1.length(),Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                postxieyi("Privacy");
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setUnderlineText(false);
            }
        },index2,index2+text2.length(),Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        // LinkMovementMethod is what passes taps to the ClickableSpans, and the transparent
        // highlight hides the tint shown on tap.
        tv_tips.setHighlightColor(Color.TRANSPARENT);
        tv_tips.setMovementMethod(LinkMovementMethod.getInstance());
        tv_tips.setText(spannableString);
        Display display = getWindowManager().getDefaultDisplay();
        Window dialogWindow = builder.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // The dialog width is 80 percent of the screen, for example 1080 px × 0.8 = 864 px.
        lp.width = (int) (display.getWidth() * 0.8); //设置宽度
        builder.getWindow().setAttributes(lp);
        btn_exit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Exit records privacy as not accepted and closes the app, so the next launch asks
                // again.
                PreferenceUtil.getInstance(GuideActivity.this).saveBoolean("APP_PRIVACY",false);
                builder.dismiss();
                finish();
            }
        });
        btn_enter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                builder.dismiss();
                // Accepting sets both flags but does not navigate, so the user stays on the guide
                // pages; a later launch of the same version skips them.
                PreferenceUtil.getInstance(GuideActivity.this).saveBoolean("isInstall", true);
                PreferenceUtil.getInstance(GuideActivity.this).saveBoolean("APP_PRIVACY",true);
                ToastUtils.showShort(R.string.confirmed);
            }
        });
    }
    /**
     * This sends one POST with a single "key" parameter, reads the body as a String and wraps it
     * as an Observable. The network work runs on the io scheduler and results arrive on the main
     * thread.
     */
    private void postxieyi(String key){
        Map<String, String> params = new HashMap<>();
        params.put("key",key);
        ((Observable) ((PostRequest) ((PostRequest) ((PostRequest) OkGo.post("https://app.example/index.php?app=service&service_name=basic.single").tag("https://app.example/index.php?app=service&service_name=basic.single")).params(params)).converter(new StringConvert())).adapt(new ObservableResponse<String>()))
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Response<String>>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        // Registering the subscription here lets onDestroy dispose it.
                        xieyiDisposables.add(d);
                    }

                    @Override
                    public void onNext(Response<String> response) {

                        Log.e("返回成功参数", response.body());
                        // The raw response body is handed to ShowAgreement for display.
                        ShowAgreement.showAgreement(GuideActivity.this,
                                GuideActivity.this.getLayoutInflater(), response.body());
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Failures are only logged, so the tap shows nothing to the user.
                        Log.e("返回失败参数" + "https://app.example/index.php?app=service&service_name=basic.single",
                                e.toString());
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only results for REQUEST_CODE are handled here.
        if (requestCode == REQUEST_CODE) {
            boolean flag = true;
            // Any single denial triggers the dialog; for example, results of [GRANTED, DENIED] set
            // flag to false. A cancelled request returns empty arrays, leaves flag true and shows
            // nothing.
            for (int i = 0; i < permissions.length; i++) {
                if (grantResults[i] == PackageManager.PERMISSION_DENIED) {
                    flag = false;
                    break;
                }
            }
            if (!flag) {
                showPermissions();
            }
        }
    }
    /**
     * The negative button carries the confirm label and requests the permissions again, which
     * loops back to onRequestPermissionsResult. The positive button carries the cancel label and
     * only dismisses.
     */
    private void showPermissions(){
        YesOrNoDialog.Builder builder = new YesOrNoDialog.Builder(this);
        builder.setTitle("提示");
        builder.setMessage("需要手动开启权限才能使用");
        builder.setNegativeButton("确定",
                new android.content.DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                       PermissionUtils.requestPermissions(GuideActivity.this, permissions, REQUEST_CODE);
                    }
                });

        builder.setPositiveButton("取消",
                new android.content.DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });

        builder.create().show();

    }
}
