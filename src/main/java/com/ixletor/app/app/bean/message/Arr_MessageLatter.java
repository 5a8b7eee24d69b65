/*
 * Fixes DataBean's type argument to a list of MessageLetter.
 */
package com.ixletor.app.app.bean.message;

import com.jess.arms.base.bean.DataBean;

import java.util.ArrayList;

public class Arr_MessageLatter extends DataBean<ArrayList<MessageLetter>> {
}
