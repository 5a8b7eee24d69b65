/*
 * Holds the record of one attempt at a paper, with getters only. It extends DataBean over a list
 * of Exam, so the same class serves as the reply and as each element of that reply's list.
 */
package com.ixletor.app.app.bean.examination;

import com.jess.arms.base.bean.DataBean;

import java.util.List;

/** One attempt at a paper (exams.getExamsLog lists them): its score and the paper. */
public class Exam extends DataBean<List<Exam>> {
    private String exams_users_id;
    private int exams_paper_id;
    private int pid;
    /**
     * Kept as a String, not a number, so any arithmetic on the score needs parsing first.
     */
    private String score;
    private int is_del;
    private String create_time;
    /**
     * The attempt's paper as an MExamBean, so its title and counts are read from there.
     */
    private MExamBean paper_info;

    public String getExams_users_id() {
        return exams_users_id;
    }

    public int getExams_paper_id() {
        return exams_paper_id;
    }

    public int getPid() {
        return pid;
    }

    public String getScore() {
        return score;
    }

    public int getIs_del() {
        return is_del;
    }

    public String getCreate_time() {
        return create_time;
    }

    public MExamBean getPaper_info() {
        return paper_info;
    }
}
