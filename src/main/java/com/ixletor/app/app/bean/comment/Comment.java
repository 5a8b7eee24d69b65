/*
 * A DataBean typed over one CommentBean, with no members of its own.
 */
package com.ixletor.app.app.bean.comment;

import com.jess.arms.base.bean.DataBean;

public class Comment  extends DataBean<CommentBean> {
}
