/*
 * An empty BaseHttpBean subclass, distinct only by its type name.
 */
package com.ixletor.app.newmvp.httpbean;

import com.ixletor.app.newmvp.base.BaseHttpBean;

public class WordUpDayTaskBean extends BaseHttpBean {
}
