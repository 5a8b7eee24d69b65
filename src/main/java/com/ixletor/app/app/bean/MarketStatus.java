package com.ixletor.app.app.bean;

import com.jess.arms.base.bean.DataBean;

/**
 * config.getMarketStatus's reply; its own data payload. order_switch 0 shows real order counts.
 */
public class MarketStatus extends DataBean<MarketStatus> {
    private int order_switch;

    public int getOrder_switch() {
        return order_switch;
    }
}
