/*
 * Lists a course's live sections and opens the right player when one is tapped. setLiveSeition
 * stores the section list, the course's bought and free flags and a Context, then shows the list.
 * onItemClick reads those flags to choose between login, purchase, a message or a details request.
 * getLiveSeitionDetails fetches the section's details, and startToLive routes them by type: type 0
 * posts a playback event, while 10 and 11 go to startBJY, which enters either a live room or a
 * replay room. setLiveSeition must run before any click, since startBJY enters rooms with the
 * stored Context.
 */
package com.ixletor.app.home.mvp.presenter;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import com.baijiayun.groupclassui.InteractiveClassUI;
import com.baijiayun.live.ui.LiveSDKWithUI;
import com.baijiayun.livecore.LiveSDK;
import com.baijiayun.livecore.context.LPConstants;
import com.baijiayun.livecore.models.LPJoinCodeEnterRoomModel;
import com.baijiayun.videoplayer.ui.PBRoomUI;
import com.baijiayun.videoplayer.ui.bean.VideoPlayerConfig;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ixletor.addis.aliplayer.DBVideoBean;
import com.ixletor.addis.aliplayer.event.PlayLiveBackEvent;
import com.ixletor.app.app.bean.common.Section;
import com.ixletor.app.app.bean.course.SeitionBody;
import com.ixletor.app.app.bean.course.SeitionDetails;
import com.ixletor.app.app.bean.course.SeitionDetailsBean;
import com.ixletor.app.app.utils.PreferenceUtil;
import com.ixletor.app.home.mvp.contract.CourseContract;
import com.ixletor.app.home.mvp.ui.login.activity.LoginActivity;
import com.jess.arms.bean.Marquee;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.tencent.mm.opensdk.utils.Log;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

import org.simple.eventbus.EventBus;

@ActivityScope
public class LiveSeitionPresenter extends BasePresenter<CourseContract.Model, CourseContract.LiveSeitionView> implements BaseQuickAdapter.OnItemClickListener {
    /**
     * These are filled by setLiveSeition and read on every item click. isBuy covers the whole
     * list, while each Section also carries its own is_buy value.
     */
    private boolean isFree;
    private boolean isBuy;
    private ArrayList<Section> sections;
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    private Marquee marquee;
    private Context mContext;
    View view;
    public void setMarquee(Marquee marquee){
        this.marquee = marquee;
    }
    public void setView(View view){
        this.view = view;
    }

