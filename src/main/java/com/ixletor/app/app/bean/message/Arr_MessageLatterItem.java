/*
 * Fixes DataBean's type argument to a list of MessageLetterLast.
 */
package com.ixletor.app.app.bean.message;

import com.jess.arms.base.bean.DataBean;

import java.util.ArrayList;

public class Arr_MessageLatterItem extends DataBean<ArrayList<MessageLetterLast>> {
}
