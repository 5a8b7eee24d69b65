/*
 * Injects the live-course main page and its list fragment from LiveModule and AppComponent. Each
 * @ActivityScope binding is kept once per component instance.
 */
package com.ixletor.app.home.di.component;

import com.ixletor.app.home.di.module.LiveModule;
import com.ixletor.app.home.mvp.ui.live.fragment.LiveListFragment;
import com.ixletor.app.home.mvp.ui.live.fragment.LiveListMainFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(modules = LiveModule.class, dependencies = AppComponent.class)
public interface LiveComponent {
    void inject(LiveListMainFragment fragment);

    void inject(LiveListFragment fragment);
}
