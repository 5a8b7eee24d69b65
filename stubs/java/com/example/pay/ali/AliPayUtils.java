// Stands in for the app's Alipay helper module: no payment is made; every request answers "not paid" unless a test says otherwise.
package com.example.pay.ali;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

/**
 * Takes an order string signed by the server and reports the outcome to the listener on the main
 * thread, after the caller has had the chance to set it. Nothing reaches Alipay here, so the
 * outcome is {@link OnAlipayListener#onCancel()}; only a test's own
 * {@link #answerNextRequestPaidForTest()} makes the next request end in {@link OnAlipayListener#onSuccess()}.
 */
public class AliPayUtils {
    private static boolean nextPaid;
    private final Activity activity;
    private OnAlipayListener listener;
    private String orderInfo;

    public AliPayUtils(Activity activity) {
        this.activity = activity;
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

    public void setPayListener(OnAlipayListener listener) {
        this.listener = listener;
    }

    public void requestPayFromServiceSide(String orderInfo) {
        this.orderInfo = orderInfo;
        final boolean paid = takeNextPaid();
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (listener == null || activity.isFinishing()) return;
                if (paid) {
                    listener.onSuccess();
                } else {
                    listener.onCancel();
                }
            }
        });
    }

    /** The outcome of a payment; override what is wanted. */
    public static class OnAlipayListener {
        public void onSuccess() {
        }

        public void onCancel() {
        }
    }
}
