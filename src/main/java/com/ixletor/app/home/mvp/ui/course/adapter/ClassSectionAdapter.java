/*
 * Binds a three-level expandable course outline (subject rows, chapter rows and lesson rows) into
 * a RecyclerView, mapping each item type to its own layout. Tapping a subject or chapter row calls
 * the library's expand or collapse, which inserts or removes that item's child rows. Course-wide
 * flags set through setBuyOrFree decide which price, bought, free and lock markers each lesson row
 * shows. Subject rows can also show a tappable price whose clicks go to the adapter's child-click
 * listener.
 */
package com.ixletor.app.home.mvp.ui.course.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.ixletor.app.R;
import com.ixletor.app.app.bean.course.CourseSeition;

import java.util.List;

public class ClassSectionAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity,BaseViewHolder> {

    private boolean isBuy = false;

    private boolean isFree = false;

    /**
     * Stores the three flags together and calls notifyDataSetChanged, so rows already on screen
     * are rebound with the new state rather than waiting to be recycled.
     */
    public void setBuyOrFree(boolean isBuy,boolean isFree,boolean isOrder){
        this.isBuy = isBuy;
        this.isFree = isFree;
        this.isOrder = isOrder;
        notifyDataSetChanged();
    }

    public ClassSectionAdapter(List<MultiItemEntity> data) {
        super(data);
        addItemType(ClassSectionSubjectItem.SUBJECT, R.layout.item_course_seition_subject);
        addItemType(ClassSectionChapterItem.CHAPTER, R.layout.item_course_seition_chapter);
        addItemType(114, R.layout.item_course_seition_video);
    }
    /**
     * When false, lesson rows hide the lock view entirely; when true, each lesson shows or hides
     * it by its own lock value.
     */
    private boolean isOrder;
    @Override
    protected void convert(final BaseViewHolder helper, final MultiItemEntity item) {

        switch (item.getItemType()) {

            case ClassSectionSubjectItem.SUBJECT:
                final ClassSectionSubjectItem subject = (ClassSectionSubjectItem) item;
                helper.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The position is read at tap time, not captured at bind time, because
                        // expanding or collapsing rows above shifts this row's position.
                        int pos = helper.getAdapterPosition();
                        if (subject.isExpanded()) {
                            collapse(pos);
                        } else {
                            expand(pos);
                        }
                    }
                });
                //科目
                CourseSeition mSubject = subject.mSubject;
                // The subject price appears only when the course is not free, the subject allows
                // purchase, is neither bought nor free, and has a nonzero price. For example, a
                // price of 30 shows "￥30", while a price of 0 hides the label.
                if(!isFree&&mSubject.getAllow_buy()==1&&mSubject.getIs_buy()!=1&&mSubject.getIs_free()!=1&&mSubject.getCourse_hour_price()!=0){
                    // In this library, setGone with true makes the view visible and with false
                    // makes it gone.
                    helper.setGone(R.id.subject_price,true);
                    helper.setText(R.id.subject_price,"￥"+mSubject.getCourse_hour_price());
                    helper.addOnClickListener(R.id.subject_price);
                }else{
                    helper.setGone(R.id.subject_price,false);
                }
                break;

            case ClassSectionChapterItem.CHAPTER:
                final ClassSectionChapterItem chapter = (ClassSectionChapterItem) item;
                helper.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        int pos = helper.getAdapterPosition();
                        if (chapter.isExpanded()) {
                            collapse(pos);
                        } else {
                            expand(pos);
                        }
                    }
                });
                helper.setText(R.id.seition_title, chapter.chapter.getTitle());
                break;

            case 114:
                CourseSeitionVideoItem video = (CourseSeitionVideoItem) item;
                // isGone is passed as the visible argument of setGone, so true keeps the duration
                // label shown. It stays true for type 2 and for any unlisted type, and becomes
                // false for types 3, 4 and 6.
                boolean isGone = true;
                int icType = R.mipmap.bofang;
                int videoType = video.video.getVideo_type();//播放类型
                switch (videoType) {
                    case 2:
                        icType = R.mipmap.ic_audio;
                        //语音播放
                        isGone = true;
                        break;
                    case 3:
                        icType = R.mipmap.ic_txt;
                        //文字播放
                        isGone = false;
                        break;
                    case 4:
                        icType = R.mipmap.ic_word;
                        //Word播放
                        isGone = false;
                        break;
                    case 6:
                        icType = R.mipmap.ic_test;
                        //试题播放
                        isGone = false;
                        break;
                }
                //正在播放
                boolean play = video.video.isPlay();
                // A playing lesson overrides the type icon; for example, a playing type 3 lesson
                // shows the playing image instead of the text icon.
                if (play) {
                    icType = R.mipmap.bofang_pre;
                }
                helper.setText(R.id.video_title, video.video.getTitle())
                        .setText(R.id.video_time_count, video.video.getDuration())
                        .setGone(R.id.video_time_count, isGone)
                        .setImageResource(R.id.seition_type, icType);
                helper.getView(R.id.video_title).setSelected(true);

                if(isOrder){
                    // INVISIBLE keeps the lock view's space in the row, unlike the GONE used when
                    // isOrder is false. A lock value of 1 hides the icon, and any other value
                    // shows it.
                    if(video.video.getLock()==1){
                        helper.getView(R.id.video_lock).setVisibility(View.INVISIBLE);
                    }else{
                        helper.getView(R.id.video_lock).setVisibility(View.VISIBLE);
                    }
                }else{
                    helper.setGone(R.id.video_lock, false);
                }

                // All three badges are reset to gone first, because a recycled holder may still
                // show the badge of the lesson it last displayed. At most one badge is then turned
                // back on.
                helper.setGone(R.id.price, false);
                helper.setGone(R.id.is_buy,false);
                helper.setGone(R.id.is_free,false);
                // Precedence: a free lesson shows the free badge. Otherwise, only when the course
                // is neither free nor bought, a bought lesson shows the bought badge and an
                // unbought one shows its price if above zero. For example, price 15 shows "15",
                // and price 0 shows no badge.
                if(video.video.getIs_free()==1){
                    helper.setGone(R.id.is_free,true);
                }else if(!isFree&&!isBuy){
                    if(video.video.getIs_buy()==1){
                        helper.setGone(R.id.is_buy,true);
                    }else{
                        if(video.video.getCourse_hour_price()>0){
                            helper.setGone(R.id.price, true)
                                    .setText(R.id.price, video.video.getCourse_hour_price() + "");
                        }
                    }
                }else{
                    // With a free or bought course, the row at adapter position 2 with lock value
                    // 0 gets its lock view set INVISIBLE, overriding the visibility chosen above
                    // when isOrder is true.
                    if(helper.getAdapterPosition()==2&&video.video.getLock()==0){
                        helper.getView(R.id.video_lock).setVisibility(View.INVISIBLE);
                    }
                }
                break;
        }
    }

}
