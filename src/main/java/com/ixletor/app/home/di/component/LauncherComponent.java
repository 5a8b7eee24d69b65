/*
 * Injects the launcher activity, taking its view and model from LauncherModule and app-wide
 * services from AppComponent.
 */
package com.ixletor.app.home.di.component;

import com.ixletor.app.home.di.module.LauncherModule;
import com.ixletor.app.home.mvp.ui.main.activity.LauncherActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(modules = LauncherModule.class, dependencies = AppComponent.class)
public interface LauncherComponent {
    void inject(LauncherActivity activity);
}
