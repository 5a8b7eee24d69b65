/*
 * Shows the user's study records grouped under date headers in an adapter that this presenter
 * owns. The records are also reloaded after a delete. The adapter is created here and given to the
 * view in the constructor, with this presenter listening for clicks. A tap on a record either
 * toggles its mark, in delete mode, or opens the course. deleteStudyRecord sends the ids of the
 * marked records joined by commas. It then reloads with the range of the last load, so the range
 * remembered by getStudyRecord decides what comes back.
 */
package com.ixletor.app.home.mvp.presenter;

import android.app.Application;
import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ixletor.app.R;
import com.ixletor.app.app.bean.study.StudyRecord;
import com.ixletor.app.app.bean.study.StudyRecordContent;
import com.ixletor.app.app.bean.study.StudyRecordSection;
import com.ixletor.app.home.mvp.contract.StudyContract;
import com.ixletor.app.home.mvp.ui.course.activity.CourseDetailsActivity;
import com.ixletor.app.home.mvp.ui.public_adapter.SectionAdapter;
import com.jess.arms.base.bean.DataBean;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.jess.arms.widget.statue.SimpleMultiStateView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

/**
 * The study records under a header for each day. In delete mode a tap marks a record, otherwise
 * it opens the course; deleting sends the marked records and reloads.
 */
@ActivityScope
public class UserStudyListPresenter extends BasePresenter<StudyContract.Model, StudyContract.View>
        implements BaseQuickAdapter.OnItemClickListener {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    /**
     * Created here rather than injected, and starting empty. It lives as long as the presenter.
     */
    private final SectionAdapter adapter = new SectionAdapter(R.layout.item_study_record, R.layout.item_study_record_head, new ArrayList<>());
    /**
     * Copied into the adapter by setDelete. It decides what a tap on a record does.
     */
    private boolean delete;
    /**
     * The range of the last load. It starts empty, and it is reused for the reload after a delete.
     */
    private String range = "";

    @Inject
    public UserStudyListPresenter(StudyContract.Model model, StudyContract.View rootView, RxErrorHandler errorHandler, Application application) {
        super(model, rootView);
        this.mErrorHandler = errorHandler;
        this.mApplication = application;
        adapter.setOnItemClickListener(this);
        rootView.setAdapter(adapter);
    }

    public void getStudyRecord(String range) {
        // The range is stored before the request, so even a failed load changes which range a
        // later delete reloads.
        this.range = range;
        mModel.getStudyRecord(range)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 1))
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    if (mRootView != null) {
                        mRootView.hideLoading();
                    }
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<StudyRecord>(mErrorHandler) {
                    @Override
                    public void onNext(StudyRecord record) {
                        ArrayList<StudyRecordSection> rows = new ArrayList<>();
                        String day = null;
                        // A null data list is treated as empty, which leads to the empty state
                        // below.
                        for (StudyRecordContent content : record.getData() == null ? new ArrayList<StudyRecordContent>() : record.getData()) {
                            // A header is added whenever ctime differs from the record before it.
                            // Records must come sorted by ctime to get one header per day. For
                            // example, ctimes A, A, B, A give the headers A, B, A.
                            if (!TextUtils.equals(day, content.getCtime())) {
                                day = content.getCtime();
                                rows.add(new StudyRecordSection(true, day));
                            }
                            rows.add(new StudyRecordSection(content));
                        }
                        adapter.setNewData(rows);
                        // The view's empty state is chosen from the built rows, so no records
                        // means no headers and no rows.
                        mRootView.showStateViewState(rows.isEmpty() ? SimpleMultiStateView.STATE_EMPTY : SimpleMultiStateView.STATE_CONTENT);
                    }
                });
    }

    public void setDelete(boolean delete) {
        this.delete = delete;
        adapter.setDelete(delete);
    }

    /** Marks every record, or none when all are marked already. */
    public void checkAll() {
        boolean all = true;
        for (StudyRecordSection row : adapter.getData()) all &= row.isHeader || row.t.isSelect();
        for (StudyRecordSection row : adapter.getData()) if (!row.isHeader) row.t.setSelect(!all);
        adapter.notifyDataSetChanged();
    }

    public void deleteStudyRecord() {
        ArrayList<String> ids = new ArrayList<>();
        // Only records that are not headers and are marked are collected. For example, ids 4 and 7
        // are sent as "4,7".
        for (StudyRecordSection row : adapter.getData()) if (!row.isHeader && row.t.isSelect()) ids.add(row.t.getId());
        // When nothing is marked, the message is shown and no request is made.
        if (ids.isEmpty()) {
            mRootView.showMessage("请选择要删除的记录");
            return;
        }
        mModel.deleteStudyRecord(TextUtils.join(",", ids))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<DataBean>(mErrorHandler) {
                    @Override
                    public void onNext(DataBean bean) {
                        mRootView.showMessage(String.valueOf(bean.getMsg()));
                        // The reload happens whatever the reply code is, so the list always
                        // reflects the server afterwards.
                        getStudyRecord(range);
                    }
                });
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The adapter parameter hides the field of the same name. Both refer to the same adapter
        // because this presenter is only registered on that one.
        StudyRecordSection row = (StudyRecordSection) adapter.getItem(position);
        if (row.isHeader) return;
        if (delete) {
            row.t.setSelect(!row.t.isSelect());
            // Only the tapped row is redrawn, which keeps any other marks as they are.
            adapter.notifyItemChanged(position);
        } else {
            // The course opens from the application context, with fixed extra arguments and the
            // record's course id.
            CourseDetailsActivity.start(mApplication, row.t.getCourse_id(), "1", "", null, false, 1);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mApplication = null;
    }
}
