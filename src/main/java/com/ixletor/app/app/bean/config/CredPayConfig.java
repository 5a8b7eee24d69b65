package com.ixletor.app.app.bean.config;

import com.jess.arms.base.bean.DataBean;

import java.util.ArrayList;

/**
 * 商城支付配置: the pay types on offer besides credits ("alipay", "wxpay").
 */
public class CredPayConfig extends DataBean<CredPayConfig> {
    private ArrayList<String> pay_type;

    public ArrayList<String> getPay_type() {
        return pay_type;
    }
}
