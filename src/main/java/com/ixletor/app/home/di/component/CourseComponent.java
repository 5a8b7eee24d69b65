/*
 * Dagger component for the course screens, built from CourseModule and the app-wide AppComponent
 * under @ActivityScope. Each inject method fills one activity's or fragment's injected fields, and
 * DaggerCourseComponent supplies the bodies, so a new screen needs a method in both.
 */
package com.ixletor.app.home.di.component;

import com.ixletor.app.home.di.module.CourseModule;
import com.ixletor.app.home.mvp.ui.buy.activity.BuyFragment;
import com.ixletor.app.home.mvp.ui.course.activity.CourseDetailsActivity;
import com.ixletor.app.home.mvp.ui.course.fragment.CourseSeitionFragment;
import com.ixletor.app.home.mvp.ui.course.fragment.LiveSeitionFragment;
import com.ixletor.app.home.mvp.ui.download.activity.CourseDownloadActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(modules = CourseModule.class, dependencies = AppComponent.class)
public interface CourseComponent {
    void inject(CourseDetailsActivity activity);

    void inject(CourseSeitionFragment fragment);

    void inject(LiveSeitionFragment fragment);

    void inject(BuyFragment fragment);

    void inject(CourseDownloadActivity activity);
}
