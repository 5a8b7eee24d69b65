/*
 * Shows a good from the arguments at once, then asks the presenter for the current version each
 * time the page becomes visible. showMall replaces the good and redraws the header, and builds the
 * description tab only on its first answer. The quantity is kept between 1 and the stock, and the
 * total is price times quantity plus fare. Exchange hands the good, the quantity and the pay
 * config fetched at start to MallBuyFragment.
 */
package com.ixletor.app.home.mvp.ui.more.mall.framgent;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.ixletor.app.R;
import com.ixletor.app.app.bean.FragmentBean;
import com.ixletor.app.app.bean.config.CredPayConfig;
import com.ixletor.app.app.bean.mall.Mall;
import com.ixletor.app.app.utils.GlideLoaderUtil;
import com.ixletor.app.app.utils.ViewContentSettingUtils;
import com.ixletor.app.home.di.component.DaggerMallComponent;
import com.ixletor.app.home.di.module.MallModule;
import com.ixletor.app.home.mvp.contract.MallContract;
import com.ixletor.app.home.mvp.presenter.MallDetailsPresenter;
import com.ixletor.app.home.mvp.ui.public_adapter.VPFragmentAdapter;
import com.ixletor.app.widget.RoundImageView;
import com.jess.arms.base.BaseBackFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

import java.util.ArrayList;

/**
 * 商品详情: cover, price, fare, stock and exchanges, the number to buy, the description tab;
 * exchange opens the buy page.
 */
public class MallDetailsFragment extends BaseBackFragment<MallDetailsPresenter> implements MallContract.DetailsView {
    @BindView(R.id.mall_details_cover)
    RoundImageView mall_details_cover;
    @BindView(R.id.pay_price)
    TextView pay_price;
    @BindView(R.id.mall_details_name)
    TextView mall_details_name;
    @BindView(R.id.mall_details_price)
    TextView mall_details_price;
    @BindView(R.id.mall_details_last_number)
    TextView mall_details_last_number;
    @BindView(R.id.mall_details_exchange_number)
    TextView mall_details_exchange_number;
    @BindView(R.id.tabs)
    TabLayout tabs;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @BindView(R.id.mall_details_fare)
    TextView mall_details_fare;
    @BindView(R.id.mall_number)
    TextView mall_number;
    private Mall mall;
    /**
     * The quantity chosen, starting at 1. It is kept when the good is refreshed.
     */
    private int number = 1;
    /**
     * Null until setCredPayConfig runs, so an exchange tapped before the answer passes null on.
     */
    private CredPayConfig credPayConfig;

    public static MallDetailsFragment newInstance(Mall mall) {
        Bundle args = new Bundle();
        args.putSerializable("mall", mall);
        MallDetailsFragment fragment = new MallDetailsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        DaggerMallComponent
                .builder()
                .appComponent(appComponent)
                .mallModule(new MallModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_mall_details, container, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setTitle("商品详情");
        // The header is filled from the passed copy first, so the page isn't blank while the
        // server copy loads.
        mall = (Mall) getArguments().getSerializable("mall");
        showHeader();
        mPresenter.getCredPayConfig();
    }

    /** The good as it now is, each time its page shows (an exchange changes its stock). */
    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        mPresenter.getMallInfo(mall.getGoods_id());
    }

    /**
     * The good as the server has it now; its description tab is made once, from this answer.
     */
    @Override
    public void showMall(Mall mall) {
        this.mall = mall;
        showHeader();
        // showMall runs on every visit. Without this check each visit would build a new adapter
        // and new child fragments.
        if (viewPager.getAdapter() != null) return;
        ArrayList<FragmentBean> fragmentBeans = new ArrayList<>();
        fragmentBeans.add(new FragmentBean("商品详情", MallDetailsInfoFragment.newInstance(
                mall.getDetails() == null ? mall.getInfo() : mall.getDetails())));
        viewPager.setAdapter(new VPFragmentAdapter(getChildFragmentManager(), fragmentBeans));
        tabs.setupWithViewPager(viewPager);
    }

    private void showHeader() {
        GlideLoaderUtil.LoadImage(_mActivity, mall.getCover(), mall_details_cover);
        mall_details_name.setText(mall.getTitle());
        mall_details_price.setText(ViewContentSettingUtils.getMallPrice(mall.getPrice(), _mActivity, true, false));
        mall_details_fare.setText("运费: " + ViewContentSettingUtils.getMallPrice(mall.getFare(), _mActivity, true, false));
        mall_details_last_number.setText("库存" + mall.getStock());
        mall_details_exchange_number.setText("已兑换" + mall.getSale_count());
        showNumber();
    }

    @Override
    public void setCredPayConfig(CredPayConfig credPayConfig) {
        this.credPayConfig = credPayConfig;
    }

    private void showNumber() {
        mall_number.setText(String.valueOf(number));
        // For price 100, quantity 3 and fare 10, the value passed is 100 * 3 + 10 = 310.
        pay_price.setText("合计: " + ViewContentSettingUtils.getMallPrice(mall.getPrice() * number + mall.getFare(),
                _mActivity, false, false));
    }

    /**
     * 立即兑换
     */
    @OnClick(R.id.exchange_goods)
    public void doOperation(View view) {
        // A refresh can lower the stock below the chosen quantity. For example, with quantity 3
        // and a refreshed stock of 2, the page shows 库存不足 and goes no further.
        if (mall.getStock() < number) {
            showMessage("库存不足");
            return;
        }
        start(MallBuyFragment.newInstance(mall, number, credPayConfig));
    }

    /**
     * The number to buy: one at least, the stock at most.
     */
    @OnClick({R.id.mall_number_delete, R.id.mall_number_add})
    public void onExchangeClick(View view) {
        if (view.getId() == R.id.mall_number_delete) {
            // The delete button stops at 1. The add button stops at the stock, so with stock 3 and
            // quantity 3, or with stock 0, add leaves the number unchanged.
            if (number > 1) number--;
        } else if (number < mall.getStock()) {
            number++;
        }
        showNumber();
    }

    @Override
    public void showMessage(String message) {
        // A null message throws here instead of reaching the snackbar.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void killMyself() {
        pop();
    }
}
