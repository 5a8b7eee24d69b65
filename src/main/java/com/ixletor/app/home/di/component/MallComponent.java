/*
 * Injects four mall fragments, the mall home, list, details and buy pages, from MallModule and
 * AppComponent.
 */
package com.ixletor.app.home.di.component;

import com.ixletor.app.home.di.module.MallModule;
import com.ixletor.app.home.mvp.ui.more.mall.framgent.MallBuyFragment;
import com.ixletor.app.home.mvp.ui.more.mall.framgent.MallDetailsFragment;
import com.ixletor.app.home.mvp.ui.more.mall.framgent.MallFragment;
import com.ixletor.app.home.mvp.ui.more.mall.framgent.MallListFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(modules = MallModule.class, dependencies = AppComponent.class)
public interface MallComponent {
    /**
     * Dagger resolves each screen's injected members only from MallModule and the bindings
     * AppComponent exposes. A type that neither offers stops the build.
     */
    void inject(MallFragment fragment);

    void inject(MallListFragment fragment);

    void inject(MallDetailsFragment fragment);

    void inject(MallBuyFragment fragment);
}
