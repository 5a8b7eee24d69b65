/*
 * Gives ReviewListFragment its presenter and adapter. Each inject call makes one adapter from the
 * module and passes it, through a lambda returning that same object, both to the presenter factory
 * and to the fragment's injector, so presenter and screen work on one adapter. The model is built
 * inside a lambda, only when the presenter factory asks for it, through ReviewModel_Factory and
 * the module's provideModel. Nothing is kept between calls, so a second inject creates a new
 * adapter, model and presenter.
 */
package com.ixletor.app.home.di.component;

import com.ixletor.app.home.di.module.ReviewModule;
import com.ixletor.app.home.mvp.model.ReviewModel_Factory;
import com.ixletor.app.home.mvp.presenter.ReviewPresenter_Factory;
import com.ixletor.app.home.mvp.ui.owner.review.adapter.ReviewListAdapter;
import com.ixletor.app.home.mvp.ui.owner.review.fragment.ReviewListFragment;
import com.ixletor.app.home.mvp.ui.owner.review.fragment.ReviewListFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;

import dagger.internal.Preconditions;

/**
 * Written by hand in the form of a generated Dagger component (none is generated in this build):
 * one adapter per component, shared by the presenter and the screen.
 */
public final class DaggerOwnerReviewComponent implements OwnerReviewComponent {
  /**
   * Asked on every inject for the adapter, model wrapper and view.
   */
  private final ReviewModule module;

  private final AppComponent appComponent;

  private DaggerOwnerReviewComponent(ReviewModule module, AppComponent appComponent) {
    this.module = module;
    this.appComponent = appComponent;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(ReviewListFragment fragment) {
    // Taken once per inject and captured by both lambdas below, so the presenter and the fragment
    // end up with this single adapter.
    ReviewListAdapter adapter = module.provideAdapter();
    // ReviewModel_Factory.create(...).get() builds the model from the repository manager, Gson and
    // Application read at that moment, and provideModel then wraps it; the presenter's arguments
    // must keep the order its factory declares.
    ReviewListFragment_MembersInjector.create(ReviewPresenter_Factory.create(
        () -> module.provideModel(ReviewModel_Factory.create(appComponent::repositoryManager, appComponent::gson, appComponent::application).get()),
        module::provideView, appComponent::rxErrorHandler, appComponent::application, appComponent::imageLoader,
        appComponent::appManager, () -> adapter), () -> adapter).injectMembers(fragment);
  }

  public static final class Builder {
    private ReviewModule module;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * Rejects null at once; leaving it unset is reported by build().
     */
    public Builder reviewModule(ReviewModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Throws IllegalStateException naming ReviewModule if it is missing, else AppComponent.
     */
    public OwnerReviewComponent build() {
      Preconditions.checkBuilderRequirement(module, ReviewModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerOwnerReviewComponent(module, appComponent);
    }
  }
}
