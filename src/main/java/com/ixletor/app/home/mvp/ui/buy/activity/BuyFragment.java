/*
 * Builds an order page from Bundle arguments and, on pay, hands the order to the presenter. A
 * newInstance overload picks the item: a lesson, session or subject id with its hour price, or no
 * section id with the course price (the event price when event is set and one exists). initData
 * reads those arguments back into fields and draws title and price, and pay requires a stored
 * oauth_token, otherwise it opens login. The presenter answers through showPayResult with a
 * server-side Alipay order string, and the page closes only on Alipay's success callback.
 */
package com.ixletor.app.home.mvp.ui.buy.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.pay.ali.AliPayUtils;
import com.ixletor.app.R;
import com.ixletor.app.app.bean.album.AlbumBean;
import com.ixletor.app.app.bean.common.Section;
import com.ixletor.app.app.bean.course.CourseSeition;
import com.ixletor.app.app.bean.course.CourseSeitionVideo;
import com.ixletor.app.app.bean.live.CourseOnline;
import com.ixletor.app.app.utils.PreferenceUtil;
import com.ixletor.app.app.utils.ViewContentSettingUtils;
import com.ixletor.app.home.di.component.DaggerCourseComponent;
import com.ixletor.app.home.di.module.CourseModule;
import com.ixletor.app.home.mvp.contract.CourseContract;
import com.ixletor.app.home.mvp.presenter.BuyPresenter;
import com.ixletor.app.home.mvp.ui.login.activity.LoginActivity;
import com.ixletor.app.newmvp.customview.ZYLoadingProgress;
import com.jess.arms.base.BaseBackFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;

/**
 * The order page: what is bought (a course, or one lesson, live session or class subject of it)
 * and its price; paying places the order with the server and hands it to Alipay. Only a paid
 * answer closes the page.
 */
public class BuyFragment extends BaseBackFragment<BuyPresenter> implements CourseContract.BuyView {
    /**
     * Read back from the arguments in initData; none of these fields is set before it runs.
     */
    private CourseOnline courseOnline;
    /**
     * Null for a whole-course order; otherwise the id of the lesson, session or subject bought,
     * passed to the presenter as is.
     */
    private String sectionId;
    private String itemTitle;
    private double price;
    private boolean event;
    private String asb;
    private ZYLoadingProgress mLoadingProgress;

    /** The whole course at its current price; event: buy at the running event's price. */
    public static BuyFragment newInstance(CourseOnline courseOnline, boolean event, String asb) {
        return newInstance(courseOnline, null, null, null, event, asb);
    }

    /** A package as a whole, under its title. */
    public static BuyFragment newInstance(AlbumBean album, boolean event) {
        // Built through the whole-course overload with an empty asb; only the title argument is
        // then overwritten, so the price still comes from the course fields.
        BuyFragment fragment = newInstance(album, event, "");
        fragment.getArguments().putString("title", album.getAlbum_title());
        return fragment;
    }

    /** One part of the course when one of video, section or seition is given, else the course. */
    public static BuyFragment newInstance(CourseOnline courseOnline, CourseSeitionVideo video, Section section,
            CourseSeition seition, boolean event, String asb) {
        // Exactly one branch fills sectionId, title and price: the first non-null of video,
        // section and seition wins, so passing several buys only the first. An event ePrice must
        // parse as a double, or parseDouble throws.
        Bundle bundle = new Bundle();
        bundle.putSerializable("course", courseOnline);
        if (video != null) {
            put(bundle, video.getId(), video.getTitle(), video.getCourse_hour_price());
        } else if (section != null) {
            put(bundle, section.getId(), section.getTitle(), section.getCourse_hour_price());
        } else if (seition != null) {
            put(bundle, seition.getId(), seition.getTitle(), seition.getCourse_hour_price());
        } else if (event && courseOnline.getMz_price() != null && !TextUtils.isEmpty(courseOnline.getMz_price().getePrice())) {
            // the whole course at its running event's price, as the order is placed
            put(bundle, null, courseOnline.getVideo_title(), Double.parseDouble(courseOnline.getMz_price().getePrice()));
        } else {
            // Also reached with event set when the course has no mz_price or an empty ePrice, so
            // such an order shows the plain price.
            put(bundle, null, courseOnline.getVideo_title(), courseOnline.getPrice());
        }
        // event and asb are stored for every item kind, since the presenter receives both with the
        // order.
        bundle.putBoolean("event", event);
        bundle.putString("asb", asb);
        BuyFragment fragment = new BuyFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Writes the three keys initData reads; a null sectionId is stored as null and read back as
     * null.
     */
    private static void put(Bundle bundle, String sectionId, String title, double price) {
        bundle.putString("sectionId", sectionId);
        bundle.putString("title", title);
        bundle.putDouble("price", price);
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Injection gives this fragment its BuyPresenter; CourseModule is handed this fragment.
        DaggerCourseComponent.builder().appComponent(appComponent).courseModule(new CourseModule(this)).build().inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_buy, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        Bundle bundle = getArguments();
        courseOnline = (CourseOnline) bundle.getSerializable("course");
        sectionId = bundle.getString("sectionId");
        itemTitle = bundle.getString("title");
        price = bundle.getDouble("price");
        event = bundle.getBoolean("event");
        asb = bundle.getString("asb");
        // Shown and hidden only through showLoading and hideLoading.
        mLoadingProgress = new ZYLoadingProgress(_mActivity, getString(R.string.strLoading), true, null);
        setTitle("确认订单");
        View view = getView();
        ((TextView) view.findViewById(R.id.buy_title)).setText(itemTitle);
        // Price formatting is left to ViewContentSettingUtils; a missing price argument reads as
        // 0.0.
        ViewContentSettingUtils.priceSetting(_mActivity, view.findViewById(R.id.buy_price), price);
        view.findViewById(R.id.buy_pay).setOnClickListener(v -> pay());
    }

    private void pay() {
        // A missing or empty token means not signed in: login opens with SkipToHome false and
        // nothing is ordered, so pay must be tapped again after signing in.
        if (TextUtils.isEmpty(PreferenceUtil.getInstance(_mActivity).getString("oauth_token", null))) {
            launchActivity(new Intent(_mActivity, LoginActivity.class).putExtra("SkipToHome", false));
            return;
        }
        // The course's id and type name the course; sectionId narrows it to one part, or is null
        // for the whole course.
        mPresenter.buy(courseOnline.getId(), courseOnline.getType(), sectionId, asb, event);
    }

    @Override
    public void showPayResult(String alipayOrder) {
        // alipayOrder is the order string made on the server side, handed unchanged to Alipay.
        AliPayUtils aliPayUtils = new AliPayUtils(_mActivity);
        aliPayUtils.requestPayFromServiceSide(alipayOrder);
        aliPayUtils.setPayListener(new AliPayUtils.OnAlipayListener() {
            @Override
            public void onSuccess() {
                showMessage("支付成功");
                // Only success leaves the page; pop removes this fragment from the back stack.
                pop();
            }

            @Override
            public void onCancel() {
                // On cancel the page stays open, so the same item can be paid again.
                showMessage("支付未完成");
            }
        });
    }

    @Override
    public void showLoading() {
        mLoadingProgress.show();
    }

    @Override
    public void hideLoading() {
        mLoadingProgress.hide();
    }

    @Override
    public void showMessage(@NonNull String message) {
        ArmsUtils.snackbarText(message);
    }
}
