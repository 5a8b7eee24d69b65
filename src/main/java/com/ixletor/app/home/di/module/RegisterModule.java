/*
 * Supplies the register screen view passed in at construction and RegisterModel as
 * RegisterContract.Model. There is no adapter, and @ActivityScope makes both bindings single per
 * component.
 */
package com.ixletor.app.home.di.module;

import com.ixletor.app.home.mvp.contract.RegisterContract;
import com.ixletor.app.home.mvp.model.RegisterModel;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Module;
import dagger.Provides;

/**
 * 注册 and 找回密码: the screen's view and RegisterModel.
 */
@Module
public class RegisterModule {
    private final RegisterContract.View view;

    public RegisterModule(RegisterContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    public RegisterContract.View provideRegisterView() {
        return this.view;
    }

    /**
     * Only narrows the injected RegisterModel to its contract type.
     */
    @ActivityScope
    @Provides
    public RegisterContract.Model provideRegisterModel(RegisterModel model) {
        return model;
    }
}
