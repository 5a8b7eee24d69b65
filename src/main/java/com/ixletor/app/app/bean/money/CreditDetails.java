/*
 * Wraps the user's points in a nested CreditInfo. Reading the score takes two calls, and
 * credit_info may be null.
 */
package com.ixletor.app.app.bean.money;

import java.io.Serializable;

/**
 * 积分详情
 */
public class CreditDetails implements Serializable {
    private CreditInfo credit_info;

    public CreditInfo getCredit_info() {
        return credit_info;
    }

    public static class CreditInfo implements Serializable {
        private int score;

        public int getScore() {
            return score;
        }
    }
}
