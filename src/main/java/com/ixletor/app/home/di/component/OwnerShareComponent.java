/*
 * Injects the user's share fragment from OwnerShareModule and AppComponent, holding @ActivityScope
 * bindings once per component instance.
 */
package com.ixletor.app.home.di.component;

import com.ixletor.app.home.di.module.OwnerShareModule;
import com.ixletor.app.home.mvp.ui.owner.share.OwnerShareFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(modules = OwnerShareModule.class, dependencies = AppComponent.class)
public interface OwnerShareComponent {
    void inject(OwnerShareFragment fragment);
}
