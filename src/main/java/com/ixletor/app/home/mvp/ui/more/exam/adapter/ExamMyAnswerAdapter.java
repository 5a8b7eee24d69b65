package com.ixletor.app.home.mvp.ui.more.exam.adapter;

import android.app.Activity;
import android.graphics.Color;
import android.text.TextWatcher;
import android.widget.EditText;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixletor.app.R;
import com.ixletor.app.app.bean.examination.AnswerOptionsItem;

import java.util.ArrayList;

/**
 * The answers of one question. For choice types (radio, judge, multiselect, btype) a row per
 * option, the picked ones marked; once daanlist (the correct keys) is set, correct options show
 * green and wrong picks red. For completion / essays a row per blank with the text written, which
 * can be edited unless test (a finished answer is only shown); edits go to the text watcher, and a
 * tap on a row's label or text is an item-child click so the screen knows the row.
 */
public class ExamMyAnswerAdapter extends BaseQuickAdapter<AnswerOptionsItem, BaseViewHolder> {
    private String type = "";
    private boolean test;
    private Activity activity;
    private ArrayList<String> daanlist;
    private TextWatcher textChangedListener;

    public ExamMyAnswerAdapter() {
        super(R.layout.item_exam_my_answer);
    }

    public void setType(String type) {
        this.type = type == null ? "" : type;
    }

    public void setTest(boolean test) {
        this.test = test;
    }

    public boolean isTest() {
        return test;
    }

    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    public ArrayList<String> getDaanlist() {
        return daanlist;
    }

    public void setDaanlist(ArrayList<String> daanlist) {
        this.daanlist = daanlist;
    }

    public void setTextChangedListener(TextWatcher textChangedListener) {
        this.textChangedListener = textChangedListener;
    }

    private boolean isText() {
        return type.equals("completion") || type.equals("essays");
    }

    @Override
    protected void convert(BaseViewHolder helper, AnswerOptionsItem item) {
        helper.setGone(R.id.answer_select, !isText());
        helper.setGone(R.id.answer_text, isText());
        if (isText()) {
            int position = helper.getAdapterPosition();
            helper.setText(R.id.type_content, type.equals("essays") ? "我的答案" : "第" + (position + 1) + "空");
            EditText answer = helper.getView(R.id.type_answer);
            if (answer.getTag() instanceof TextWatcher) answer.removeTextChangedListener((TextWatcher) answer.getTag());
            answer.setText(item.getAnswer_value());
            answer.setEnabled(!test);
            answer.setTag(null);
            if (!test && textChangedListener != null) {
                answer.addTextChangedListener(textChangedListener);
                answer.setTag(textChangedListener);
            }
            answer.setOnFocusChangeListener((v, hasFocus) -> {
                if (hasFocus) v.performClick();
            });
            helper.addOnClickListener(R.id.type_content, R.id.type_answer);
            return;
        }
        helper.setText(R.id.answer_key, item.getAnswer_key());
        helper.setText(R.id.answer_value, item.getAnswer_value());
        int background = item.isSelector() ? R.drawable.shape_answer_sheet_gone : R.drawable.shape_answer_sheet_white;
        int color = item.isSelector() ? Color.WHITE : Color.parseColor("#1F68CE");
        if (daanlist != null) {
            if (daanlist.contains(item.getAnswer_key())) {
                background = R.drawable.shape_answer_sheet_right;
                color = Color.WHITE;
            } else if (item.isSelector()) {
                background = R.drawable.shape_answer_sheet_red;
                color = Color.WHITE;
            }
        }
        helper.setBackgroundRes(R.id.answer_key, background);
        helper.setTextColor(R.id.answer_key, color);
    }
}
