/*
 * Renders the HTML description passed in its arguments as styled text in a single TextView. A null
 * or empty description leaves the view as it was inflated.
 */
package com.ixletor.app.home.mvp.ui.more.mall.framgent;

import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.ixletor.app.R;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.mvp.IPresenter;

/**
 * 商品详情 tab: the good's description (HTML).
 */
public class MallDetailsInfoFragment extends BaseFragment<IPresenter> {
    @BindView(R.id.mall_details_instro)
    TextView mall_details_instro;

    /**
     * The description travels in the arguments so it survives re-creation, and it may be null.
     */
    public static MallDetailsInfoFragment newInstance(String details) {
        Bundle args = new Bundle();
        args.putString("details", details);
        MallDetailsInfoFragment fragment = new MallDetailsInfoFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_mall_details_info, container, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        String details = getArguments().getString("details");
        if (!TextUtils.isEmpty(details)) {
            // Html.fromHtml turns the markup into styled text spans rather than showing the tags
            // as plain text.
            mall_details_instro.setText(Html.fromHtml(details));
        }
    }
}
