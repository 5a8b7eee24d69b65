/*
 * Injects the organization list, organization detail and the user's collected-organizations
 * fragments from OrganizationModule plus AppComponent.
 */
package com.ixletor.app.home.di.component;

import com.ixletor.app.home.di.module.OrganizationModule;
import com.ixletor.app.home.mvp.ui.organization.fragment.OrganizationDetailsFragment;
import com.ixletor.app.home.mvp.ui.organization.fragment.OrganizationListFragment;
import com.ixletor.app.home.mvp.ui.organization.fragment.OwnerCollectOrganizationFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(modules = OrganizationModule.class, dependencies = AppComponent.class)
public interface OrganizationComponent {
    /**
     * Dagger resolves each screen's injected fields only from these two sources; a type that
     * neither provides stops the build.
     */
    void inject(OrganizationListFragment fragment);

    void inject(OrganizationDetailsFragment fragment);

    void inject(OwnerCollectOrganizationFragment fragment);
}
