/*
 * Injects the home page and the category course page from HomeModule and AppComponent. HomeModule
 * holds only one of its two views, so it must be built with the view type that matches the
 * fragment.
 */
package com.ixletor.app.home.di.component;

import com.ixletor.app.home.di.module.HomeModule;
import com.ixletor.app.home.mvp.ui.main.fragment.HomeCourseFragment;
import com.ixletor.app.home.mvp.ui.main.fragment.HomeFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(modules = HomeModule.class, dependencies = AppComponent.class)
public interface HomeComponent {
    void inject(HomeFragment fragment);

    void inject(HomeCourseFragment fragment);
}
