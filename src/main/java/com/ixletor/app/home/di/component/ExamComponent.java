/*
 * Injects the exam list, examination, result and owner exam screens from ExamModule and
 * AppComponent. Scoped bindings are held once per component.
 */
package com.ixletor.app.home.di.component;

import com.ixletor.app.home.di.module.ExamModule;
import com.ixletor.app.home.mvp.ui.more.exam.activity.ExamActivity;
import com.ixletor.app.home.mvp.ui.more.exam.activity.ExamResultActivity;
import com.ixletor.app.home.mvp.ui.more.exam.activity.ExaminationActivity;
import com.ixletor.app.home.mvp.ui.more.exam.fragment.ExamOwnerFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(modules = ExamModule.class, dependencies = AppComponent.class)
public interface ExamComponent {
    /**
     * ExamModule carries only the view passed to its constructor, so each screen needs a module
     * built with its own view type. The other view providers return null.
     */
    void inject(ExamActivity activity);

    void inject(ExaminationActivity activity);

    void inject(ExamResultActivity activity);

    void inject(ExamOwnerFragment fragment);
}
