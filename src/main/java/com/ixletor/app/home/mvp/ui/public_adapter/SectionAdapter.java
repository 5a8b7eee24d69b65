/*
 * Shows a sectioned study-record list. Header rows carry a time label; content rows show a
 * category path, course title, progress time and cover. A delete mode, toggled with setDelete,
 * adds a selection box to each content row, and the box's background follows the item's isSelect
 * flag. Toggling the mode redraws every row.
 */
package com.ixletor.app.home.mvp.ui.public_adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixletor.app.R;
import com.ixletor.app.app.bean.study.StudyRecordContent;
import com.ixletor.app.app.bean.study.StudyRecordSection;
import com.ixletor.app.app.utils.GlideLoaderUtil;
import com.ixletor.app.app.utils.TimeUtils;

import java.util.List;

public class SectionAdapter extends BaseSectionQuickAdapter<StudyRecordSection,BaseViewHolder> {


    private boolean isDelete=false;
    public SectionAdapter(int layoutResId, int sectionHeadResId, List<StudyRecordSection> data) {
        super(layoutResId, sectionHeadResId, data);
    }

    @Override
    protected void convertHead(BaseViewHolder helper, final StudyRecordSection item) {
        helper.setText(R.id.time,item.header);
        // Registers the header's time view as a child click target, so taps reach the adapter's
        // item-child click listener rather than its item click listener.
        helper.addOnClickListener(R.id.time);
    }

    @Override
    protected void convert(BaseViewHolder helper, StudyRecordSection item) {
        StudyRecordContent video_section = item.t;

        // setGone shows the box when its second argument is true and hides it otherwise, so the
        // box appears only in delete mode.
        if(isDelete){
           helper.setGone(R.id.cb,true);
           if(video_section.isSelect()){
               helper.setBackgroundRes(R.id.cb, R.mipmap.choose);
           }else{
               helper.setBackgroundRes(R.id.cb,R.mipmap.unchoose);
           }
        }else{
           helper.setGone(R.id.cb,false);
        }
        SpanUtils spanUtils=new SpanUtils();
        // The title reads "top | next" when both categories are present and "top | " when only the
        // top one is. It reads just "next" when only the next one is present, and is empty when
        // the video section itself is empty.
        if (ObjectUtils.isNotEmpty(video_section.getVideo_section())) {
            if (!TextUtils.isEmpty(video_section.getVideo_section().getTop_cate())) {
                spanUtils.append(video_section.getVideo_section().getTop_cate()+" | ");
            }
            if (!TextUtils.isEmpty(video_section.getVideo_section().getNext_cate())) {
                spanUtils.append(video_section.getVideo_section().getNext_cate());
            }
        }
        helper.setText(R.id.video_title, spanUtils.create());
        helper.setText(R.id.courses_title, video_section.getVideo_info().getVideo_title());
        // getTime() must hold a decimal long. Anything else makes Long.parseLong throw
        // NumberFormatException during binding.
        helper.setText(R.id.video_time, "学习至:"+ TimeUtils.MyFormatTime11(Long.parseLong(video_section.getTime())));
        GlideLoaderUtil.LoadImage(mContext, video_section.getVideo_info().getCover(), (ImageView) helper.getView(R.id.cover));

    }

    public void setDelete(boolean isDelete){
            this.isDelete=isDelete;
            notifyDataSetChanged();
    }

}
