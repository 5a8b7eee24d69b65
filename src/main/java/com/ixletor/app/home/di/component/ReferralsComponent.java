/*
 * Injects the user's referrals fragment from ReferralsModule and AppComponent; @ActivityScope
 * bindings are kept once for each component instance.
 */
package com.ixletor.app.home.di.component;

import com.ixletor.app.home.di.module.ReferralsModule;
import com.ixletor.app.home.mvp.ui.owner.referrals.OwnerReferralsFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(modules = ReferralsModule.class, dependencies = AppComponent.class)
public interface ReferralsComponent {
    void inject(OwnerReferralsFragment fragment);
}
