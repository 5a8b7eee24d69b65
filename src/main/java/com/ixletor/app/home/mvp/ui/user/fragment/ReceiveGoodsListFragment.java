/*
 * Lists the user's delivery addresses, with actions to pick one, delete one or add one from a
 * form. initData finds the list view, wires the add button and asks the presenter to load the
 * list. The presenter builds the adapter and hands it to setAdapter, which attaches the item and
 * delete click handlers. Picking an address returns it to the opening fragment as a result and
 * closes this screen. Adding an address checks the required fields first and then passes them to
 * the presenter.
 */
package com.ixletor.app.home.mvp.ui.user.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ixletor.app.R;
import com.ixletor.app.app.bean.ReceiveGoodsAddress;
import com.ixletor.app.home.di.component.DaggerUserComponent;
import com.ixletor.app.home.di.module.UserModule;
import com.ixletor.app.home.mvp.contract.UserContract;
import com.ixletor.app.home.mvp.presenter.UserReceiveAddressListPresenter;
import com.ixletor.app.newmvp.customview.ZYLoadingProgress;
import com.jess.arms.base.BaseBackFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

/**
 * 收货地址: pick one (handed back to the starter as "ReceiveAddressResult"), add one, delete one.
 */
public class ReceiveGoodsListFragment extends BaseBackFragment<UserReceiveAddressListPresenter> implements UserContract.View {
    private RecyclerView recyclerView;
    /**
     * Blocking progress dialog that the presenter drives through showLoading and hideLoading.
     */
    private ZYLoadingProgress mLoadingProgress;

    public static ReceiveGoodsListFragment newInstance() {
        return new ReceiveGoodsListFragment();
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        DaggerUserComponent
                .builder()
                .appComponent(appComponent)
                .userModule(new UserModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_receive_goods_list, container, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Created before the first request, so showLoading always has a dialog to show.
        mLoadingProgress = new ZYLoadingProgress(_mActivity, getString(R.string.strLoading), true, null);
        setTitle("收货地址");
        // setAdapter uses recyclerView, so it must be found here before the presenter delivers its
        // adapter.
        recyclerView = getView().findViewById(R.id.recycle_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(_mActivity));
        getView().findViewById(R.id.commit).setOnClickListener(v -> addAddress());
        mPresenter.getReceiveAddressList();
    }

    @Override
    public void setAdapter(BaseQuickAdapter adapter) {
        recyclerView.setAdapter(adapter);
        // A tap on a row returns that address under "ReceiveAddressResult" with RESULT_OK and
        // closes this screen.
        adapter.setOnItemClickListener((a, v, position) -> {
            Bundle bundle = new Bundle();
            bundle.putSerializable("ReceiveAddressResult", (ReceiveGoodsAddress) a.getItem(position));
            setFragmentResult(RESULT_OK, bundle);
            pop();
        });
        // Only the delete button is a child click (see ReceiveAddressRecyclerAdapter), so deleting
        // never also picks the address.
        adapter.setOnItemChildClickListener((a, v, position) ->
                mPresenter.deleteReceiveAddress((ReceiveGoodsAddress) a.getItem(position)));
    }

    private void addAddress() {
        String name = text(R.id.name), phone = text(R.id.phone), address = text(R.id.tv_address);
        // Name, phone and street address are required. Province, city and area may be empty and
        // are passed on as they are.
        if (TextUtils.isEmpty(name) || TextUtils.isEmpty(phone) || TextUtils.isEmpty(address)) {
            showMessage("请填写收货人、手机号和详细地址");
            return;
        }
        mPresenter.addReceiveAddress(name, phone, text(R.id.province), text(R.id.city), text(R.id.tv_area), address);
    }

    private String text(int id) {
        // Looks up fields inside the form container, so ids like R.id.name point to the form's
        // fields and not to views elsewhere on the page. Values are trimmed, so a field of only
        // spaces counts as empty.
        return ((EditText) getView().findViewById(R.id.form).findViewById(id)).getText().toString().trim();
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
        // A null message throws here instead of being shown.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void killMyself() {
        // The presenter calls this when it is done, for example after a change, to close the
        // screen.
        pop();
    }
}
