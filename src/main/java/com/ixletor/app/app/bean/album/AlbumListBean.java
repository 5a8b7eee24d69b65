/*
 * A DataBean typed over an ArrayList of AlbumBean, with no members of its own.
 */
package com.ixletor.app.app.bean.album;

import com.jess.arms.base.bean.DataBean;

import java.util.ArrayList;

public class AlbumListBean extends DataBean<ArrayList<AlbumBean>> {
}
