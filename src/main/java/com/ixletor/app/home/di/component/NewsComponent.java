/*
 * Injects the news page, its news list fragment and the news detail activity. View and model
 * bindings come from NewsModule, and app-wide services such as repository access come from
 * AppComponent.
 */
package com.ixletor.app.home.di.component;

import com.ixletor.app.home.di.module.NewsModule;
import com.ixletor.app.home.mvp.ui.more.news.activity.NewsDetailsActivity;
import com.ixletor.app.home.mvp.ui.more.news.activity.NewsFragment;
import com.ixletor.app.home.mvp.ui.more.news.fragment.NewsListFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(modules = NewsModule.class, dependencies = AppComponent.class)
public interface NewsComponent {
    void inject(NewsFragment fragment);

    void inject(NewsListFragment fragment);

    void inject(NewsDetailsActivity activity);
}
