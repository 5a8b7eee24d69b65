package com.ixletor.app.home.mvp.ui.more.exam;

/**
 * Called when an answer is chosen, with the card's list position and then the answer's list
 * position.
 */
public interface ExamCardSelectListener {

    /**
     *
     * @param cardPosition 该卡片的cardlist中的位置,就是关联的list中position的值
     * @param position 所选答案在答案数据list中的位置
     */
    void selectListener(int cardPosition, int position);

}
