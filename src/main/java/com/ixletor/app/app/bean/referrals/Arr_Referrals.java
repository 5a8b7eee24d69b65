/*
 * Fixes DataBean's type argument to a list of ReferralsBean.
 */
package com.ixletor.app.app.bean.referrals;

import com.jess.arms.base.bean.DataBean;

import java.util.ArrayList;

public class Arr_Referrals extends DataBean<ArrayList<ReferralsBean>> {

}
