/*
 * Lists the user's study records, filtered by one of three switches, with an edit mode for marking
 * and deleting records. The presenter owns the records and builds the adapter; it hands the
 * adapter over through setAdapter, and initData attaches whatever is stored at that point. The
 * range field carries the filter into every getStudyRecord call, so pull-to-refresh reloads the
 * filter that is showing. The switches behave as radio buttons through onCheckedChanged, which
 * turns the other two off and then requests the matching range. The toolbar text toggles editing:
 * it shows the bottom bar and tells the presenter to enter or leave delete mode. Marking all and
 * deleting are left entirely to the presenter.
 */
package com.ixletor.app.home.mvp.ui.owner.study.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ixletor.app.home.di.component.DaggerStudyComponent;
import com.ixletor.app.home.di.module.StudyModule;
import com.ixletor.app.home.mvp.contract.StudyContract;
import com.ixletor.app.home.mvp.presenter.UserStudyListPresenter;
import com.jess.arms.R;
import com.jess.arms.base.BaseBackFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.widget.statue.SimpleMultiStateView;
import com.liaoinstan.springview.container.DefaultHeader;
import com.liaoinstan.springview.widget.SpringView;

/**
 * 学习记录: the user's records by day, filtered to all, the last three days or before them;
 * 编辑 shows the bar to mark all and delete the marked ones.
 */
public class OwnerStudyFragment extends BaseBackFragment<UserStudyListPresenter> implements StudyContract.View,
        CompoundButton.OnCheckedChangeListener {
    @BindView(R.id.recycle_view)
    RecyclerView recyclerView;
    @BindView(R.id.springview)
    SpringView springView;
    @BindView(com.ixletor.app.R.id.toolbar_right_text)
    TextView toolbarRightText;
    @BindView(com.ixletor.app.R.id.multistateview)
    SimpleMultiStateView multistateview;
    @BindView(com.ixletor.app.R.id.filter_three)
    Switch filterThree;
    @BindView(com.ixletor.app.R.id.filter_more)
    Switch filterMore;
    @BindView(com.ixletor.app.R.id.filter_switch)
    Switch filterSwitch;
    @BindView(com.ixletor.app.R.id.record_bottom)
    LinearLayout record_bottom;
    @BindView(com.ixletor.app.R.id.check_all)
    TextView check_all;
    @BindView(com.ixletor.app.R.id.delete)
    TextView delete;

    /**
     * Set by the presenter through setAdapter. It is attached to the list only once, in initData,
     * so a later setAdapter changes the field but not the adapter on screen.
     */
    private BaseQuickAdapter adapter;
    /**
     * True while the bottom mark-all/delete bar is showing; each tap on the toolbar text flips it.
     */
    private boolean editing;
    /**
     * The filter sent to the presenter: an empty string for all records, "three" for the last
     * three days, and "more" for anything older.
     */
    private String range = "";

    public static OwnerStudyFragment newInstance() {
        return new OwnerStudyFragment();
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        DaggerStudyComponent.builder()
                .appComponent(appComponent)
                .studyModule(new StudyModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(com.ixletor.app.R.layout.fragment_owner_study, container, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setTitle("学习记录");
        toolbarRightText.setText("编辑");
        recyclerView.setLayoutManager(new LinearLayoutManager(_mActivity));
        // Attaches the adapter the presenter has passed in by now; if it has not, the list gets
        // null.
        recyclerView.setAdapter(adapter);
        springView.setHeader(new DefaultHeader(_mActivity));
        springView.setListener(new SpringView.OnFreshListener() {
            @Override
            public void onRefresh() {
                // A refresh reloads the active filter, not always the full list.
                mPresenter.getStudyRecord(range);
            }

            @Override
            public void onLoadmore() {
            }
        });
        // The "all" switch is checked before the listeners are set, so this does not trigger an
        // extra request; the one below makes the only first load.
        filterSwitch.setChecked(true);
        filterSwitch.setOnCheckedChangeListener(this);
        filterThree.setOnCheckedChangeListener(this);
        filterMore.setOnCheckedChangeListener(this);
        mPresenter.getStudyRecord(range);
    }

    /** One filter at a time: all (filterSwitch), the last three days, or before them. */
    @Override
    public void onCheckedChanged(CompoundButton button, boolean checked) {
        // Turning the other switches off calls back into this method with checked false, and this
        // return stops those calls from sending more requests. Turning off the active switch by
        // hand also returns here, so the range and the list stay as they were.
        if (!checked) return;
        for (Switch other : new Switch[]{filterSwitch, filterThree, filterMore}) {
            if (other != button) other.setChecked(false);
        }
        // Example: checking filterMore turns filterSwitch and filterThree off, sets range to
        // "more", and asks for the older records.
        range = button == filterThree ? "three" : button == filterMore ? "more" : "";
        mPresenter.getStudyRecord(range);
    }

    @OnClick({com.ixletor.app.R.id.toolbar_right_text, com.ixletor.app.R.id.check_all, com.ixletor.app.R.id.delete})
    void doStudy(View view) {
        if (view.getId() == com.ixletor.app.R.id.toolbar_right_text) {
            // Each tap switches between edit mode (label 完成, bar showing) and normal mode (label
            // 编辑, bar gone). The presenter is told so the items can show or hide their marks.
            editing = !editing;
            toolbarRightText.setText(editing ? "完成" : "编辑");
            record_bottom.setVisibility(editing ? View.VISIBLE : View.GONE);
            mPresenter.setDelete(editing);
        } else if (view.getId() == com.ixletor.app.R.id.check_all) {
            // The check_all and delete taps carry no data; the presenter works on the marks it
            // keeps itself.
            mPresenter.checkAll();
        } else {
            mPresenter.deleteStudyRecord();
        }
    }

    @Override
    public void setAdapter(BaseQuickAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void hideLoading() {
        springView.onFinishFreshAndLoad();
    }

    @Override
    public void showStateViewState(int state) {
        multistateview.setViewState(state);
    }

    @Override
    public void showMessage(String message) {
        ArmsUtils.snackbarText(message);
    }
}
