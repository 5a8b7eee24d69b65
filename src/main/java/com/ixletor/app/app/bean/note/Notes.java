/*
 * Fixes DataBean's type argument to a list of Note.
 */
package com.ixletor.app.app.bean.note;

import com.jess.arms.base.bean.DataBean;

import java.util.ArrayList;

public class Notes extends DataBean<ArrayList<Note>> {
}
