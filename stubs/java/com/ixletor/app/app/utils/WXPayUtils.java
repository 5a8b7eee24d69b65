// Stands in for the app's WeChat Pay helper (WXPayUtils over the WeChat OpenSDK): no payment is made; every request answers "not paid" unless a test says otherwise.
package com.ixletor.app.app.utils;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

/**
 * Builds a pay request from the fields the server signed. Nothing reaches WeChat, so the outcome
 * the user sees is "not paid" (shown on the main thread, where WeChat's answer would arrive); only
 * a test's own {@link #answerNextRequestPaidForTest()} makes the next request end paid.
 */
public class WXPayUtils {
    private static boolean nextPaid;
    private final WXPayBuilder builder;

    private WXPayUtils(WXPayBuilder builder) {
        this.builder = builder;
    }

    /** For tests only: the next payment request succeeds. */
    public static synchronized void answerNextRequestPaidForTest() {
        nextPaid = true;
    }

    private static synchronized boolean takeNextPaid() {
        boolean paid = nextPaid;
        nextPaid = false;
        return paid;
    }

    /** Sends the request the server signed (prepay id, nonce, time stamp, sign) for the app id. */
    public void toWXPayNotSign(final Activity activity, String appId) {
        final boolean paid = takeNextPaid() && builder.prepayId != null;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (activity.isFinishing()) return;
                Toast.makeText(activity, paid ? "支付成功" : "取消支付", Toast.LENGTH_SHORT).show();
            }
        });
    }

    public static class WXPayBuilder {
        private String appId, partnerId, prepayId, packageValue, nonceStr, timeStamp, sign;

        public WXPayBuilder setAppId(String appId) {
            this.appId = appId;
            return this;
        }

        public WXPayBuilder setPartnerId(String partnerId) {
            this.partnerId = partnerId;
            return this;
        }

        public WXPayBuilder setPrepayId(String prepayId) {
            this.prepayId = prepayId;
            return this;
        }

        public WXPayBuilder setPackageValue(String packageValue) {
            this.packageValue = packageValue;
            return this;
        }

        public WXPayBuilder setNonceStr(String nonceStr) {
            this.nonceStr = nonceStr;
            return this;
        }

        public WXPayBuilder setTimeStamp(String timeStamp) {
            this.timeStamp = timeStamp;
            return this;
        }

        public WXPayBuilder setSign(String sign) {
            this.sign = sign;
            return this;
        }

        public WXPayUtils build() {
            return new WXPayUtils(this);
        }
    }
}
