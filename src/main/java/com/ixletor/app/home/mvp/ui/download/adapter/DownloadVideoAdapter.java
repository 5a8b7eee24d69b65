/*
 * Binds a multi-type download list in which subject and chapter rows expand or collapse their
 * children, and video rows show a title plus purchase state. The constructor maps each item type
 * to a layout, and convert casts each entity to the concrete download item class for its type. Any
 * item whose getItemType returns one of these constants must be that class, or the cast fails.
 * Expanding and collapsing are left to the base adapter's expand and collapse. A listener for
 * starting video downloads can be stored through setOnClickListener.
 */
package com.ixletor.app.home.mvp.ui.download.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.ixletor.app.R;
import com.ixletor.app.home.mvp.ui.course.adapter.ClassSectionChapterDownloadItem;
import com.ixletor.app.home.mvp.ui.course.adapter.ClassSectionChapterItem;
import com.ixletor.app.home.mvp.ui.course.adapter.ClassSectionSubjectDownloadItem;
import com.ixletor.app.home.mvp.ui.course.adapter.ClassSectionSubjectItem;
import com.ixletor.app.home.mvp.ui.course.adapter.CourseSeitionVideoDownloadItem;
import com.ixletor.app.home.mvp.ui.download.callbacklistener.OnClickListener;
import com.ixletor.app.home.mvp.ui.download.view_holder.DownloadViewHolder;

import java.util.List;

/**
 * 视频下载
 */
public class DownloadVideoAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, DownloadViewHolder> {

    /**
     * Public and also set through setOnClickListener; convert itself does not read it.
     */
    public OnClickListener onClickListener;

    public DownloadVideoAdapter(List<MultiItemEntity> data) {

        super(data);
        addItemType(ClassSectionSubjectItem.SUBJECT, R.layout.item_course_seition_subject);
        addItemType(ClassSectionChapterItem.CHAPTER, R.layout.item_course_seition_chapter);
        // The video row type is registered by its literal value, and that value must match the
        // case label used in convert.
        addItemType(114, R.layout.item_course_seition_download_video);
    }

    @Override
    protected void convert(DownloadViewHolder helper, MultiItemEntity item) {
        // Hands the adapter's context to the holder before any of the binding calls below run on
        // it.
        helper.setmContext(mContext);
        switch (item.getItemType()) {
            case ClassSectionSubjectItem.SUBJECT:
                final ClassSectionSubjectDownloadItem seition = (ClassSectionSubjectDownloadItem) item;
                helper.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The position is read at click time rather than bind time, because
                        // expanding or collapsing earlier rows shifts the positions of later ones.
                        int pos = helper.getAdapterPosition();
                        if (seition.isExpanded()) {
                            collapse(pos);
                        } else {
                            expand(pos);
                        }

                    }
                });
                helper.setText(R.id.seition_title, seition.mSeition.getTitle())
                        .setImageResource(R.id.next, seition.isExpanded() ? R.drawable.ic_arrow_down_gray : R.drawable.ic_arrow_next);
                break;
            case ClassSectionChapterItem.CHAPTER:
                final ClassSectionChapterDownloadItem chapterItem = (ClassSectionChapterDownloadItem) item;
                // A chapter whose video is visible is drawn as a plain video row, with title and
                // purchase state taken from its download bean. Otherwise it acts as a collapsible
                // header with its own click handler.
                if (chapterItem.video.isVisible()) {
                    // The two containers always get opposite flags, so only one of the two layouts
                    // is shown for a chapter.
                    helper.setGone(R.id.seiton_ll, false);
                    helper.setGone(R.id.seition_ll2, true);
                    helper.setText(R.id.video_title, chapterItem.downloadBean.getTitle());
                    helper.showBuy(chapterItem.downloadBean);
                } else {
                    helper.setGone(R.id.seiton_ll, true);
                    helper.setGone(R.id.seition_ll2, false);
                    helper.itemView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            int pos = helper.getAdapterPosition();
                            if (chapterItem.isExpanded()) {
                                collapse(pos);
                            } else {
                                expand(pos);
                            }
                        }
                    });
                    helper.setText(R.id.seition_title, chapterItem.video.getTitle())
                            .setImageResource(R.id.next, chapterItem.isExpanded() ? R.drawable.ic_arrow_down_gray : R.drawable.ic_arrow_next);
                }
                break;
            // Video rows set only the title and purchase state, and no click handler is attached
            // to them here.
            case 114:
                CourseSeitionVideoDownloadItem itemVideo = (CourseSeitionVideoDownloadItem) item;
                helper.setText(R.id.video_title, itemVideo.video.getTitle());
                helper.showBuy(itemVideo.video);
                break;

        }
    }

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }
}
