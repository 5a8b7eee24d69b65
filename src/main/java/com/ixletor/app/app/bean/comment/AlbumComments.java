/*
 * A DataBean typed over an ArrayList of AlbumCommentBean, with no members of its own.
 */
package com.ixletor.app.app.bean.comment;

import com.jess.arms.base.bean.DataBean;

import java.util.ArrayList;

public class AlbumComments extends DataBean<ArrayList<AlbumCommentBean>> {
}
