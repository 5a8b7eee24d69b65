/*
 * A DataBean typed over a single AlbumBean, with no members of its own.
 */
package com.ixletor.app.app.bean.album;

import com.jess.arms.base.bean.DataBean;

public class AlbumDetailBean extends DataBean<AlbumBean> {
}
