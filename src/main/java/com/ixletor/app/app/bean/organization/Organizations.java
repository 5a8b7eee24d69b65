/*
 * Fixes DataBean's type argument to a list of Organization.
 */
package com.ixletor.app.app.bean.organization;

import com.jess.arms.base.bean.DataBean;

import java.util.ArrayList;

public class Organizations extends DataBean<ArrayList<Organization>> {
}
