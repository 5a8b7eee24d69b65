/*
 * Wires six user-area screens to their presenters from a UserModule and the AppComponent. The
 * goods-receiving list gets a UserReceiveAddressListPresenter, built through its factory from
 * provider references. The owner, settings, profile, password and feedback pages each get a new
 * UserInfoPresenter. Both presenter paths build a new UserModel from AppComponent's repository
 * manager, Gson and Application, then hand it through provideUserModel. The address adapter is the
 * only object the component keeps after first use.
 */
package com.ixletor.app.home.di.component;

import com.ixletor.app.home.di.module.UserModule;
import com.ixletor.app.home.mvp.model.UserModel_Factory;
import com.ixletor.app.home.mvp.presenter.UserInfoPresenter;
import com.ixletor.app.home.mvp.presenter.UserReceiveAddressListPresenter;
import com.ixletor.app.home.mvp.presenter.UserReceiveAddressListPresenter_Factory;
import com.ixletor.app.home.mvp.ui.login.activity.FeedBackFragment;
import com.ixletor.app.home.mvp.ui.login.activity.PasswordModifierFragment;
import com.ixletor.app.home.mvp.ui.owner.OwnerFragment;
import com.ixletor.app.home.mvp.ui.owner.OwnerSettingFragment;
import com.ixletor.app.home.mvp.ui.owner.OwnerUserInfoFragment;
import com.ixletor.app.home.mvp.ui.public_adapter.ReceiveAddressRecyclerAdapter;
import com.ixletor.app.home.mvp.ui.user.fragment.ReceiveGoodsListFragment;
import com.jess.arms.base.BaseBackFragment_MembersInjector;
import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;

import dagger.internal.Preconditions;

/**
 * Written by hand in the form Dagger generates for UserComponent, through the present factories
 * of UserModel and UserReceiveAddressListPresenter; the profile, password and feedback pages get a UserInfoPresenter.
 */
public final class DaggerUserComponent implements UserComponent {
  private final UserModule userModule;

  private final AppComponent appComponent;

  /**
   * Cache for the module's address adapter. It stays null until receiveAddressRecyclerAdapter() is
   * first called; after that, every address presenter from this component is handed the same
   * instance.
   */
  private ReceiveAddressRecyclerAdapter provideReceiveAddressRecyclerAdapter;

  private DaggerUserComponent(UserModule userModuleParam, AppComponent appComponentParam) {
    this.userModule = userModuleParam;
    this.appComponent = appComponentParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  private UserReceiveAddressListPresenter userReceiveAddressListPresenter() {
    // The factory holds method references, so AppComponent's getters are not read here but only
    // when the lambda below calls model.get().
    UserModel_Factory model = UserModel_Factory.create(appComponent::repositoryManager, appComponent::gson, appComponent::application);
    // get() is called at once, so every call of this method yields a presenter of its own. The
    // adapter provider points at the cached accessor below rather than straight at the module, so
    // repeated presenters share one adapter.
    return UserReceiveAddressListPresenter_Factory.create(
        () -> userModule.provideUserModel(model.get()),
        userModule::provideUserView,
        appComponent::rxErrorHandler,
        appComponent::application,
        appComponent::imageLoader,
        appComponent::appManager,
        this::receiveAddressRecyclerAdapter).get();
  }

  /**
   * Builds a new UserModel and presenter on every call, so each of the five pages injected below
   * holds its own presenter. The view comes from provideUserInfoView, not the address list's
   * provideUserView.
   */
  private UserInfoPresenter userInfoPresenter() {
    return new UserInfoPresenter(userModule.provideUserModel(UserModel_Factory.create(appComponent::repositoryManager,
        appComponent::gson, appComponent::application).get()), userModule.provideUserInfoView(), appComponent.rxErrorHandler(),
        appComponent.application());
  }

  private ReceiveAddressRecyclerAdapter receiveAddressRecyclerAdapter() {
    if (provideReceiveAddressRecyclerAdapter == null) {
      // Dagger's checkNotNull throws NullPointerException with this message if the module returns
      // null, so the cache never holds null. The module method is called only until it first
      // returns a value.
      provideReceiveAddressRecyclerAdapter = Preconditions.checkNotNull(userModule.provideReceiveAddressRecyclerAdapter(), "Cannot return null from a non-@Nullable @Provides method");
    }
    return provideReceiveAddressRecyclerAdapter;
  }

  @Override
  public void inject(ReceiveGoodsListFragment fragment) {
    injectReceiveGoodsListFragment(fragment);
  }

  private ReceiveGoodsListFragment injectReceiveGoodsListFragment(ReceiveGoodsListFragment instance) {
    // Each injection of this fragment builds a new address presenter; only the shared adapter is
    // reused.
    BaseBackFragment_MembersInjector.injectMPresenter(instance, userReceiveAddressListPresenter());
    return instance;
  }

  @Override
  public void inject(OwnerFragment fragment) {
    // OwnerFragment goes through BaseFragment's members injector, while the other four pages go
    // through BaseBackFragment's. All five receive the same presenter type.
    BaseFragment_MembersInjector.injectMPresenter(fragment, userInfoPresenter());
  }

  @Override
  public void inject(OwnerSettingFragment fragment) {
    BaseBackFragment_MembersInjector.injectMPresenter(fragment, userInfoPresenter());
  }

  @Override
  public void inject(OwnerUserInfoFragment fragment) {
    BaseBackFragment_MembersInjector.injectMPresenter(fragment, userInfoPresenter());
  }

  @Override
  public void inject(PasswordModifierFragment fragment) {
    BaseBackFragment_MembersInjector.injectMPresenter(fragment, userInfoPresenter());
  }

  @Override
  public void inject(FeedBackFragment fragment) {
    BaseBackFragment_MembersInjector.injectMPresenter(fragment, userInfoPresenter());
  }

  public static final class Builder {
    private UserModule userModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder userModule(UserModule userModule) {
      this.userModule = Preconditions.checkNotNull(userModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public UserComponent build() {
      // Both parts are required: build() throws IllegalStateException if either setter was
      // skipped, and the setters already reject null.
      Preconditions.checkBuilderRequirement(userModule, UserModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerUserComponent(userModule, appComponent);
    }
  }
}
