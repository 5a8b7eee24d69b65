/*
 * Injects the lecturer list and lecturer detail fragments from LecturerModule and AppComponent.
 * Scoped bindings live as long as the component instance they were injected from.
 */
package com.ixletor.app.home.di.component;

import com.ixletor.app.home.di.module.LecturerModule;
import com.ixletor.app.home.mvp.ui.lecture.fragment.LecturerDetailsFragment;
import com.ixletor.app.home.mvp.ui.lecture.fragment.LecturerListFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(modules = LecturerModule.class, dependencies = AppComponent.class)
public interface LecturerComponent {
    void inject(LecturerListFragment fragment);

    void inject(LecturerDetailsFragment fragment);
}
