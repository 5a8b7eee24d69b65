/*
 * Runs the checkout screen for one mall item: it reads the item, quantity and credit-pay
 * configuration from the arguments that newInstance stores, fills in the cover, title and
 * description, decides which payment options are shown and which is checked first, and shows the
 * total price. The shipping address comes from the presenter when a login token is stored, or from
 * ReceiveGoodsListFragment through request code 100, and a delete event can clear it. The buy
 * button checks the payment style, the agreement box and the address, then asks the presenter for
 * a credit exchange or an Alipay/WeChat order. The presenter answers through showPayResult, which
 * starts the matching payment SDK. payStyle and mall_address_id are shared by the click handlers
 * and these callbacks.
 */
package com.ixletor.app.home.mvp.ui.more.mall.framgent;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.blankj.utilcode.util.StringUtils;
import com.ixletor.app.R;
import com.ixletor.app.app.PayResponse;
import com.ixletor.app.app.bean.ReceiveGoodsAddress;
import com.ixletor.app.app.bean.config.CredPayConfig;
import com.ixletor.app.app.bean.mall.Mall;
import com.ixletor.app.app.bean.money.CreditDetails;
import com.ixletor.app.app.config.MyConfig;
import com.ixletor.app.app.event.DeleteAddressEvent;
import com.ixletor.app.app.utils.GlideLoaderUtil;
import com.ixletor.app.app.utils.PreferenceUtil;
import com.ixletor.app.app.utils.ViewContentSettingUtils;
import com.ixletor.app.app.utils.WXPayUtils;
import com.ixletor.app.home.di.component.DaggerMallComponent;
import com.ixletor.app.home.di.module.MallModule;
import com.ixletor.app.home.mvp.contract.MallContract;
import com.ixletor.app.home.mvp.presenter.MallBuyPresenter;
import com.ixletor.app.home.mvp.ui.login.activity.LoginActivity;
import com.ixletor.app.home.mvp.ui.user.fragment.ReceiveGoodsListFragment;
import com.ixletor.app.home.mvp.view.ShowAgreement;
import com.ixletor.app.newmvp.customview.ZYLoadingProgress;
import com.example.pay.ali.AliPayUtils;
import com.jess.arms.base.BaseBackFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

import org.simple.eventbus.Subscriber;

/**
 * As the BuyView, the presenter calls back into showCredit, setReceiveAddress and showPayResult
 * with the results of its requests.
 */
