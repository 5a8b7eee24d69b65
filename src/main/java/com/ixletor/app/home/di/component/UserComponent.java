/*
 * Declares the six user-area screens that DaggerUserComponent injects from UserModule and
 * AppComponent.
 */
package com.ixletor.app.home.di.component;

import com.ixletor.app.home.di.module.UserModule;
import com.ixletor.app.home.mvp.ui.login.activity.FeedBackFragment;
import com.ixletor.app.home.mvp.ui.login.activity.PasswordModifierFragment;
import com.ixletor.app.home.mvp.ui.owner.OwnerFragment;
import com.ixletor.app.home.mvp.ui.owner.OwnerSettingFragment;
import com.ixletor.app.home.mvp.ui.owner.OwnerUserInfoFragment;
import com.ixletor.app.home.mvp.ui.user.fragment.ReceiveGoodsListFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(modules = UserModule.class, dependencies = AppComponent.class)
public interface UserComponent {
    /**
     * In DaggerUserComponent only this screen gets a UserReceiveAddressListPresenter, while the
     * five below each get a new UserInfoPresenter. Adding a screen here means adding its presenter
     * wiring there as well.
     */
    void inject(ReceiveGoodsListFragment fragment);

    void inject(OwnerFragment fragment);

    void inject(OwnerSettingFragment fragment);

    void inject(OwnerUserInfoFragment fragment);

    void inject(PasswordModifierFragment fragment);

    void inject(FeedBackFragment fragment);
}