    @Inject
    public LiveSeitionPresenter(CourseContract.Model model, CourseContract.LiveSeitionView rootView) {
        super(model, rootView);
    }
    /**
     * 设置直播视频
     * @param sections
     * @param isBuy
     */
    public void setLiveSeition(ArrayList<Section> sections,boolean isBuy,boolean isFree,Context context){
        // Stores the state that onItemClick and startBJY use later, then passes the same list to
        // the view for display.
        this.mContext = context;
        this.sections = sections;
        this.isBuy = isBuy;
        this.isFree = isFree;
        mRootView.showSeition(sections);
    }
    /**
     * 请求视频接口
     * @param section
     */
    public void getLiveSeitionDetails(final Section section){
        // Types 1, 4 and 9 are blocked without a request when clientJoin is "0". Every other type,
        // or a clientJoin other than "0", goes on to the request. getType() must be non-null, and
        // getClientJoin() must be too when the type matches.
        if ((section.getType().equals("1") || section.getType().equals("4") || section.getType().equals("9")) && section.getClientJoin().equals("0")){
            mRootView.showMessage("请在后台设置打开客户端观看！");
        }else {
            mRootView.showLoading();
            // With RetryWithDelay(1, 1), a failing request is sent at most twice, one second
            // apart. doFinally hides the loading view on success, error or disposal, and the
            // lifecycle binding drops the result once the view is gone.
            mModel.getLiveSeitionDetails(section.getLive_id(),section.getId())
                    .subscribeOn(Schedulers.io())
                    .retryWhen(new RetryWithDelay(1, 1))//遇到错误时重试,第一个参数为重试几次,第二个参数为重试的间隔
                    .subscribeOn(AndroidSchedulers.mainThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doFinally(() -> {if (mRootView != null) mRootView.hideLoading();})
                    .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                    .subscribe(new ErrorHandleSubscriber<SeitionDetailsBean>(mErrorHandler) {
                        @Override
                        public void onNext(SeitionDetailsBean seitionDetailsBean) {
                            // Both data and its body are required because startBJY reads the body.
                            // When either is missing, the server's msg is shown instead.
                            if (seitionDetailsBean.getData()!=null && seitionDetailsBean.getData().getBody()!=null){
                                startToLive(seitionDetailsBean.getData(),section);
                            }else {
                                mRootView.showMessage(seitionDetailsBean.getMsg());
                            }
                        }
                    });
        }
    }

    /**
     * 补全相对地址
     * @param url
     */
    public String initUri(String url){
        // The check looks for "http" anywhere in the string, not only at the start. Anything
        // without it is treated as a site-relative path and gets the fixed https prefix. A null
        // url throws here.
        if (url.contains("http")){
            return url;
        }
        return "https://www.learnsite.example"+url;
    }

    public void startToLive(SeitionDetails details, Section section){
        //  0：本地直播    10、11：百家云直播、互动课堂
        switch (details.getType()){
            case 0:
                DBVideoBean bean;
                // The section id must be a decimal integer string, or parseInt throws. The access
                // flag passed to the player is true when either the course (isBuy) or this section
                // (is_buy == 1) is bought.
                bean = new DBVideoBean(section.getTitle(), Integer.parseInt(section.getId()), initUri(details.getLive_url()),
                        "本地地址", "后缀名", 0, "封面地址", false,
                        isBuy || section.getIs_buy() == 1, "", 0);
                // Playback happens wherever this event is subscribed on the default EventBus;
                // nothing here waits for it.
                EventBus.getDefault().post(new PlayLiveBackEvent(bean));
                break;
            case 10:case 11:
                startBJY(details,section);
                break;
            // Any type other than 0, 10 or 11 only shows a message.
            default:
                mRootView.showMessage("暂不支持此直播类型！");
                break;
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Injected references are released after the base cleanup.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // A missing or empty oauth_token sends the user to login with SkipToHome set to false,
        // before the tapped item is even read.
        if (TextUtils.isEmpty(PreferenceUtil.getInstance(mApplication).getString("oauth_token",null))){
            mRootView.launchActivity(new Intent(mApplication, LoginActivity.class).putExtra("SkipToHome",false));
        }else {
            final Section section = (Section) adapter.getItem(position);
            // Bought sections open unless their note says the live has ended. Unbought sections in
            // a free course only show a message. Otherwise a positive hour price opens the
            // purchase flow, and a price of 0 or less shows the same message. For example, isBuy
            // false, isFree false and price 30 leads to toBuySection. getNote() must be non-null
            // for bought sections.
            if (isBuy || section.getIs_buy() == 1){
                if (!section.getNote().equals("已结束")){
                    getLiveSeitionDetails(section);
                }else {
                    mRootView.showMessage("该直播已结束");
                }
            }else {
                if (isFree){
                    mRootView.showMessage("该直播需要购买才可观看");
                }else {
                    if (section.getCourse_hour_price() > 0){
                        mRootView.toBuySection(section);
                    }else {
                        mRootView.showMessage("该直播需要购买才可观看");
                    }
                }
            }
        }
    }

    private void startBJY(SeitionDetails bean, Section section) {
        SeitionBody body = bean.getBody();
        com.tencent.mm.opensdk.utils.Log.e("SESSCTION",section.toString());
            // An is_live value of 1 enters a live room; any other value is treated as a replay.
            if (body.getIs_live() == 1) {
                // These are static LiveSDK settings, so they stay in force for later room entries
                // too. An empty domain gives an empty prefix.
                LiveSDK.customEnvironmentPrefix = getDomain(body.getDomain());
                LiveSDK.deployType = LPConstants.LPDeployType.Product;
                String  mUserName    = bean.getBody().getAccount();
                String mUserNumber= bean.getBody().getPwd();
                String mUserSign = bean.getBody().getSign();
                String mUserNickName = bean.getBody().getRoomid() ;
                // Both room types receive the pwd value first and the account value second. Types
                // other than 10 and 11 do nothing here, although startToLive only calls this
                // method for 10 and 11.
                switch (bean.getType()){
                    //bjy直播
                    case 10:
                        LiveSDKWithUI.enterRoom(mContext,
                                new LPJoinCodeEnterRoomModel(mUserNumber, mUserName)
                        );
                        break;
                        //bjy互动课堂
                    case 11:
                        InteractiveClassUI.enterRoom(mContext,
                                new LPJoinCodeEnterRoomModel(mUserNumber, mUserName)
                        );
                        break;
                }
            } else {
                VideoPlayerConfig config = new VideoPlayerConfig();
                config.supportBackgroundAudio = true;// 支持后台播放

                String mUri = body.getLivePlayback();// 回放地址
                // Only a non-empty http or https replay address continues. Anything else shows a
                // toast and returns without entering a room.
                if (TextUtils.isEmpty(mUri) || !(mUri.startsWith("http://") || mUri.startsWith("https://"))) {
                    ToastUtils.showShort("回放路径不正确");
                    return;
                }
                Uri uri = Uri.parse(mUri);
                String courseId = uri.getQueryParameter("classid");
                String sessionId = uri.getQueryParameter("session_id");
                String token = uri.getQueryParameter("token");
                PBRoomUI.enterPBRoom(mContext,
                        courseId,
                        token,
                        TextUtils.isEmpty(sessionId) ? "-1" : sessionId,
                        config,
                        new PBRoomUI.OnEnterPBRoomFailedListener(){
                            // A failed entry is only logged, so the user sees no message.
                            @Override
                            public void onEnterPBRoomFailed(String msg) {
                                Log.e("回放",msg);
                            }
                        });
            }
    }

    private String getDomain(String domainString) {
        // Returns the host part of domainString. A null or empty value gives an empty string,
        // which startBJY stores as the SDK prefix.
        if (ObjectUtils.isEmpty(domainString)) {
            return "";
        } else {
            String homeString = domainString.startsWith("http://") ? "http://" : "https://";
            String domainBase = domainString.substring(homeString.length(), domainString.length());
            String domain = "";
            if (domainBase.contains("/")) {
                int endLocation = domainBase.indexOf("/");
                domain = domainBase.substring(0, endLocation);
            } else {
                domain = domainBase;
            }
            return domain;
        }
    }
}
