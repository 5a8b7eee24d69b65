/*
 * Builds one row per program entry through BaseQuickAdapter, with the direction as the title, the
 * tuition as a price, and the major, duration, study mode and region joined into one summary line.
 */
package com.ixletor.app.newmvp.adapter.schoolLib;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixletor.app.R;
import com.ixletor.app.newmvp.httpbean.school.SchoolRegulationBean;

public class SchoolRegulationAdapter extends BaseQuickAdapter<SchoolRegulationBean.DataBean, BaseViewHolder> {

    public SchoolRegulationAdapter(){
        super(R.layout.item_schoolregulation);
    }
    @Override
    protected void convert(@NonNull BaseViewHolder holder, SchoolRegulationBean.DataBean dataBean) {
        String major = dataBean.getMajor(); //主修
        String direction = dataBean.getDirection(); //专业
        String tuition = dataBean.getTuition();//学费
        String school_time = dataBean.getSchool_time();//学制
        String way = dataBean.getWay();//学习方式
        String area = dataBean.getArea();//地域

        // Parts are joined with a bar padded by two spaces, for example A  |  B  |  C  |  D;
        // string concatenation turns a null field into the text null.
        String data = major+"  |  "+school_time+"  |  "+way+"  |  "+area;

       // setText returns the holder, so the three calls chain on the same row.
       holder.setText(R.id.item_schoolregulation_title,direction)
               .setText(R.id.item_schoolregulation_price,"¥"+tuition)
               .setText(R.id.item_schoolregulation_information,data);
    }
}
