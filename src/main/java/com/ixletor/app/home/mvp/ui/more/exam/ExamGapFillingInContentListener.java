package com.ixletor.app.home.mvp.ui.more.exam;

/**
 * Called with the text entered for the fill-in-the-blank card at the given position.
 */
public interface ExamGapFillingInContentListener {

    /**
     *
     * @param position card包含控件
     * @param content 填写内容
     */
    void setContent(int position,String content);

}
