// Stands in for the BaijiaYun player UI's VideoQuizDialogFragment: a video's quizzes (the stand-in player has none, so none is ever due).
package com.baijiayun.videoplayer.ui.widget;

import androidx.fragment.app.DialogFragment;

import com.baijiayun.videoplayer.ui.activity.QuizPresenter;

import java.util.List;
import java.util.function.Consumer;

public class VideoQuizDialogFragment extends DialogFragment {
    private final QuizPresenter presenter;
    private List<?> quizzes;

    public VideoQuizDialogFragment(QuizPresenter presenter) {
        this.presenter = presenter;
    }

    public void initQuizMap(List<?> quizzes) {
        this.quizzes = quizzes;
    }

    /** The time (s) of the quiz due at time, -1 for none. */
    public int isShowTime(int time) {
        return -1;
    }

    public void updateViewBeforeShow() {
    }

    public void submitAnswer(Consumer<Boolean> done) {
        dismissAllowingStateLoss();
        done.accept(true);
    }
}
