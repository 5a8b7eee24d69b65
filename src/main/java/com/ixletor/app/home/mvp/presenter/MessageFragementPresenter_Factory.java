/*
 * Builds a ready MessageFragementPresenter for Dagger. get first constructs it from a model and a
 * fragment view through newInstance, then sets seven more fields through the static setters of
 * MessageFragementPresenter_MembersInjector, each value read from its own provider. All nine
 * providers are stored at construction and queried again on every get call, so whether two
 * presenters share an adapter or model depends only on the providers passed in.
 */
package com.ixletor.app.home.mvp.presenter;

import android.app.Application;

import com.ixletor.app.home.mvp.contract.MessageContract;
import com.ixletor.app.home.mvp.ui.public_adapter.MessageCommentRecyclerAdapter;
import com.ixletor.app.home.mvp.ui.public_adapter.MessagePrivateRecyclerAdapter;
import com.ixletor.app.home.mvp.ui.public_adapter.MessageSystemRecyclerAdapter;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MessageFragementPresenter_Factory implements Factory<MessageFragementPresenter> {
  /**
   * Only this provider and rootViewProvider feed the presenter's constructor; the other seven feed
   * field setters after construction.
   */
  private final Provider<MessageContract.Model> modelProvider;

  private final Provider<MessageContract.FragmentView> rootViewProvider;

  /**
   * Each of these field providers is read once per get call, in the order the setters run below.
   */
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<MessageCommentRecyclerAdapter> commentRecyclerAdapterProvider;

  private final Provider<MessagePrivateRecyclerAdapter> privateRecyclerAdapterProvider;

  private final Provider<MessageSystemRecyclerAdapter> systemRecyclerAdapterProvider;

  /**
   * The constructor only stores the providers and calls none of them, so nothing is resolved until
   * get runs.
   */
  public MessageFragementPresenter_Factory(
      Provider<MessageContract.Model> modelProvider,
      Provider<MessageContract.FragmentView> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<MessageCommentRecyclerAdapter> commentRecyclerAdapterProvider,
      Provider<MessagePrivateRecyclerAdapter> privateRecyclerAdapterProvider,
      Provider<MessageSystemRecyclerAdapter> systemRecyclerAdapterProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
    this.commentRecyclerAdapterProvider = commentRecyclerAdapterProvider;
    this.privateRecyclerAdapterProvider = privateRecyclerAdapterProvider;
    this.systemRecyclerAdapterProvider = systemRecyclerAdapterProvider;
  }

  @Override
  public MessageFragementPresenter get() {
    // Construction has to come first because every setter below needs an existing instance. Java
    // evaluates arguments left to right, so the model provider is read before the view provider.
    MessageFragementPresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
    // Fields are set only after the constructor returns, so the presenter's constructor sees all
    // seven still unset. If any provider throws here, the fields after it stay unset and no
    // instance is returned.
    MessageFragementPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    MessageFragementPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    MessageFragementPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    MessageFragementPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    MessageFragementPresenter_MembersInjector.injectCommentRecyclerAdapter(instance, commentRecyclerAdapterProvider.get());
    MessageFragementPresenter_MembersInjector.injectPrivateRecyclerAdapter(instance, privateRecyclerAdapterProvider.get());
    MessageFragementPresenter_MembersInjector.injectSystemRecyclerAdapter(instance, systemRecyclerAdapterProvider.get());
    // The instance comes back with both constructor values and all seven fields filled, matching
    // what injectMembers would produce on the same providers.
    return instance;
  }

  /**
   * create takes its arguments in the same positional order as the constructor and forwards them
   * unchanged.
   */
  public static MessageFragementPresenter_Factory create(
      Provider<MessageContract.Model> modelProvider,
      Provider<MessageContract.FragmentView> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<MessageCommentRecyclerAdapter> commentRecyclerAdapterProvider,
      Provider<MessagePrivateRecyclerAdapter> privateRecyclerAdapterProvider,
      Provider<MessageSystemRecyclerAdapter> systemRecyclerAdapterProvider) {
    return new MessageFragementPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider, commentRecyclerAdapterProvider, privateRecyclerAdapterProvider, systemRecyclerAdapterProvider);
  }

  /**
   * newInstance runs only the constructor, so a presenter made this way still needs its seven
   * fields set, for example through MessageFragementPresenter_MembersInjector.injectMembers.
   */
  public static MessageFragementPresenter newInstance(MessageContract.Model model,
      MessageContract.FragmentView rootView) {
    return new MessageFragementPresenter(model, rootView);
  }
}
