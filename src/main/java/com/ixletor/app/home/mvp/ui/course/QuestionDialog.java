/*
 * Builds a dialog that cannot be cancelled, from a Builder that holds the question (a Pager) and
 * the listener. create inflates the layout and wires submit; setPager fills the stem and one radio
 * button per option, either at once or, if called before create, when create runs. Submit compares
 * the picked option's key with the true option and reports the result.
 */
package com.ixletor.app.home.mvp.ui.course;

import android.app.Dialog;
import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.ixletor.app.R;
import com.ixletor.app.app.bean.examination.AnswerOptionsItem;
import com.ixletor.app.app.bean.examination.Pager;

/**
 * The question a lesson asks while it plays: the stem and its options; submitting tells the
 * listener whether the picked option is the right one. It cannot be dismissed without answering.
 */
public class QuestionDialog extends Dialog {

    private QuestionDialog(Context context) {
        super(context);
    }

    public interface QuestionListener {
        void answer(boolean isRight);
    }

    public static class Builder {
        private final Context context;
        private QuestionListener listener;
        private TextView content;
        /**
         * Filled with radio buttons by setPager; their tags carry the answer keys that submit
         * compares.
         */
        private RadioGroup options;
        private Pager pager;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setListener(QuestionListener listener) {
            this.listener = listener;
            return this;
        }

        public QuestionDialog create() {
            QuestionDialog dialog = new QuestionDialog(context);
            View view = LayoutInflater.from(context).inflate(R.layout.dialog_question, null);
            content = view.findViewById(R.id.question_content);
            options = view.findViewById(R.id.question_options);
            view.findViewById(R.id.question_submit).setOnClickListener(v -> {
                // With nothing checked, or no question set, a toast asks for an answer and the
                // dialog stays open.
                int checked = options.getCheckedRadioButtonId();
                if (checked == View.NO_ID || pager == null) {
                    Toast.makeText(context, "请选择答案", Toast.LENGTH_SHORT).show();
                    return;
                }
                // Each button's tag is its answer key, so the key is read from the checked button,
                // not from its text.
                String key = (String) options.findViewById(checked).getTag();
                dialog.dismiss();
                if (listener != null) {
                    // Right when the true option contains the key; the dialog is dismissed before
                    // the listener runs.
                    listener.answer(pager.getAnswer_true_option().contains(key));
                }
            });
            dialog.setContentView(view);
            // Back and outside taps do nothing, so submit is the only way out.
            dialog.setCancelable(false);
            // A question set before create was only stored, since content was still null; it is
            // drawn here.
            if (pager != null) {
                setPager(pager);
            }
            return dialog;
        }

        /** The question to show; the options are asked afresh. */
        public void setPager(Pager pager) {
            this.pager = pager;
            if (content == null) {
                return;
            }
            content.setText(Html.fromHtml(pager.getContent() == null ? "" : pager.getContent()));
            // Cleared before the buttons are removed, so no stale checked id is left for submit.
            options.clearCheck();
            options.removeAllViews();
            for (AnswerOptionsItem item : pager.getAnswer_options()) {
                RadioButton button = new RadioButton(context);
                // A fresh id for each button lets the RadioGroup track which one is checked.
                button.setId(View.generateViewId());
                button.setTag(item.getAnswer_key());
                // Concatenation turns the parsed HTML into plain text: key A with value <b>5</b>
                // shows as A. 5.
                button.setText(item.getAnswer_key() + ". " + Html.fromHtml(item.getAnswer_value() == null ? "" : item.getAnswer_value()));
                options.addView(button);
            }
        }
    }
}
