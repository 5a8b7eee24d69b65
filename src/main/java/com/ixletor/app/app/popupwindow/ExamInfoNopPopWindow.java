/*
 * Shows a paper's details at the bottom of the screen with one start button. The constructor picks
 * which button stays by type and whether an outside touch closes the window. setData fills in the
 * title and counts and keeps the paper. The start button dismisses the window and hands that paper
 * to the listener.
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
import com.ixletor.app.app.bean.examination.MExamBean;
import com.ixletor.app.app.listener.OnKaoShi;

/**
 * 考试信息 of a paper that needs no payment (free or bought): title and counts, with one start
 * button, 开始考试 for type 1 and 开始练习 otherwise; outsideClose 1 lets a touch outside close it.
 * The start hands the paper to the listener.
 */
public class ExamInfoNopPopWindow extends PopupWindow {
    private final View view;
    private MExamBean data;

    public ExamInfoNopPopWindow(Context context, int type, int outsideClose, final OnKaoShi onKaoShi) {
        super(LayoutInflater.from(context).inflate(R.layout.pop_paper_info, null),
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        view = getContentView();
        setBackgroundDrawable(new ColorDrawable(0xffffffff));
        // Any value other than 1 keeps the window open when the user touches outside it.
        setOutsideTouchable(outsideClose == 1);
        // Type 1 hides the practice button and keeps the test button; any other type hides the
        // test button.
        view.findViewById(type == 1 ? R.id.pop_practice : R.id.pop_test).setVisibility(View.GONE);
        // Both buttons share this listener, and only the visible one can be tapped. It passes the
        // paper from the last setData, or null if setData was never called.
        View.OnClickListener start = v -> {
            dismiss();
            onKaoShi.OnKaoShiType(data);
        };
        view.findViewById(R.id.pop_practice).setOnClickListener(start);
        view.findViewById(R.id.pop_test).setOnClickListener(start);
        view.findViewById(R.id.pop_close).setOnClickListener(v -> dismiss());
    }

    public void setData(MExamBean data) {
        this.data = data;
        ((TextView) view.findViewById(R.id.pop_title)).setText(data.getExams_paper_title());
        ((TextView) view.findViewById(R.id.pop_info)).setText("题数: " + data.getQuestions_count() + "  总分: " + data.getScore()
                + "  时长: " + data.getReply_time() + "分钟  参考人数: " + data.getExams_count());
    }

    public void show(Activity activity) {
        showAtLocation(activity.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
    }
}