public class MallBuyFragment extends BaseBackFragment<MallBuyPresenter> implements MallContract.BuyView {
    @BindView(R.id.mall_cover)
    ImageView mallCover;
    @BindView(R.id.mall_name)
    TextView mallName;
    @BindView(R.id.mall_info)
    TextView mallInfo;
    @BindView(R.id.price)
    TextView price;
    @BindView(R.id.mall_reminder)
    TextView mallReminder;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.wxpay_rb)
    RadioButton wxpay_rb;
    @BindView(R.id.alpay_rb)
    RadioButton alpay_rb;
    @BindView(R.id.creditpay_rb)
    RadioButton creditpay_rb;
    @BindView(R.id.agree)
    CheckBox agree;
    @BindView(R.id.agreement)
    TextView agreement;
    @BindView(R.id.pay_price)
    TextView payPrice;
    @BindView(R.id.buy)
    TextView buy;

    Unbinder unbinder;
    private Mall mall;
    private int mallNumber;
    /**
     * Holds "wxpay", "alipay", "credit" or empty when nothing is chosen; pay() refuses to run
     * while it is empty.
     */
    String payStyle = "";
    private CredPayConfig credPayConfig; //积分兑换配置
    View view;
    private ZYLoadingProgress mLoadingProgress;
    /**
     * Id of the address now shown; null or empty means none, and pay() then stops with a message.
     */
    private String mall_address_id;

    /**
     * The keys written here are read back in initData; the item and config travel as Serializable
     * values in the Bundle.
     */
    public static MallBuyFragment newInstance(Mall mall, int mallNumber, CredPayConfig credPayConfig) {
        Bundle args = new Bundle();
        args.putSerializable("mall", mall);
        args.putInt("mallNumber", mallNumber);
        args.putSerializable("credPayConfig", credPayConfig);
        MallBuyFragment fragment = new MallBuyFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        // Builds the Dagger graph with this fragment as the view, which fills mPresenter before
        // initData calls it.
        DaggerMallComponent
                .builder()
                .appComponent(appComponent)
                .mallModule(new MallModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_buy_mall, container, false);
        return view;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Created before any presenter request, so showLoading and hideLoading always have a
        // dialog to use.
        mLoadingProgress = new ZYLoadingProgress(_mActivity, getString(R.string.strLoading), true, null);
        setTitle(getResources().getString(R.string.mall_buy));
        // The arguments are read first because initView uses mall and credPayConfig, and initData
        // starts requests only after the views are filled.
        mall = (Mall) getArguments().getSerializable("mall");
        mallNumber = getArguments().getInt("mallNumber");
        credPayConfig = (CredPayConfig) getArguments().getSerializable("credPayConfig");
        initView();
        initData();
        initListener();
    }

    private void initData() {
        // Addresses are loaded only when an oauth token is stored; otherwise the address row keeps
        // its layout text until the user taps it.
        if (!TextUtils.isEmpty(PreferenceUtil.
                getInstance(_mActivity).
                getString("oauth_token", null))) {
            mPresenter.getReceiveAddresses();
        }
    }


    private void initView() {
        if (mall != null) {
            GlideLoaderUtil.LoadImage(_mActivity, mall.getCover(),
                    mallCover);
            mallName.setText(mall.getTitle());
            // The title's line count is only known once it has been laid out, so the check runs
            // just before drawing; a one-line title lets the description use four lines.
            mallName.getViewTreeObserver().addOnPreDrawListener(
                    new ViewTreeObserver.OnPreDrawListener() {
                        @Override
                        public boolean onPreDraw() {
                            // Removing the listener first makes the check run only once; returning
                            // false cancels this drawing pass.
                            mallName.getViewTreeObserver().removeOnPreDrawListener(this);
                            if (mallName.getLineCount() == 1) {
                                mallInfo.setMaxLines(4);
                            }
                            return false;
                        }
                    });
            mallInfo.setText(mall.getInfo());
        }
        // The note is followed directly by the credit ratio from MyConfig.
        mallReminder.setText(StringUtils.getString(R.string.mall_note) + MyConfig.credRatio);
        // showPaySwitch runs before showPrice because it sets payStyle, which decides whether the
        // price is shown as credit or money.
        showPaySwitch();
        showPrice();
    }

    @Override
    public void onFragmentResult(int requestCode, int resultCode, Bundle data) {
        super.onFragmentResult(requestCode, resultCode, data);
        // Only the result of the address picker started with code 100 is used. A null address only
        // resets the label and keeps the previous mall_address_id.
        if (requestCode == 100 && resultCode == RESULT_OK && data != null) {
            ReceiveGoodsAddress receiveGoodsAddress = (ReceiveGoodsAddress) data.getSerializable("ReceiveAddressResult");
            setReceiveAddress(receiveGoodsAddress);
        }
    }


    @Override
    public void showLoading() {
        mLoadingProgress.show();
    }

    @Override
    public void hideLoading() {
        mLoadingProgress.hide();
    }

    @Override
    public void showMessage(String message) {
        // Throws on a null message instead of showing an empty snackbar.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        pop();
    }


    /**
     * The payment buttons only change payStyle and redraw the price; nothing is charged until buy
     * is tapped.
     */
    @OnClick({R.id.agreement, R.id.wxpay_rb, R.id.alpay_rb, R.id.creditpay_rb, R.id.buy, R.id.tv_address})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_address:
                if (TextUtils.isEmpty(PreferenceUtil.
                        getInstance(_mActivity).
                        getString("oauth_token", null))) {
                    // Without a token the user is sent to login, with SkipToHome set to false.
                    launchActivity(new Intent(_mActivity, LoginActivity.class)
                            .putExtra("SkipToHome", false));
                } else {
                    startForResult(ReceiveGoodsListFragment.newInstance(), 100);
                }
                break;
            case R.id.agreement:
                ShowAgreement.showAgreement(_mActivity, getLayoutInflater(), agree, "buy");
                break;
            case R.id.wxpay_rb:
                payStyle = "wxpay";
                showPrice();
                break;
            case R.id.alpay_rb:
                payStyle = "alipay";
                showPrice();
                break;
            case R.id.creditpay_rb:
                payStyle = "credit";
                showPrice();
                break;
            case R.id.buy:
                pay(payStyle);
                break;
        }
    }

    /**
     * 根据配置显示支付方式
     */
    private void showPaySwitch() {
        //显示配置的支付
        if (credPayConfig != null && credPayConfig.getPay_type() != null) {
            // Alipay always wins over WeChat, while WeChat is selected only if nothing is chosen
            // yet. For example, the config ["wxpay","alipay"] first checks WeChat and then
            // switches to Alipay. Unknown types are ignored.
            for (String payType : credPayConfig.getPay_type()) {
                switch (payType) {
                    case "alipay":
                        alpay_rb.setVisibility(View.VISIBLE);
                        alpay_rb.setChecked(true);
                        wxpay_rb.setChecked(false);
                        creditpay_rb.setChecked(false);
                        payStyle = "alipay";
                        break;
                    case "wxpay":
                        wxpay_rb.setVisibility(View.VISIBLE);
                        if (payStyle.isEmpty()) {
                            wxpay_rb.setChecked(true);
                            alpay_rb.setChecked(false);
                            creditpay_rb.setChecked(false);
                            payStyle = "wxpay";
                        }
                        break;
                }
            }
        }

        //显示积分支付
        if (MyConfig.isOpenCredPay) {
            creditpay_rb.setVisibility(View.VISIBLE);
            mallReminder.setVisibility(View.VISIBLE);
            mPresenter.getCountDetails();
            if (payStyle.isEmpty()) {
                creditpay_rb.setChecked(true);
                wxpay_rb.setChecked(false);
                alpay_rb.setChecked(false);
                payStyle = "credit";
            }
        } else {
            // With credit pay off, only the reminder is hidden; the credit button keeps its layout
            // visibility.
            mallReminder.setVisibility(View.GONE);
        }
    }

    @Override
    public void showCredit(CreditDetails creditDetails) {
        // The label gains the current score only when both the details and their credit info are
        // present; otherwise it keeps its layout text.
        if (creditDetails != null) {
            if (creditDetails.getCredit_info() != null) {
                creditpay_rb.setText("积分支付  " + "(当前积分" + creditDetails.getCredit_info().getScore() +
                        ")");
            }
        }
    }

    public void setData(Object data) {

    }


    private void showPrice() {
        //获取显示的价格
        String priceStr;
        // Total is unit price × quantity + fare; for example, a price of 20, 3 items and a fare of
        // 5 give 65 before formatting. The last flag formats it as credit when credit is selected.
        priceStr = ViewContentSettingUtils.getMallPrice((mall.getPrice()
                        * mallNumber + mall.getFare()),
                        getContext(),
                        false,
                        payStyle.equals("credit"));
        price.setText(priceStr);
        // The same formatted total fills both the price line and the summary prefixed with the
        // total label.
        payPrice.setText("合计: " + priceStr);
    }

    private void pay(String payStyle) {
        // The checks run in this order (payment style, agreement, address), and the first failure
        // shows its message and stops.
        if (payStyle.isEmpty()) {
            showMessage("请选择支付方式！");
            return;
        }
        if (!agree.isChecked()) {
            showMessage(getString(R.string.procotol3));
            return;
        }
        if (TextUtils.isEmpty(mall_address_id)) {
            showMessage("收获地址为空，请添加收获地址！");
            return;
        }
        // Credit uses an exchange by goods id; the other styles pass the whole item and style to
        // the presenter, whose answer comes back through showPayResult.
        if (payStyle.equals("credit")) {
            mPresenter.exchangeMallGood(mall.getGoods_id(), mallNumber,
                    mall_address_id);
        } else {
            mPresenter.useAliPayOrWxPay(mall, mallNumber, mall_address_id,payStyle);
        }
    }

    @Override
    public void setReceiveAddress(ReceiveGoodsAddress address) {
        if (address != null) {
            SpanUtils spanUtils = new SpanUtils();
            // The name and phone form a first line in 14sp black; province, city, area and street
            // follow on the next line, joined without separators.
            spanUtils.append(address.getName() + "    ")
                    .setFontSize(14, true)
                    .setForegroundColor(ColorUtils.getColor(R.color.black))
                    .append(address.getPhone() + "\n")
                    .setFontSize(14, true)
                    .setForegroundColor(ColorUtils.getColor(R.color.black))
                    .append(address.getProvince())
                    .append(address.getCity())
                    .append(address.getArea())
                    .append(address.getAddress());
            // This id is what pay() later sends to the presenter.
            mall_address_id = address.getAddress_id();
            tvAddress.setText(spanUtils.create());
        } else {
            tvAddress.setText("添加收货地址");
        }
    }


    @Subscriber
    public void deleteAddressEvent(DeleteAddressEvent deleteAddressEvent) {
        // Clears the address only when the deleted one is the current one; the empty string makes
        // pay() reject the order until a new address is chosen.
        if (mall_address_id != null && mall_address_id.equals(deleteAddressEvent.getAddressId())) {
            mall_address_id = "";
            tvAddress.setText("添加收货地址");
        }
    }

    @Override
    public void showPayResult(PayResponse payResponse) {
        // An Alipay payload takes precedence over WeChat; if neither is present, nothing happens.
        if (payResponse.getAlipay() != null) {
            toPayFromAliPayFromService(payResponse.getAlipay().getBasic());
        } else if (payResponse.getWxpay() != null) {
            // A missing appid is treated as a failed order, and the server's return message is
            // shown instead.
            if (payResponse.getWxpay().getBasic().getAppid() == null) {
                showMessage(payResponse.getWxpay().getBasic().getReturn_msg());
            } else {
                // Every field of the WeChat request comes from the server response, including the
                // sign, so toWXPayNotSign is used to send it as given.
                new WXPayUtils.WXPayBuilder()
                        .setAppId(payResponse.getWxpay().getBasic().getAppid())
                        .setPartnerId(payResponse.getWxpay().getBasic().getPartnerid())
                        .setPrepayId(payResponse.getWxpay().getBasic().getPrepayid())
                        .setPackageValue(payResponse.getWxpay().getBasic().getPackages())
                        .setNonceStr(payResponse.getWxpay().getBasic().getNoncestr())
                        .setTimeStamp(payResponse.getWxpay().getBasic().getTimestamp())
                        .setSign(payResponse.getWxpay().getBasic().getSign())
                        .build()
                        .toWXPayNotSign(_mActivity, "YOUR_WECHAT_APP_ID");
            }
        }
    }

    private void toPayFromAliPayFromService(String aliPayPayload) {
        // The payload from the server is handed straight to the Alipay SDK. The listener only
        // overrides success and cancel, which show a message; other outcomes keep the base
        // listener's behaviour.
        AliPayUtils aliPayUtils = new AliPayUtils(_mActivity);
        aliPayUtils.requestPayFromServiceSide(aliPayPayload);
        aliPayUtils.setPayListener(new AliPayUtils.OnAlipayListener() {
            @Override
            public void onSuccess() {
                super.onSuccess();
                showMessage("支付成功");
            }

            @Override
            public void onCancel() {
                super.onCancel();
                showMessage("取消支付");
            }
        });
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The fields are bound after the parent creates the view, so the bound views can be used
        // by the time initData runs.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        //在这里使用Butterknife
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    public void onDestroyView() {
        super.onDestroyView();
        // Releases the view bindings set up in onCreateView, once the parent has torn down the
        // view.
        unbinder.unbind();
    }

    private void initListener() {
    }
}
