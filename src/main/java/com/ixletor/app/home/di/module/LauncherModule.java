/*
 * Supplies the launcher activity's view, fixed at construction in a final field, and binds
 * LauncherModel to the LauncherModel contract interface. Both bindings are held once per
 * component.
 */
package com.ixletor.app.home.di.module;

import com.ixletor.app.home.mvp.contract.LauncherContract;
import com.ixletor.app.home.mvp.model.LauncherModel;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Module;
import dagger.Provides;

@Module
public class LauncherModule {
    private final LauncherContract.LauncherView view;

    public LauncherModule(LauncherContract.LauncherView view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    LauncherContract.LauncherView provideLauncherView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    LauncherContract.LauncherModel provideLauncherModel(LauncherModel model) {
        return model;
    }
}
