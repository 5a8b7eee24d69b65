package com.ixletor.app.newmvp.httpbean;

import com.ixletor.app.newmvp.base.BaseHttpBean;

/**
 * exams.getMoudles asked without a subject (ExamTypeModel.getExamTypeListModel): code and msg.
 */
public class ExamTypeListBean extends BaseHttpBean {
}
