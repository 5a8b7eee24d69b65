/*
 * Holds the payment request for an order in one of two forms. alipay carries a single order
 * string; wxpay carries a Basic holding separate fields (app id, partner id, prepay id, package,
 * nonce, timestamp, sign) plus a return message. The classes have only getters, so any field left
 * unfilled reads as null.
 */
package com.ixletor.app.app;

import com.jess.arms.base.bean.DataBean;

/**
 * The payment request of a money order: alipay.basic is the order string for the Alipay SDK,
 * wxpay.basic the fields of a WeChat pay request.
 */
public class PayResponse extends DataBean<PayResponse> {
    private AliPay alipay;
    private WxPay wxpay;

    public AliPay getAlipay() {
        return alipay;
    }

    public WxPay getWxpay() {
        return wxpay;
    }

    public static class AliPay {
        private String basic;

        public String getBasic() {
            return basic;
        }
    }

    public static class WxPay {
        private Basic basic;

        public Basic getBasic() {
            return basic;
        }
    }

    /**
     * The WeChat request's fields; every value is kept as a string, timestamp included.
     */
    public static class Basic {
        private String appid;
        private String partnerid;
        private String prepayid;
        private String packages;
        private String noncestr;
        private String timestamp;
        private String sign;
        private String return_msg;

        public String getAppid() {
            return appid;
        }

        public String getPartnerid() {
            return partnerid;
        }

        public String getPrepayid() {
            return prepayid;
        }

        public String getPackages() {
            return packages;
        }

        public String getNoncestr() {
            return noncestr;
        }

        public String getTimestamp() {
            return timestamp;
        }

        public String getSign() {
            return sign;
        }

        public String getReturn_msg() {
            return return_msg;
        }
    }
}
