package com.ixletor.app.app.bean.examination;

/** The reply of exams.getPaperInfo and exams.result: the paper to take or to review. */
public class Examination {
    private long code;
    private String msg;
    private MExamBean data;

    public long getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public MExamBean getData() {
        return data;
    }

    @Override
    public String toString() {
        return "Examination{code=" + code + ", msg='" + msg + "', paper=" + (data == null ? null : data.getExams_paper_title()) + "}";
    }
}
