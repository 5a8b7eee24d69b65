/*
 * Turns a course's outline into download rows and handles taps on them. getCourseSeitionList gives
 * the view the raw list, plus an item list built by toItems. In that list each lesson becomes a
 * DownloadBean with a full address and a flag for whether it may be downloaded. A tap on a row's
 * state text checks purchase, a finished download and the address, then starts the download
 * through the adapter's listener. The row's text and progress views are remembered so
 * setDownProgress and getDownText can reach the running row later. setRecycle_view must be called
 * before any state tap, since the tapped row's holder is looked up through it.
 */
package com.ixletor.app.home.mvp.presenter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.ixletor.app.R;
import com.ixletor.app.app.bean.course.CourseSeition;
import com.ixletor.app.app.bean.course.CourseSeitionVideo;
import com.ixletor.app.app.bean.download.CourseCacheBean;
import com.ixletor.app.app.bean.download.DownloadBean;
import com.ixletor.app.app.config.ServerUrl;
import com.ixletor.app.home.api.Cache;
import com.ixletor.app.home.mvp.contract.CourseContract;
import com.ixletor.app.home.mvp.ui.course.adapter.ClassSectionChapterDownloadItem;
import com.ixletor.app.home.mvp.ui.course.adapter.ClassSectionSubjectDownloadItem;
import com.ixletor.app.home.mvp.ui.course.adapter.CourseSeitionVideoDownloadItem;
import com.ixletor.app.home.mvp.ui.download.adapter.DownloadVideoAdapter;
import com.ixletor.app.widget.DownProgressView;
import com.jess.arms.base.bean.DataBean;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * The download page: lists a course's lessons with their download state; a row tap watches a
 * downloaded lesson (when the page allows it, show &gt; 0), a tap on the state starts the download
 * or offers to delete a downloaded one.
 */
