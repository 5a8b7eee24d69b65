/*
 * Fills the seven fields of an already constructed MessageFragementPresenter that its constructor
 * does not take. injectMembers reads each of the seven stored providers once and passes the value
 * to a matching static setter. MessageFragementPresenter_Factory.get calls those same static
 * setters directly in the same order, so both paths leave a presenter in the same state. The
 * setters write the fields directly, so those fields must stay non-private and the presenter must
 * stay in this package.
 */
package com.ixletor.app.home.mvp.presenter;

import android.app.Application;

import com.ixletor.app.home.mvp.ui.public_adapter.MessageCommentRecyclerAdapter;
import com.ixletor.app.home.mvp.ui.public_adapter.MessagePrivateRecyclerAdapter;
import com.ixletor.app.home.mvp.ui.public_adapter.MessageSystemRecyclerAdapter;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MessageFragementPresenter_MembersInjector implements MembersInjector<MessageFragementPresenter> {
  /**
   * These providers are kept for the injector's lifetime and queried again on every injectMembers
   * call, so repeated calls may hand the same presenter new objects.
   */
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<MessageCommentRecyclerAdapter> commentRecyclerAdapterProvider;

  private final Provider<MessagePrivateRecyclerAdapter> privateRecyclerAdapterProvider;

  private final Provider<MessageSystemRecyclerAdapter> systemRecyclerAdapterProvider;

  /**
   * Storing the providers here resolves nothing. Values are fetched only inside injectMembers.
   */
  public MessageFragementPresenter_MembersInjector(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<MessageCommentRecyclerAdapter> commentRecyclerAdapterProvider,
      Provider<MessagePrivateRecyclerAdapter> privateRecyclerAdapterProvider,
      Provider<MessageSystemRecyclerAdapter> systemRecyclerAdapterProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
    this.commentRecyclerAdapterProvider = commentRecyclerAdapterProvider;
    this.privateRecyclerAdapterProvider = privateRecyclerAdapterProvider;
    this.systemRecyclerAdapterProvider = systemRecyclerAdapterProvider;
  }

  /**
   * create returns the MembersInjector interface rather than the concrete class, so callers depend
   * only on injectMembers.
   */
  public static MembersInjector<MessageFragementPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<MessageCommentRecyclerAdapter> commentRecyclerAdapterProvider,
      Provider<MessagePrivateRecyclerAdapter> privateRecyclerAdapterProvider,
      Provider<MessageSystemRecyclerAdapter> systemRecyclerAdapterProvider) {
    return new MessageFragementPresenter_MembersInjector(mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider, commentRecyclerAdapterProvider, privateRecyclerAdapterProvider, systemRecyclerAdapterProvider);
  }

  @Override
  public void injectMembers(MessageFragementPresenter instance) {
    // Setters run from the error handler through to the system adapter. If a provider throws,
    // every field before it is already written and every field after it keeps its old value.
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMImageLoader(instance, mImageLoaderProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
    injectCommentRecyclerAdapter(instance, commentRecyclerAdapterProvider.get());
    injectPrivateRecyclerAdapter(instance, privateRecyclerAdapterProvider.get());
    injectSystemRecyclerAdapter(instance, systemRecyclerAdapterProvider.get());
  }

  /**
   * Each static setter overwrites its field unconditionally. It does no null check and ignores any
   * value the field already held, so passing null leaves the field null.
   */
  public static void injectMErrorHandler(MessageFragementPresenter instance,
      RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(MessageFragementPresenter instance,
      Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMImageLoader(MessageFragementPresenter instance,
      ImageLoader mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }

  /**
   * AppManager is assigned the same way as the other fields. There is no check that the instance
   * was constructed by the factory.
   */
  public static void injectMAppManager(MessageFragementPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }

  /**
   * The three adapter setters are independent, so a presenter can receive them in any order when
   * called directly. injectMembers and the factory both use comment, private, system.
   */
  public static void injectCommentRecyclerAdapter(MessageFragementPresenter instance,
      MessageCommentRecyclerAdapter commentRecyclerAdapter) {
    instance.commentRecyclerAdapter = commentRecyclerAdapter;
  }

  public static void injectPrivateRecyclerAdapter(MessageFragementPresenter instance,
      MessagePrivateRecyclerAdapter privateRecyclerAdapter) {
    instance.privateRecyclerAdapter = privateRecyclerAdapter;
  }

  /**
   * This is the last field set, so once it is assigned the presenter has received all seven field
   * values.
   */
  public static void injectSystemRecyclerAdapter(MessageFragementPresenter instance,
      MessageSystemRecyclerAdapter systemRecyclerAdapter) {
    instance.systemRecyclerAdapter = systemRecyclerAdapter;
  }
}
