/*
 * Binds the user centre view the module was built with, UserModel as UserContract.Model and a new
 * ReceiveAddressRecyclerAdapter, all single per component under @ActivityScope.
 */
package com.ixletor.app.home.di.module;

import com.ixletor.app.home.mvp.contract.UserContract;
import com.ixletor.app.home.mvp.model.UserModel;
import com.ixletor.app.home.mvp.ui.public_adapter.ReceiveAddressRecyclerAdapter;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Module;
import dagger.Provides;

/**
 * The user centre: the list pages (delivery addresses) or the profile pages; the other view stays null.
 */
@Module
public class UserModule {
    /**
     * Each constructor fills one of these two; the other keeps its default null.
     */
    private UserContract.View view;
    private UserContract.InfoView infoView;

    public UserModule(UserContract.View view) {
        this.view = view;
    }

    public UserModule(UserContract.InfoView view) {
        this.infoView = view;
    }

    @ActivityScope
    @Provides
    public UserContract.View provideUserView() {
        return this.view;
    }

    /**
     * Null for a module built with View, so an InfoView screen must build its module through the
     * InfoView constructor.
     */
    @ActivityScope
    @Provides
    public UserContract.InfoView provideUserInfoView() {
        return this.infoView;
    }

    @ActivityScope
    @Provides
    public UserContract.Model provideUserModel(UserModel model) {
        return model;
    }

    @ActivityScope
    @Provides
    public ReceiveAddressRecyclerAdapter provideReceiveAddressRecyclerAdapter() {
        return new ReceiveAddressRecyclerAdapter();
    }
}
