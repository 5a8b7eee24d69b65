/*
 * A DataBean typed over an ArrayList of ReceiveGoodsAddress, with no members of its own.
 */
package com.ixletor.app.app.bean;

import com.jess.arms.base.bean.DataBean;

import java.util.ArrayList;

public class ReceiveGoodsAddresss extends DataBean<ArrayList<ReceiveGoodsAddress>> {
}
