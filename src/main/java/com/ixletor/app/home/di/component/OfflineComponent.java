/*
 * Injects the offline-course detail fragment from OfflineModule and AppComponent, holding
 * @ActivityScope bindings once per component instance.
 */
package com.ixletor.app.home.di.component;

import com.ixletor.app.home.di.module.OfflineModule;
import com.ixletor.app.home.mvp.ui.offline.fragment.OfflineDetailsFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(modules = OfflineModule.class, dependencies = AppComponent.class)
public interface OfflineComponent {
    void inject(OfflineDetailsFragment fragment);
}
