/*
 * Implementers get the clicked item position, separately for each list.
 */
package com.ixletor.app.newmvp.intercallback;

/**
 * 左右两侧菜单栏对应
 */
public interface SchoolLibListOnClickListener {

    public void schoolLibListLeftOnClick(int position);
    public void schoolLibListRightOnClick(int position);
}
