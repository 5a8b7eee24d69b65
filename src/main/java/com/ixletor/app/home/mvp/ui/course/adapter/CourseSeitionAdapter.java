/*
 * Binds an expandable course outline of section title rows, sub-title rows and lesson rows into a
 * RecyclerView, with both kinds of title row sharing one layout. Tapping either kind of title row
 * expands or collapses its children and flips its arrow image on the next bind. As in the other
 * outline adapter, course-wide flags from setBuyOrFree choose the lesson badges and lock display.
 * Lesson rows here prefer the user's learning record over the lesson duration.
 */
package com.ixletor.app.home.mvp.ui.course.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.ixletor.app.R;
import com.ixletor.app.app.utils.GlideLoaderUtil;
import com.ixletor.app.newmvp.httpbean.newscroll.Teacher;

import java.util.ArrayList;
import java.util.List;

public class CourseSeitionAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity,BaseViewHolder> {

    private boolean isBuy = false;
    private boolean isFree = false;

    /**
     * Rebinds every visible row after the flags change, so badges and lock icons update without a
     * new data set.
     */
    public void setBuyOrFree(boolean isBuy,boolean isFree,boolean isOrder){
        this.isBuy = isBuy;
        this.isFree = isFree;
        this.isOrder = isOrder;
        notifyDataSetChanged();
    }

    /**
     * Title types 115 and 121 inflate the same layout, so both bind seition_title and next; 114 is
     * the lesson row.
     */
    public CourseSeitionAdapter(List<MultiItemEntity> data) {
        super(data);
        //科
        addItemType(CourseSeitionTitleItem.TITLE, R.layout.item_course_seition);
        //标题
        addItemType(CourseSeitionTitleItem2.TITLE2, R.layout.item_course_seition);
        //课时
        addItemType(114, R.layout.item_course_seition_video);
    }
    /**
     * When false, lesson lock views are removed from the layout; when true, each lesson's lock
     * value decides.
     */
    private boolean isOrder;
    @Override
    protected void convert(final BaseViewHolder helper, final MultiItemEntity item) {

        switch (item.getItemType()) {

            case CourseSeitionTitleItem.TITLE://科目
                final CourseSeitionTitleItem seition = (CourseSeitionTitleItem) item;

                helper.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Position is taken at tap time because expanding or collapsing rows above
                        // changes it.
                        int pos = helper.getAdapterPosition();
                        if (seition.isExpanded()) {
                            collapse(pos);
                        } else {
                            expand(pos);
                        }
                    }
                });

                // Only the first teacher in the list is shown. A null or empty list hides both the
                // name and the avatar, so a recycled row does not keep a previous section's
                // teacher.
                ArrayList<Teacher> teacher_list = seition.mSeition.getTeacher_list();
                if(teacher_list!=null&&teacher_list.size()>0){
                    helper.setGone(R.id.seition_teachername,true);
                    helper.setGone(R.id.seition_teachericon,true);
                    helper.setText(R.id.seition_teachername,""+teacher_list.get(0).getName());
                    GlideLoaderUtil.LoadCircleImage(mContext, ""+teacher_list.get(0).getHead_img(), (ImageView) helper.getView(R.id.seition_teachericon));
                }else{
                    helper.setGone(R.id.seition_teachername,false);
                    helper.setGone(R.id.seition_teachericon,false);
                }

                // The arrow image is chosen from the expanded state at bind time; expand and
                // collapse rebind the row, so the arrow follows each toggle.
                helper.setText(R.id.seition_title, seition.mSeition.getTitle())
                        .setImageResource(R.id.next,!seition.isExpanded()?R.mipmap.jt_shang:R.mipmap.jt_xia);
                break;
            // Rows of this type are read as CourseSeitionVideoItem; the title gets a " - " prefix,
            // so "Intro" shows as " - Intro".
            case CourseSeitionTitleItem2.TITLE2://标题
                final CourseSeitionVideoItem videoItem = (CourseSeitionVideoItem) item;
                helper.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        int pos = helper.getAdapterPosition();
                        if (videoItem.isExpanded()) {
                            collapse(pos);
                        } else {
                            expand(pos);
                        }
                    }
                });
                helper.setText(R.id.seition_title, " - " + videoItem.video.getTitle())
                        .setImageResource(R.id.next,!videoItem.isExpanded()?R.mipmap.jt_shang:R.mipmap.jt_xia);
                break;
            case 114://课时
                CourseSeitionVideoItem video = (CourseSeitionVideoItem) item;
                // isGone is passed as the visible argument of setGone: true (type 2 and any
                // unlisted type) keeps the time label shown, while types 3, 4 and 6 hide it.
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
                // Playing state overrides whichever type icon was chosen above.
                if (play) {
                    icType = R.mipmap.bofang_pre;
                }

                // The time label shows the user's learning record when it is non-empty and falls
                // back to the lesson duration when the record is null or empty.
                helper.setText(R.id.video_title, video.video.getTitle())
                        .setText(R.id.video_time_count, TextUtils.isEmpty(video.video.getUser_learn_record())?video.video.getDuration():video.video.getUser_learn_record())
                        .setGone(R.id.video_time_count, isGone)
                        .setBackgroundRes(R.id.seition_type, icType);
                helper.getView(R.id.video_title).setSelected(true);

                if(isOrder){
                    // Lock value 1 makes the lock INVISIBLE, keeping its space; any other value
                    // shows it.
                    if(video.video.getLock()==1){
                        helper.getView(R.id.video_lock).setVisibility(View.INVISIBLE);
                    }else{
                        helper.getView(R.id.video_lock).setVisibility(View.VISIBLE);
                    }
                }else{
                    helper.setGone(R.id.video_lock, false);
                }
                // Badges are reset first because recycled holders may still show an earlier
                // lesson's badge.
                helper.setGone(R.id.price, false);
                helper.setGone(R.id.is_buy,false);
                helper.setGone(R.id.is_free,false);
                // A free lesson always shows the free badge. Otherwise, only when the course is
                // neither free nor bought, a bought lesson shows the bought badge, and an unbought
                // lesson with a price above zero shows that price, e.g. 20 shows "20". Unlike
                // ClassSectionAdapter, a free or bought course leaves the lock view as set above.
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
                }
                break;
        }
    }

}
