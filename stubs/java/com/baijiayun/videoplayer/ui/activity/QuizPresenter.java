// Stands in for the BaijiaYun player UI's QuizPresenter: what the quiz dialog asks of its screen.
package com.baijiayun.videoplayer.ui.activity;

public interface QuizPresenter {
    void onSubmit();
}
