/*
 * Declares the one injection target, OwnerStudyFragment, that DaggerStudyComponent fulfils from
 * StudyModule and AppComponent. DaggerStudyComponent's builder needs both before build().
 */
package com.ixletor.app.home.di.component;

import com.ixletor.app.home.di.module.StudyModule;
import com.ixletor.app.home.mvp.ui.owner.study.fragment.OwnerStudyFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(modules = StudyModule.class, dependencies = AppComponent.class)
public interface StudyComponent {
    void inject(OwnerStudyFragment fragment);
}
