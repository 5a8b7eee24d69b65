/*
 * Fixes DataBean's type argument to a single NewsItemBean for one article.
 */
package com.ixletor.app.app.bean.news;

import com.jess.arms.base.bean.DataBean;

public class NewsDetailsBean extends DataBean<NewsItemBean> {
}
