/*
 * Fixes DataBean's type argument to a list of StudyRecordContent and adds a private time string.
 */
package com.ixletor.app.app.bean.study;

import com.jess.arms.base.bean.DataBean;

import java.util.ArrayList;

public class StudyRecord  extends DataBean<ArrayList<StudyRecordContent>>{

    private String time = null;

}
