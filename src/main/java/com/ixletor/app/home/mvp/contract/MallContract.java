/*
 * Declares the contract between the credit mall's presenters, their screens and one shared data
 * source. Four view interfaces split the mall into its home page, a goods list, a detail page and
 * a purchase page, and a single Model serves all of them. Every Model method returns an RxJava
 * Observable for the presenter to subscribe to.
 */
package com.ixletor.app.home.mvp.contract;

import com.ixletor.app.app.PayResponse;
import com.ixletor.app.app.bean.CommonCategory;
import com.ixletor.app.app.bean.ReceiveGoodsAddress;
import com.ixletor.app.app.bean.ReceiveGoodsAddresss;
import com.ixletor.app.app.bean.config.CredPayConfig;
import com.ixletor.app.app.bean.mall.Mall;
import com.ixletor.app.app.bean.mall.MallListData;
import com.ixletor.app.app.bean.money.CreditDetails;
import com.ixletor.app.app.bean.money.Data_CreditDetails;
import com.jess.arms.base.bean.DataBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.ArrayList;

/**
 * 积分商城: the mall home (categories, best sellers), a category's goods, a good's details and
 * buying it with credits or money.
 */
public interface MallContract {
    interface View extends IView {
        void showCategory(ArrayList<CommonCategory> list);

        void showRank(ArrayList<Mall> list);
    }

    interface ListView extends IView {
        void showSpingViewFooterEnable(boolean enabled);
    }

    interface DetailsView extends IView {
        void showMall(Mall mall);

        void setCredPayConfig(CredPayConfig credPayConfig);
    }

    interface BuyView extends IView {
        void showCredit(CreditDetails creditDetails);

        void setReceiveAddress(ReceiveGoodsAddress address);

        void showPayResult(PayResponse payResponse);
    }

    interface Model extends IModel {
        Observable<CommonCategory> getMallCategory();

        /**
         * order "sale" lists the best sellers first.
         */
        Observable<MallListData> getMallList(String cateId, String keyword, String order, int page, int count);

        /**
         * Goods are looked up by an int id here and in both buying calls, while categories are
         * keyed by a String cateId.
         */
        Observable<DataBean<Mall>> getMallInfo(int goodsId);

        Observable<CredPayConfig> getCredPayConfig();

        Observable<ReceiveGoodsAddresss> getReceiveAddress(boolean update);

        /**
         * Pays for goods with money rather than credits. Price and payType pass through as
         * strings, and the PayResponse is the type BuyView.showPayResult takes.
         */
        Observable<PayResponse> useAliPayOrWxPay(int goodsId, int num, String addressId, String price, String payType);

        /**
         * Exchanges goods for credits. It carries only the goods, the quantity and the address,
         * with no price or pay type.
         */
        Observable<DataBean> exchangeMallGood(int goodsId, int num, String addressId);

        Observable<Data_CreditDetails> getCountConfig();
    }
}
