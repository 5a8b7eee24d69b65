/*
 * Loads a course's outline through the presenter and shows it as an expandable list with every
 * level expanded. Subclasses swap in their own adapter and item tree through createAdapter,
 * applyBuyOrFree and toItems, which initData and showSeition call. Bought, free and ordered flags
 * may arrive before or after the view is built, and they are applied whenever an adapter exists.
 * getNextVideo walks the flat list to find the lesson after a given row.
 */
package com.ixletor.app.home.mvp.ui.course.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.ixletor.app.R;
import com.ixletor.app.app.bean.course.CourseSeition;
import com.ixletor.app.app.bean.course.CourseSeitionVideo;
import com.ixletor.app.home.di.component.DaggerCourseComponent;
import com.ixletor.app.home.di.module.CourseModule;
import com.ixletor.app.home.mvp.contract.CourseContract;
import com.ixletor.app.home.mvp.presenter.CourseSeitionPresenter;
import com.ixletor.app.home.mvp.ui.course.adapter.CourseSeitionAdapter;
import com.ixletor.app.home.mvp.ui.course.adapter.CourseSeitionTitleItem;
import com.ixletor.app.home.mvp.ui.course.adapter.CourseSeitionTitleItem2;
import com.ixletor.app.home.mvp.ui.course.adapter.CourseSeitionVideoItem;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * The outline tab of a recorded course: chapters, sub-titles and lessons, all expanded. A lesson
 * tap goes to the listener the detail screen passes (its presenter).
 */
public class CourseSeitionFragment extends BaseFragment<CourseSeitionPresenter> implements CourseContract.SeitionView {
    protected String courseId;
    protected String courseSectionId;
    /**
     * Kept in a field, not in the arguments, and attached in initData to whatever adapter
     * createAdapter returns.
     */
    protected BaseQuickAdapter.OnItemClickListener onItemClickListener;
    /**
     * Null until initData; several methods use that to tell whether the view is built.
     */
    protected BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> adapter;
    protected boolean isBuy, isFree, isOrder;
    /**
     * Row of the lesson last returned by getNextVideo; 0 until one is found.
     */
    private int currentPosition;

    public static CourseSeitionFragment newInstance(String courseId, String courseSectionId, BaseQuickAdapter.OnItemClickListener listener) {
        CourseSeitionFragment fragment = new CourseSeitionFragment();
        fragment.init(courseId, courseSectionId, listener);
        return fragment;
    }

    /**
     * The ids go into the arguments for initData to read back; both this class's factory and the
     * class subclass's factory call it.
     */
    void init(String courseId, String courseSectionId, BaseQuickAdapter.OnItemClickListener listener) {
        Bundle bundle = new Bundle();
        bundle.putString("courseId", courseId);
        bundle.putString("courseSectionId", courseSectionId);
        setArguments(bundle);
        this.onItemClickListener = listener;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerCourseComponent.builder().appComponent(appComponent).courseModule(new CourseModule(this)).build().inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_course_seition, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        courseId = getArguments().getString("courseId");
        courseSectionId = getArguments().getString("courseSectionId");
        // Order matters: the adapter must exist before the listener, the flags and the first load,
        // since each one touches it.
        adapter = createAdapter();
        adapter.setOnItemClickListener(onItemClickListener);
        RecyclerView recyclerView = getView().findViewById(R.id.recycle_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);
        // Applies flags stored by an earlier setBuyOrFree.
        applyBuyOrFree();
        getCourseSeitionList();
    }

    protected BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> createAdapter() {
        return new CourseSeitionAdapter(new ArrayList<>());
    }

    /** Loads the outline again (once the tab is created). */
    public void getCourseSeitionList() {
        // Before injection and initData nothing is requested; initData calls this itself once
        // ready.
        if (mPresenter != null && adapter != null) {
            mPresenter.getCourseSeitionList(courseId);
        }
    }

    public void setBuyOrFree(boolean isBuy, boolean isFree, boolean isOrder) {
        this.isBuy = isBuy;
        this.isFree = isFree;
        this.isOrder = isOrder;
        // Without an adapter the flags wait for initData.
        if (adapter != null) {
            applyBuyOrFree();
        }
    }

    /**
     * Casts to the base adapter; a subclass with another adapter overrides this.
     */
    protected void applyBuyOrFree() {
        ((CourseSeitionAdapter) adapter).setBuyOrFree(isBuy, isFree, isOrder);
    }

    @Override
    public void showSeition(ArrayList<CourseSeition> list) {
        adapter.setNewData(toItems(list));
        // Expanding after setting the data flattens every level into the adapter's data list,
        // which getNextVideo scans by position.
        adapter.expandAll();
    }

    protected List<MultiItemEntity> toItems(ArrayList<CourseSeition> list) {
        List<MultiItemEntity> items = new ArrayList<>();
        for (CourseSeition seition : list) {
            CourseSeitionTitleItem title = new CourseSeitionTitleItem(seition);
            if (seition.getChild() != null) {
                for (CourseSeitionVideo video : seition.getChild()) {
                    title.addSubItem(toVideoItem(video));
                }
            }
            items.add(title);
        }
        return items;
    }

    private CourseSeitionVideoItem toVideoItem(CourseSeitionVideo video) {
        // A lesson with no children, null or empty, is a plain row.
        if (video.getChild() == null || video.getChild().isEmpty()) {
            return new CourseSeitionVideoItem(video);
        }
        // Otherwise it becomes a second-level title holding its children, built recursively to any
        // depth.
        CourseSeitionVideoItem subTitle = new CourseSeitionVideoItem(video, CourseSeitionTitleItem2.TITLE2);
        for (CourseSeitionVideo child : video.getChild()) {
            subTitle.addSubItem(toVideoItem(child));
        }
        return subTitle;
    }

    /** The first lesson after the given row, or null; its row becomes the current position. */
    public CourseSeitionVideo getNextVideo(int position) {
        if (adapter == null) {
            return null;
        }
        List<MultiItemEntity> data = adapter.getData();
        // Rows must have item type 114 and be video items. Example: from row 3, with rows 4 and 5
        // titles and row 6 a lesson, row 6 is stored and its video returned. With no later lesson
        // it returns null and currentPosition stays as it was.
        for (int i = position + 1; i < data.size(); i++) {
            if (data.get(i).getItemType() == 114 && data.get(i) instanceof CourseSeitionVideoItem) {
                currentPosition = i;
                return ((CourseSeitionVideoItem) data.get(i)).video;
            }
        }
        return null;
    }

    public int getCurrentPosition() {
        return currentPosition;
    }

    @Override
    public void showMessage(@NonNull String message) {
        ArmsUtils.snackbarText(message);
    }
}
