/*
 * Injects the organization search activity and the live and video course search fragments from
 * SearchModule and AppComponent.
 */
package com.ixletor.app.home.di.component;

import com.ixletor.app.home.di.module.SearchModule;
import com.ixletor.app.home.mvp.ui.main.activity.SearchOrganizationActivity;
import com.ixletor.app.home.mvp.ui.search.fragment.SearchLiveCoursesFragment;
import com.ixletor.app.home.mvp.ui.search.fragment.SearchVideoCoursesFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(modules = SearchModule.class, dependencies = AppComponent.class)
public interface SearchComponent {
    /**
     * One activity and two fragments share this component type, but scoped bindings are shared
     * only among injections on the same instance.
     */
    void inject(SearchOrganizationActivity activity);

    void inject(SearchLiveCoursesFragment fragment);

    void inject(SearchVideoCoursesFragment fragment);
}
