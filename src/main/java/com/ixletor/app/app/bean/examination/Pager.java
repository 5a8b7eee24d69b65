package com.ixletor.app.app.bean.examination;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.ixletor.app.app.bean.kaoshijieguo.TypeInfo;
import com.ixletor.app.newmvp.bean.MyEvent;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;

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

    private String typeKey() {
        return type_info == null ? "" : type_info.getQuestion_type_key();
    }

    /**
     * The answer given: the keys picked (for btype one key per grid row, "" for a row left
     * empty), or for completion / essays the text of each blank.
     */
    public ArrayList<String> getUserAnswer() {
        ArrayList<String> answer = new ArrayList<>();
        String type = typeKey();
        if (type.equals("completion") || type.equals("essays")) {
            for (AnswerOptionsItem option : getAnswer_options()) answer.add(option.getAnswer_value() == null ? "" : option.getAnswer_value().trim());
        } else if (type.equals("btype")) {
            if (myEvents != null) {
                int columns = getAnswer_options().size();
                for (int row = 0; columns > 0 && row < myEvents.size() / columns; row++) {
                    String key = "";
                    for (int i = row * columns; i < (row + 1) * columns; i++) if ("1".equals(myEvents.get(i).getValue())) key = myEvents.get(i).getKey();
                    answer.add(key);
                }
            }
        } else {
            for (AnswerOptionsItem option : getAnswer_options()) if (option.isSelector()) answer.add(option.getAnswer_key());
        }
        return answer;
    }

    public boolean isAnswered() {
        for (String s : getUserAnswer()) if (!s.isEmpty()) return true;
        return false;
    }

    /** Whether the answer matches the keys: the same keys picked, or each blank's text in order. */
    public boolean isRight() {
        ArrayList<String> answer = getUserAnswer(), keys = new ArrayList<>(getAnswer_true_option());
        String type = typeKey();
        if (type.equals("radio") || type.equals("judge") || type.equals("multiselect")) {
            Collections.sort(answer);
            Collections.sort(keys);
            return answer.equals(keys);
        }
        if (answer.size() != keys.size()) return false;
        for (int i = 0; i < keys.size(); i++) if (!keys.get(i).trim().equalsIgnoreCase(answer.get(i))) return false;
        return true;
    }

    @Override
    public int getItemType() {
        return 114;
    }
}
