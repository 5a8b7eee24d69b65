/*
 * Fixes DataBean's type argument to a list of MessageSystem.
 */
package com.ixletor.app.app.bean.message;

import com.jess.arms.base.bean.DataBean;

import java.util.ArrayList;

public class Arr_MessageSystem extends DataBean<ArrayList<MessageSystem>> {
}
