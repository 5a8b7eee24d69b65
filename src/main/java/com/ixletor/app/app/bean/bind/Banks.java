/*
 * A DataBean typed over an ArrayList of plain String values, with no members.
 */
package com.ixletor.app.app.bean.bind;

import com.jess.arms.base.bean.DataBean;

import java.util.ArrayList;

public class Banks extends DataBean<ArrayList<String>>{
}
