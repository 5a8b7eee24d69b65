/*
 * Injects the user's review list fragment from ReviewModule and AppComponent. The names differ,
 * but Dagger links the component to its module only through the modules attribute.
 */
package com.ixletor.app.home.di.component;

import com.ixletor.app.home.di.module.ReviewModule;
import com.ixletor.app.home.mvp.ui.owner.review.fragment.ReviewListFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(modules = ReviewModule.class, dependencies = AppComponent.class)
public interface OwnerReviewComponent {
    void inject(ReviewListFragment fragment);
}
