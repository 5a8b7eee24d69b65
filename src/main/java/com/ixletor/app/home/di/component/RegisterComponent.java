/*
 * Injects five account screens from RegisterModule and AppComponent: phone registration, email
 * registration, phone password recovery, email password recovery and password setting.
 */
package com.ixletor.app.home.di.component;

import com.ixletor.app.home.di.module.RegisterModule;
import com.ixletor.app.home.mvp.ui.login.activity.EmailRegisterActivity;
import com.ixletor.app.home.mvp.ui.login.activity.GetPasswordEmailActivity;
import com.ixletor.app.home.mvp.ui.login.activity.GetPasswordPhoneActivity;
import com.ixletor.app.home.mvp.ui.login.activity.PhoneRegisterActivity;
import com.ixletor.app.home.mvp.ui.login.activity.SetPasswordActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(modules = RegisterModule.class, dependencies = AppComponent.class)
public interface RegisterComponent {
    /**
     * Each inject call fills only the members of the activity passed in. Scoped bindings are
     * shared among calls made on the same component instance.
     */
    void inject(PhoneRegisterActivity activity);

    void inject(EmailRegisterActivity activity);

    void inject(GetPasswordPhoneActivity activity);

    void inject(GetPasswordEmailActivity activity);

    void inject(SetPasswordActivity activity);
}
