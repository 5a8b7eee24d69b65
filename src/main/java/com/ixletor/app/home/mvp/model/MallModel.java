/*
 * Serves the mall screens: the categories, a filtered page of goods, one good's details, the pay
 * and count settings, the receive address, and the two ways of getting a good (useAliPayOrWxPay,
 * or exchangeMallGood). Every request goes through service(), which asks the repository manager
 * for MallService each time. Every request also sends the token from Utils.getAouthToken as its
 * last argument. Requests with inputs first pack them as key, value pairs with M.getMapString and
 * pass the result to M.getEncryptData with MApplication.getCodedLock().
 */
package com.ixletor.app.home.mvp.model;

import android.app.Application;

import com.ixletor.app.app.MApplication;
import com.ixletor.app.app.PayResponse;
import com.ixletor.app.app.bean.CommonCategory;
import com.ixletor.app.app.bean.ReceiveGoodsAddresss;
import com.ixletor.app.app.bean.config.CredPayConfig;
import com.ixletor.app.app.bean.mall.Mall;
import com.ixletor.app.app.bean.mall.MallListData;
import com.ixletor.app.app.bean.money.Data_CreditDetails;
import com.ixletor.app.app.utils.M;
import com.ixletor.app.app.utils.Utils;
import com.ixletor.app.home.api.service.MallService;
import com.ixletor.app.home.mvp.contract.MallContract;
import com.google.gson.Gson;
import com.jess.arms.base.bean.DataBean;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

/**
 * 积分商城
 */
@ActivityScope
public class MallModel extends BaseModel implements MallContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public MallModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        // After this both fields are null, so a later request would pass null to
        // Utils.getAouthToken.
        this.mApplication = null;
    }

    /**
     * Holds the MallService lookup that every request below shares. It runs again on each call
     * instead of being kept in a field.
     */
    private MallService service() {
        return mRepositoryManager.obtainRetrofitService(MallService.class);
    }

    @Override
    public Observable<CommonCategory> getMallCategory() {
        return service().getMallCategory(Utils.getAouthToken(mApplication));
    }

    @Override
    public Observable<MallListData> getMallList(String cateId, String keyword, String order, int page, int count) {
        // keyword and order are passed on exactly as given. The model derives no offset: for page
        // 2 with count 10 the map holds page 2 and count 10.
        String enCode = M.getEncryptData(MApplication.getCodedLock(), M.getMapString("cate_id", cateId,
                "keyword", keyword, "order", order, "page", page, "count", count));
        return service().getMallList(enCode, Utils.getAouthToken(mApplication));
    }

    @Override
    public Observable<DataBean<Mall>> getMallInfo(int goodsId) {
        String enCode = M.getEncryptData(MApplication.getCodedLock(), M.getMapString("goods_id", goodsId));
        return service().getMallInfo(enCode, Utils.getAouthToken(mApplication));
    }

    @Override
    public Observable<CredPayConfig> getCredPayConfig() {
        return service().getCredPayConfig(Utils.getAouthToken(mApplication));
    }

    @Override
    public Observable<ReceiveGoodsAddresss> getReceiveAddress(boolean update) {
        return service().getReceiveAddress(Utils.getAouthToken(mApplication));
    }

    @Override
    public Observable<PayResponse> useAliPayOrWxPay(int goodsId, int num, String addressId, String price, String payType) {
        // price is a String and goes into the map unchanged. Nothing here recomputes it from
        // goods_id and num, so the sent amount is whatever the caller supplies.
        String enCode = M.getEncryptData(MApplication.getCodedLock(), M.getMapString("goods_id", goodsId,
                "num", num, "address_id", addressId, "price", price, "pay_type", payType));
        return service().useAliPayOrWxPay(enCode, Utils.getAouthToken(mApplication));
    }

    @Override
    public Observable<DataBean> exchangeMallGood(int goodsId, int num, String addressId) {
        // Sends the same goods_id, num and address_id keys as the payment request, but without
        // price or pay_type.
        String enCode = M.getEncryptData(MApplication.getCodedLock(), M.getMapString("goods_id", goodsId,
                "num", num, "address_id", addressId));
        return service().exchangeMallGood(enCode, Utils.getAouthToken(mApplication));
    }

    @Override
    public Observable<Data_CreditDetails> getCountConfig() {
        return service().getCountConfig(Utils.getAouthToken(mApplication));
    }
}
