/*
 * Shows a paper's details at the bottom of the screen with a practice button, a test button and a
 * close button. setData fills in the text and keeps the paper. Either start button dismisses the
 * window and calls the listener with that paper: false for practice, true for a test.
 */
package com.ixletor.app.app.popupwindow;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.ixletor.app.R;
import com.ixletor.app.app.bean.kaoslist.Data;

/**
 * 试卷信息: a paper's title, counts and time at the bottom of the screen, with a button for
 * practice and one for a test; the choice goes to the listener with the paper.
 */
public class PaperInfoPopWindow extends PopupWindow {
    private final View view;
    /**
     * Read when a start button is tapped, so setData must run before show; otherwise the listener
     * gets null.
     */
    private Data data;

    public interface OnPaperStartListener {
        void onStart(Data data, boolean isTest);
    }

    public PaperInfoPopWindow(Context context, final OnPaperStartListener listener) {
        super(LayoutInflater.from(context).inflate(R.layout.pop_paper_info, null),
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        view = getContentView();
        setBackgroundDrawable(new ColorDrawable(0xffffffff));
        setOutsideTouchable(true);
        view.findViewById(R.id.pop_close).setOnClickListener(v -> dismiss());
        view.findViewById(R.id.pop_practice).setOnClickListener(v -> {
            dismiss();
            listener.onStart(data, false);
        });
        view.findViewById(R.id.pop_test).setOnClickListener(v -> {
            dismiss();
            listener.onStart(data, true);
        });
    }

    /**
     * Builds one line of counts, such as 题数: 20  总分: 100  时长: 60分钟, followed by the description on
     * a new line.
     */
    public void setData(Data data) {
        this.data = data;
        ((TextView) view.findViewById(R.id.pop_title)).setText(data.getExams_paper_title());
        ((TextView) view.findViewById(R.id.pop_info)).setText("题数: " + data.getQuestions_count() + "  总分: " + data.getScore()
                + "  时长: " + data.getReply_time() + "分钟  考试人数: " + data.getExams_user_count() + "\n" + data.getDescription());
    }

    public void show(Activity activity) {
        showAtLocation(activity.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
    }
}
