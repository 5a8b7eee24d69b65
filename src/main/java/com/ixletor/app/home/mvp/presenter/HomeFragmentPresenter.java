/*
 * Drives the home screen. It fetches a key and settings from the server, keeps some of them in
 * preferences, and hands home page data to the view, either from a cached JSON string or from a
 * fresh request. getMcryptKey starts the main chain: on a reply with code 1 it saves the key and
 * then starts getMarketStatus and getHomeData. getOtherConfig and getHomeDataFromSP run on their
 * own. Every request is delivered on the main thread, bound to the view's lifecycle and reports
 * errors through the injected RxErrorHandler.
 */
package com.ixletor.app.home.mvp.presenter;

import android.app.Application;
import android.text.TextUtils;

import com.blankj.utilcode.util.GsonUtils;
import com.ixletor.app.app.MApplication;
import com.ixletor.app.app.bean.AdvertBean;
import com.ixletor.app.app.bean.HomeDataBean;
import com.ixletor.app.app.bean.InitApp;
import com.ixletor.app.app.bean.MarketStatus;
import com.ixletor.app.app.bean.McryptKey;
import com.ixletor.app.app.utils.M;
import com.ixletor.app.app.utils.PreferenceUtil;
import com.ixletor.app.home.mvp.contract.HomeContract;
import com.ixletor.app.home.mvp.ui.public_adapter.CategoryGridAdapter;
import com.ixletor.app.home.mvp.ui.public_adapter.LecturerGridRecyclerAdapter;
import com.ixletor.app.home.mvp.ui.public_adapter.LiveHorRecyclerAdapter;
import com.ixletor.app.home.mvp.ui.public_adapter.OfflineGridRecyclerAdapter;
import com.ixletor.app.home.mvp.ui.public_adapter.OrganizationGridRecyclerAdapter;
import com.ixletor.app.newmvp.httpbean.OtherConfigBean;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.LogUtils;
import com.jess.arms.utils.RxLifecycleUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

import org.json.JSONObject;

/**
 * With ActivityScope, one presenter is shared within a component that carries that scope. The
 * model and view arrive through the constructor; everything else is field-injected afterwards.
 */
@ActivityScope
public class HomeFragmentPresenter extends BasePresenter<HomeContract.HomeModel, HomeContract.HomeView> {

    ArrayList<AdvertBean> advertBeans;

    /**
     * These fields are injected only after construction, so none of them can be used inside the
     * constructor.
     */
    @Inject
    AppManager mAppManager;
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    LiveHorRecyclerAdapter liveHorRecyclerAdapter;
    @Inject
    CategoryGridAdapter categoryGridAdapter;
    @Inject
    LecturerGridRecyclerAdapter lecturerGridRecyclerAdapter;
    @Inject
    OfflineGridRecyclerAdapter offlineGridRecyclerAdapter;
    @Inject
    OrganizationGridRecyclerAdapter organizationGridRecyclerAdapter;

    @Inject
    Application mApplication;

    @Inject
    public HomeFragmentPresenter(HomeContract.HomeModel model, HomeContract.HomeView view) {
        super(model, view);
    }

    /**
     * Count of requests treated as open. getMcryptKey and getMarketStatus raise it, and the
     * doFinally steps of getMarketStatus and getHomeData lower it. The value is only logged and
     * never tested, so no step waits for it to reach zero.
     */
    private int requestCount = 0;

    private void setRequestCount() {
        requestCount++;
        LogUtils.debugInfo("add requestCount  = " + requestCount);
    }

    /**
     * Called from doFinally, so it runs on success, on error and on disposal alike. Every call
     * hides the loading indicator, whatever count remains.
     */
    private void loadDataSuccess() {
        requestCount--;
        LogUtils.debugInfo("reduce requestCount  = " + requestCount);
        mRootView.hideLoading();
    }

    /**
     * Passes each emitted config bean straight to the view without checking its code. It changes
     * neither requestCount nor the loading indicator.
     */
    public void getOtherConfig() {
        mModel.getAppOtherConfig()
                .subscribeOn(Schedulers.io())                               //指定被观察者的线程
                .retryWhen(new RetryWithDelay(3, 1))     //遇到错误时重试（最多3次，每次间隔1秒）
                .subscribeOn(AndroidSchedulers.mainThread())                //切回主线程 处理请求结果
                .observeOn(AndroidSchedulers.mainThread())                  //指定下面观察者的线程
                .doFinally(() -> {                                          //网络请求结束
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))       //使用 Rxlifecycle,使 Disposable 和 Activity 一起销毁
                .subscribe(new ErrorHandleSubscriber<OtherConfigBean>(mErrorHandler) {
                    @Override
                    public void onNext(OtherConfigBean info) {
                        mRootView.showOtherConfig(info);
                    }
                });

    }

