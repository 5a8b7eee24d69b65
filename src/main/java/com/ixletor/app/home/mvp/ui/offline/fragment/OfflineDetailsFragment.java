/*
 * Shows the details of one offline course. newInstance stores the course id, and initData sets the
 * title and asks the presenter for that course. The presenter passes the course back to
 * showOfflineDetails, which fills the name, start time, sign-up count, teacher, address, intro,
 * price and cover. A null intro becomes an empty string before the HTML is parsed. Which sign-up
 * count appears depends on the MarketStatus preference, read each time the details are shown.
 */
package com.ixletor.app.home.mvp.ui.offline.fragment;

import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixletor.app.R;
import com.ixletor.app.app.bean.offline.CourseOffline;
import com.ixletor.app.app.utils.GlideLoaderUtil;
import com.ixletor.app.app.utils.PreferenceUtil;
import com.ixletor.app.app.utils.TimeUtils;
import com.ixletor.app.app.utils.ViewContentSettingUtils;
import com.ixletor.app.home.di.component.DaggerOfflineComponent;
import com.ixletor.app.home.di.module.OfflineModule;
import com.ixletor.app.home.mvp.contract.OfflineContract;
import com.ixletor.app.home.mvp.presenter.OfflineDetailsPresenter;
import com.jess.arms.base.BaseBackFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;

/**
 * 线下课详情: name, cover, price, start time, sign-ups, teacher, address and intro of an offline
 * course.
 */
public class OfflineDetailsFragment extends BaseBackFragment<OfflineDetailsPresenter> implements OfflineContract.OfflineDetailsView {

    public static OfflineDetailsFragment newInstance(String courseId) {
        Bundle args = new Bundle();
        // Stored under "courseId", the key initData passes to the presenter.
        args.putString("courseId", courseId);
        OfflineDetailsFragment fragment = new OfflineDetailsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        DaggerOfflineComponent.builder()
                .appComponent(appComponent)
                .offlineModule(new OfflineModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_offline_details, container, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setTitle("线下课详情");
        mPresenter.getOfflineDetails(getArguments().getString("courseId"));
    }

    @Override
    public void showOfflineDetails(CourseOffline course) {
        View view = getView();
        // The preference defaults to 0 when unset. Any non-zero value, for example 1, shows the
        // marked order count, while 0 shows the plain order count.
        boolean marked = PreferenceUtil.getInstance(_mActivity).getInt("MarketStatus", 0) != 0;
        ((TextView) view.findViewById(R.id.offline_name)).setText(course.getCourse_name());
        ((TextView) view.findViewById(R.id.offline_time)).setText("开课时间:" + TimeUtils.stampToDate(course.getListingtime(), TimeUtils.Format_TIME3));
        ((TextView) view.findViewById(R.id.offline_learn_count)).setText((marked ? course.getCourse_order_count_mark() : course.getCourse_order_count()) + "人预约");
        ((TextView) view.findViewById(R.id.offline_teacher)).setText("讲师:" + course.getTeacher_name());
        ((TextView) view.findViewById(R.id.offline_address)).setText("地址:" + course.getAddress());
        ((TextView) view.findViewById(R.id.offline_intro)).setText(Html.fromHtml(course.getCourse_intro() == null ? "" : course.getCourse_intro()));
        // The price arrives as a string and is parsed to a double for priceSetting. Text that is
        // not a number throws NumberFormatException here.
        ViewContentSettingUtils.priceSetting(_mActivity, view.findViewById(R.id.offline_price), Double.parseDouble(course.getPrice()));
        // The cover URL is loaded into the cover view after all text fields are filled.
        GlideLoaderUtil.LoadImage(_mActivity, course.getCover(), view.findViewById(R.id.offline_cover));
    }

    @Override
    public void showMessage(String message) {
        ArmsUtils.snackbarText(message);
    }
}
