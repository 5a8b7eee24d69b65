package com.ixletor.app.app.bean.examination;

import com.ixletor.app.newmvp.bean.MyEvent;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * A paper: what the paper lists show (title, price, is_buy, counts) and, from exams.getPaperInfo /
 * exams.result, its parts with their questions (paper_options). exams.result adds the answers of
 * one attempt (user_answer: question id to the keys or texts given; exams_users_id is that attempt).
 */
public class MExamBean implements Serializable {
    private int exams_paper_id;
    private int exams_users_id;
    private String exams_paper_title;
    private String description;
    private double price;
    private int is_buy;
    private int exams_count;
    private int questions_count;
    /** Minutes allowed in a test; 0 = no limit. */
    private int reply_time;
    private String score;
    private ArrayList<AnswerSheet> paper_options;
    private Map<String, List<String>> user_answer;

    public int getExams_paper_id() {
        return exams_paper_id;
    }

    public int getExams_users_id() {
        return exams_users_id;
    }

    public String getExams_paper_title() {
        return exams_paper_title;
    }

    public String getDescription() {
        return description;
    }

    public double getPrice() {
        return price;
    }

    public int getIs_buy() {
        return is_buy;
    }

    public int getExams_count() {
        return exams_count;
    }

    public int getQuestions_count() {
        return questions_count;
    }

    public int getReply_time() {
        return reply_time;
    }

    public String getScore() {
        return score;
    }

    public ArrayList<AnswerSheet> getPaper_options() {
        return paper_options == null ? new ArrayList<>() : paper_options;
    }

    /** The questions of all parts, in order. */
    public ArrayList<Pager> getQuestions() {
        ArrayList<Pager> all = new ArrayList<>();
        for (AnswerSheet sheet : getPaper_options()) all.addAll(sheet.getList());
        return all;
    }

    private List<String> answerOf(Pager pager) {
        return user_answer == null ? null : user_answer.get(String.valueOf(pager.getExams_question_id()));
    }

    /** Puts the recorded answers into the options: the keys picked, or the texts written (one per blank). */
    public void setUserAnswer() {
        for (Pager pager : getQuestions()) {
            List<String> answer = answerOf(pager);
            if (answer == null || "btype".equals(pager.getType_info().getQuestion_type_key())) continue;
            ArrayList<AnswerOptionsItem> options = pager.getAnswer_options();
            if (options.isEmpty() || options.get(0).getAnswer_key() == null) {
                options.clear();
                for (String text : answer) options.add(new AnswerOptionsItem(text));
            } else {
                for (AnswerOptionsItem option : options) option.setSelector(answer.contains(option.getAnswer_key()));
            }
        }
    }

    /** Puts the recorded answers of btype questions into their grids: one row per key given. */
    public void setUserAnswerTemp() {
        for (Pager pager : getQuestions()) {
            List<String> answer = answerOf(pager);
            if (answer == null || !"btype".equals(pager.getType_info().getQuestion_type_key())) continue;
            ArrayList<MyEvent> grid = new ArrayList<>();
            for (String key : answer) {
                for (AnswerOptionsItem option : pager.getAnswer_options()) {
                    grid.add(new MyEvent(option.getAnswer_key(), option.getAnswer_key().equals(key) ? "1" : ""));
                }
            }
            pager.setMyEvents(grid);
        }
    }
}
