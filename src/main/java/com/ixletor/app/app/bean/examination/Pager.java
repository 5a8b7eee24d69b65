package com.ixletor.app.app.bean.examination;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.ixletor.app.app.bean.kaoshijieguo.TypeInfo;
import com.ixletor.app.newmvp.bean.MyEvent;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * One question of a paper: stem (content), options, correct keys (answer_true_option, or the text
 * of each blank), analysis, and the user's answer held in the options (selector / answer_value) or,
 * for a btype question, in myEvents (one row of option cells per correct key, value "1" = picked).
 * A number row of the answer sheet; now marks the question on screen.
 */
public class Pager implements MultiItemEntity, Serializable {
    private int exams_question_id;
    private String content;
    private String analyze;
    private String score;
    private int is_collect;
    private TypeInfo type_info;
    private ArrayList<AnswerOptionsItem> answer_options;
    private ArrayList<String> answer_true_option;
    private ArrayList<MyEvent> myEvents;
    private transient boolean now;

    public int getExams_question_id() {
        return exams_question_id;
    }

    public String getContent() {
        return content;
    }

    public String getAnalyze() {
        return analyze;
    }

    public String getScore() {
        return score;
    }

    public int getIs_collect() {
        return is_collect;
    }

    public void setIs_collect(int is_collect) {
        this.is_collect = is_collect;
    }

    public TypeInfo getType_info() {
        return type_info;
    }

    public ArrayList<AnswerOptionsItem> getAnswer_options() {
        if (answer_options == null) answer_options = new ArrayList<>();
        return answer_options;
    }

    public ArrayList<String> getAnswer_true_option() {
        if (answer_true_option == null) answer_true_option = new ArrayList<>();
        return answer_true_option;
    }

    public ArrayList<MyEvent> getMyEvents() {
        return myEvents;
    }

    public void setMyEvents(ArrayList<MyEvent> myEvents) {
        this.myEvents = myEvents;
    }

    public boolean isNow() {
        return now;
    }

    public void setNow(boolean now) {
        this.now = now;
    }

    @Override
    public int getItemType() {
        return 114;
    }
}
