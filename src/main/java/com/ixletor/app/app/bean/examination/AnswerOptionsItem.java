package com.ixletor.app.app.bean.examination;

import java.io.Serializable;

/**
 * One answer of a question: a choice (answer_key "A", its text in answer_value, selector when the
 * user picked it), or a written answer (only answer_value).
 */
public class AnswerOptionsItem implements Serializable {
    private String answer_key;
    private String answer_value;
    private boolean selector;

    public AnswerOptionsItem() {
    }

    /** A written answer (a blank or an essay). */
    public AnswerOptionsItem(String answer_value) {
        this.answer_value = answer_value;
    }

    public String getAnswer_key() {
        return answer_key;
    }

    public void setAnswer_key(String answer_key) {
        this.answer_key = answer_key;
    }

    public String getAnswer_value() {
        return answer_value;
    }

    public void setAnswer_value(String answer_value) {
        this.answer_value = answer_value;
    }

    public boolean isSelector() {
        return selector;
    }

    public void setSelector(boolean selector) {
        this.selector = selector;
    }
}
