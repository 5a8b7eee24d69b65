package com.ixletor.app.home.mvp.presenter;

import com.ixletor.app.home.mvp.contract.DetailsContract;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

/**
 * The presenter type of the intro tab; the tab shows what its page hands it and requests nothing.
 */
@ActivityScope
public class DetailsPresenter extends BasePresenter<DetailsContract.Model, DetailsContract.View> {

    @Inject
    public DetailsPresenter(DetailsContract.Model model, DetailsContract.View rootView) {
        super(model, rootView);
    }
}
