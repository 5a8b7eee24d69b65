/*
 * Dagger component for the album fragments: bindings come from AlbumModule and app-wide objects
 * from AppComponent, under @ActivityScope. Each inject method fills one fragment's injected
 * fields, and DaggerAlbumComponent supplies the bodies.
 */
package com.ixletor.app.home.di.component;

import com.ixletor.app.home.di.module.AlbumModule;
import com.ixletor.app.home.mvp.ui.more.album.fragment.AlbumCollectListFragment;
import com.ixletor.app.home.mvp.ui.more.album.fragment.AlbumCourseFragment;
import com.ixletor.app.home.mvp.ui.more.album.fragment.AlbumDetailFragment;
import com.ixletor.app.home.mvp.ui.more.album.fragment.AlbumListFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(modules = AlbumModule.class, dependencies = AppComponent.class)
public interface AlbumComponent {
    void inject(AlbumListFragment fragment);

    void inject(AlbumDetailFragment fragment);

    void inject(AlbumCourseFragment fragment);

    void inject(AlbumCollectListFragment fragment);
}