@ActivityScope
public class CourseDownloadPresenter extends BasePresenter<CourseContract.Model, CourseContract.CourseDownloadView>
        implements BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.OnItemChildClickListener {
    public int show;
    private RxErrorHandler mErrorHandler;
    /**
     * Source of the tapped row's holder, and so of its progress view; set through setRecycle_view.
     */
    private RecyclerView recycle_view;
    /**
     * The state text and progress ring of the row started most recently; each new download tap
     * replaces both, so only the latest row receives progress.
     */
    private TextView downText;
    private DownProgressView downProgress;

    @Inject
    public CourseDownloadPresenter(CourseContract.Model model, CourseContract.CourseDownloadView rootView, RxErrorHandler errorHandler) {
        super(model, rootView);
        this.mErrorHandler = errorHandler;
    }

    public void setRecycle_view(RecyclerView recycle_view) {
        this.recycle_view = recycle_view;
    }

    /**
     * The request runs on the io scheduler, delivers on the main thread and ends with the view's
     * lifecycle. A response whose code is not 1 or whose data is null changes nothing on screen,
     * and stream errors go to mErrorHandler.
     */
    public void getCourseSeitionList(CourseCacheBean course) {
        mModel.getCourseSeitionList(course.getCourseId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<DataBean<ArrayList<CourseSeition>>>(mErrorHandler) {
                    @Override
                    public void onNext(DataBean<ArrayList<CourseSeition>> bean) {
                        if (bean.getCode() == 1 && bean.getData() != null) {
                            mRootView.setList(bean.getData());
                            // The course is passed along so each lesson row gets the course cover,
                            // and the course type decides the shape of the list.
                            mRootView.showSeition(toItems(bean.getData(), course));
                        }
                    }
                });
    }

    /**
     * Course type "6" builds a nested tree: a subject row, chapter rows added as its sub-items,
     * and lesson rows as sub-items of each chapter. Every other type gives a flat list. Example:
     * two sections with three lessons each give eight items when flat (heading plus three, twice),
     * but only two top-level items for type "6".
     */
    private ArrayList<MultiItemEntity> toItems(ArrayList<CourseSeition> seitions, CourseCacheBean course) {
        ArrayList<MultiItemEntity> items = new ArrayList<>();
        for (CourseSeition seition : seitions) {
            if ("6".equals(course.getCourseType())) {
                ClassSectionSubjectDownloadItem subject = new ClassSectionSubjectDownloadItem(seition);
                // children turns a null child list into an empty one, so a section without
                // chapters, or a chapter without lessons, still yields its own row.
                for (CourseSeitionVideo chapter : children(seition.getChild())) {
                    ClassSectionChapterDownloadItem chapterItem = new ClassSectionChapterDownloadItem(chapter);
                    for (CourseSeitionVideo video : children(chapter.getChild())) {
                        chapterItem.addSubItem(new CourseSeitionVideoDownloadItem(toDownload(video, course)));
                    }
                    subject.addSubItem(chapterItem);
                }
                items.add(subject);
            } else {
                // a course: each chapter's heading, its lessons listed after it
                items.add(new ClassSectionSubjectDownloadItem(seition));
                for (CourseSeitionVideo video : children(seition.getChild())) {
                    items.add(new CourseSeitionVideoDownloadItem(toDownload(video, course)));
                }
            }
        }
        return items;
    }

    /**
     * Returns the same list when it is not null, so callers can loop without a null check.
     */
    private static ArrayList<CourseSeitionVideo> children(ArrayList<CourseSeitionVideo> list) {
        return list == null ? new ArrayList<>() : list;
    }

    /**
     * Null, empty or "http"-containing addresses are kept as they are; any other address is
     * treated as a server path and prefixed. Example: "/v/a.mp4" becomes ServerUrl.get() +
     * "/v/a.mp4". The local path is Cache.Cache_Video plus the title. The flag is true when the
     * lesson is bought or free.
     */
    private static DownloadBean toDownload(CourseSeitionVideo video, CourseCacheBean course) {
        String address = video.getVideo_address();
        String url = address == null || address.isEmpty() || address.contains("http") ? address : ServerUrl.get() + address;
        return new DownloadBean(video.getTitle(), url, course.getCover(), Cache.Cache_Video + video.getTitle(),
                video.getIs_buy() == 1 || video.getIs_free() == 1);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Lesson rows go to showVideo. A chapter row goes to showVideo2 only when it carries a
        // download bean. Any other row is ignored.
        Object item = adapter.getItem(position);
        if (item instanceof CourseSeitionVideoDownloadItem) {
            mRootView.showVideo((CourseSeitionVideoDownloadItem) item);
        } else if (item instanceof ClassSectionChapterDownloadItem && ((ClassSectionChapterDownloadItem) item).getDownloadBean() != null) {
            mRootView.showVideo2((ClassSectionChapterDownloadItem) item);
        }
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        Object item = adapter.getItem(position);
        // Only lesson rows carry a state text and a DownloadBean.
        if (!(item instanceof CourseSeitionVideoDownloadItem)) {
            return;
        }
        DownloadBean bean = ((CourseSeitionVideoDownloadItem) item).getVideo();
        // Order of checks: purchase first, then a finished download, judged from the text shown,
        // which leads to the delete dialog. Then a missing address is checked. Only a lesson
        // passing all three starts downloading.
        if (!bean.isBuy()) {
            mRootView.showMessage("请先购买该课程");
        } else if ("已下载".contentEquals(((TextView) view).getText())) {
            mRootView.showDeleteFileDialog(bean);
        } else if (bean.getUrl() == null || bean.getUrl().isEmpty()) {
            mRootView.showMessage("该课时暂不支持下载");
        } else {
            // The holder is null when the row is off screen; downProgress is then null, and
            // setDownProgress does nothing for this download.
            RecyclerView.ViewHolder holder = recycle_view.findViewHolderForAdapterPosition(position);
            downText = (TextView) view;
            downProgress = holder == null ? null : holder.itemView.findViewById(R.id.download_progress);
            ((DownloadVideoAdapter) adapter).onClickListener.onStarVideo(bean, downText, downProgress);
            downText.setText("下载中");
            // Redraws only the tapped position so the row picks up its new state.
            mRootView.notifyData(position);
        }
    }

    /** angle: how far the running download is, 0 to 360. */
    public void setDownProgress(DownloadVideoAdapter adapter, int angle) {
        // Nothing to update before the first download tap, or when the tapped row had no holder.
        if (downProgress != null) {
            downProgress.setProgress(angle);
        }
    }

    /** The state text of the row downloading now. */
    public TextView getDownText() {
        return downText;
    }

    @Override
    public void onDestroy() {
        // Releases the handler and list when the page ends.
        super.onDestroy();
        this.mErrorHandler = null;
        this.recycle_view = null;
    }
}
