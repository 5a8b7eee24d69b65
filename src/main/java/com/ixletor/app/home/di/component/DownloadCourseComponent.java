/*
 * Dagger component that fills DownloadCourseFragment's injected members from DownloadCourseModule
 * and the app-wide AppComponent. Its @ActivityScope bindings are kept once per component instance.
 */
package com.ixletor.app.home.di.component;

import com.ixletor.app.home.di.module.DownloadCourseModule;
import com.ixletor.app.home.mvp.ui.download.fragment.DownloadCourseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(modules = DownloadCourseModule.class, dependencies = AppComponent.class)
public interface DownloadCourseComponent {
    void inject(DownloadCourseFragment fragment);
}
