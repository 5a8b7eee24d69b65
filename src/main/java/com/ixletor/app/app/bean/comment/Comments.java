/*
 * A DataBean typed over an ArrayList of CommentBean, with no members of its own.
 */
package com.ixletor.app.app.bean.comment;

import com.jess.arms.base.bean.DataBean;

import java.util.ArrayList;

public class Comments  extends DataBean<ArrayList<CommentBean>> {
}