    public void getMcryptKey() {
        setRequestCount();
        mModel.getMcryptKey()
                .subscribeOn(Schedulers.io())                               //指定被观察者的线程
                .retryWhen(new RetryWithDelay(3, 1))     //遇到错误时重试（最多3次，每次间隔1秒）
                .subscribeOn(AndroidSchedulers.mainThread())                //切回主线程 处理请求结果
                .observeOn(AndroidSchedulers.mainThread())                  //指定下面观察者的线程
                .doFinally(() -> {                                          //网络请求结束
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))       //使用 Rxlifecycle,使 Disposable 和 Activity 一起销毁
                .subscribe(new ErrorHandleSubscriber<InitApp>(mErrorHandler) {
                    // Only a reply with code 1 is used. Any other code leaves the stored key as it
                    // was and starts neither follow-up request.
                    @Override
                    public void onNext(InitApp initApp) {
                        //获取接口调用加解密秘钥
                        if (initApp.getCode() == 1){
                            McryptKey data = initApp.getData().getMcryptKey();
                            PreferenceUtil.getInstance(mApplication).saveString("McryptKey",data.getMcrypt_key());
                            // Both requests start only after the key has been saved, so
                            // "McryptKey" already holds the new value in preferences when they
                            // run.
                            getMarketStatus();
                            getHomeData();
                        }


                    }
                });
    }
    public void getMarketStatus() {
        setRequestCount();
        mModel.getMarketStatus()
                .subscribeOn(Schedulers.io())                               //指定被观察者的线程
                .retryWhen(new RetryWithDelay(3, 1))     //遇到错误时重试（最多3次，每次间隔1秒）
                .subscribeOn(AndroidSchedulers.mainThread())                //切回主线程 处理请求结果
                .observeOn(AndroidSchedulers.mainThread())                  //指定下面观察者的线程
                .doFinally(() -> {                                          //网络请求结束
                    loadDataSuccess();
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))       //使用 Rxlifecycle,使 Disposable 和 Activity 一起销毁
                .subscribe(new ErrorHandleSubscriber<MarketStatus>(mErrorHandler) {
                    @Override
                    public void onNext( MarketStatus initApp) {

                        // getData() is read before the code check. The order switch is saved under
                        // "MarketStatus" only when the code is 1.
                        MarketStatus data = initApp.getData();
                        if (initApp.getCode() == 1){
                            PreferenceUtil.getInstance(mApplication).saveInt("MarketStatus",data.getOrder_switch());
                        }


                    }
                });
    }
    /**
     * Shows cached home data without a network request. It reads the JSON string stored under
     * "homeData" and returns without showing anything if that string is empty, or if its data
     * field is missing, blank or the literal text "null".
     */
    public void getHomeDataFromSP(){
        String str=PreferenceUtil.getInstance(mApplication).getString("homeData","");
        if(!TextUtils.isEmpty(str)){
            String data="";
            // Any parse or string failure inside this block is caught and dropped, so the view
            // keeps whatever it showed before.
            try {
                JSONObject jsonObject=new JSONObject(str);
                data=jsonObject.optString("data");
                if(data==null||data.trim().isEmpty()||data.trim().equals("null")){
                    return;
                }
                //解密缓存中的 data 字段，格式为 "时间|内容"
                String bean= M.getDecodeData(MApplication.getCodedLock(), data);
                // The result of M.getDecodeData is split at its first "|": the part before it
                // becomes interfacetime, and the part after it replaces the quoted data string.
                // For example, with data abc and result T|{"x":1}, the text "abc" in the cache
                // becomes {"x":1} and "interfacetime":"T", is inserted. If there is no "|",
                // indexOf gives -1 and substring(0, -1) throws.
                int interMation=bean.indexOf("|");
                String oldDataStr="\""+data+"\"";
                String lastDataStr=bean.substring(interMation+1,bean.length());
                StringBuilder strFromSP=new StringBuilder(str.replace(oldDataStr,lastDataStr));
                // Inserting at index 1 puts the new field just inside the leading brace, so the
                // cached text must begin with "{" and no whitespace before it.
                strFromSP.insert(1,"\"interfacetime"+"\":\""+bean.substring(0,interMation)+"\",");
                HomeDataBean homeDataBean= GsonUtils.fromJson(strFromSP.toString(),HomeDataBean.class);
                mRootView.setData(homeDataBean.getData());
            } catch (Exception e) {
            }
        }
    }
    /**
     * Shows the loader itself but does not add to requestCount, while its doFinally still lowers
     * the count.
     */
    private void getHomeData() {
        mRootView.showLoading();
        mModel.getHomeData()
                .subscribeOn(Schedulers.io())                               //指定被观察者的线程
                .retryWhen(new RetryWithDelay(3, 1))     //遇到错误时重试（最多3次，每次间隔1秒）
                .subscribeOn(AndroidSchedulers.mainThread())                //切回主线程 处理请求结果
                .observeOn(AndroidSchedulers.mainThread())                  //指定下面观察者的线程
                .doFinally(() -> {                                          //网络请求结束
                    loadDataSuccess();
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))       //使用 Rxlifecycle,使 Disposable 和 Activity 一起销毁
                .subscribe(new ErrorHandleSubscriber<HomeDataBean>(mErrorHandler) {
                    @Override
                    public void onNext(HomeDataBean data) {
                        // A code other than 1 leaves the view's data unchanged. In either case,
                        // loadDataSuccess in doFinally hides the loader again.
                        if(data.getCode() == 1){
                            HomeDataBean data2HomeData = data.getData();
                            mRootView.setData(data2HomeData);
                            mRootView.hideLoading();
                        }
                    }
                });
    }

    /**
     * The base cleanup runs first, then four injected references are cleared. The adapters are
     * left as they are.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

}
