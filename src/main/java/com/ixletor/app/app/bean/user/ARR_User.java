/*
 * Fixes DataBean's type argument to a list of UserBean.
 */
package com.ixletor.app.app.bean.user;

import com.jess.arms.base.bean.DataBean;

import java.util.ArrayList;

public class ARR_User extends DataBean<ArrayList<UserBean>> {
}
