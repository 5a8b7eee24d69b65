/*
 * Fixes DataBean's type argument to a list of Questionask.
 */
package com.ixletor.app.app.bean.questionask;

import com.jess.arms.base.bean.DataBean;

import java.util.ArrayList;

public class Questionasks extends DataBean<ArrayList<Questionask>>{
}
