/*
 * Injects the user's question fragment from QuestionaskModule and AppComponent; @ActivityScope
 * bindings are kept once for each component instance.
 */
package com.ixletor.app.home.di.component;

import com.ixletor.app.home.di.module.QuestionaskModule;
import com.ixletor.app.home.mvp.ui.owner.question.OwnerQuestionFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(modules = QuestionaskModule.class, dependencies = AppComponent.class)
public interface QuestionaskComponent {
    void inject(OwnerQuestionFragment fragment);
}
