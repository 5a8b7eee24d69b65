package com.ixletor.app.app.bean.course;

import com.jess.arms.base.bean.DataBean;

/**
 * The reply to a live session's detail request.
 */
public class SeitionDetailsBean extends DataBean<SeitionDetails> {
}
