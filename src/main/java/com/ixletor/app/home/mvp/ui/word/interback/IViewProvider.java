/*
 * Supplies a picker item layout, binds a bean into an item view at an index, and restyles an item
 * by selection.
 */
package com.ixletor.app.home.mvp.ui.word.interback;

import android.view.View;

public interface IViewProvider<Bean> {

    void onBindView(View convertView, Bean bean, int index);

    int resLayout();

    void updateView(View item, boolean onSelected);

}
