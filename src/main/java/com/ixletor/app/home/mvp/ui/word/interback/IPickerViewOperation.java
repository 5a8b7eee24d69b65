/*
 * Declares what a picker needs from its host: a line color, the selected slot offset, the visible
 * item count and a per-item restyling hook.
 */
package com.ixletor.app.home.mvp.ui.word.interback;

import android.view.View;

public interface IPickerViewOperation {

    int getLineColor();
    int getSelectedItemOffset();
    int getVisibleItemNumber();
    void updateView(View item, boolean onSelected, int offset);

}
