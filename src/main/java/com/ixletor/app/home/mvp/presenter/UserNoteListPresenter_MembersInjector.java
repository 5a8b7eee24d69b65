/*
 * Sets the six injected fields of an already built UserNoteListPresenter. injectMembers() sets
 * them all at once from its providers, while the static inject methods set one field each;
 * UserNoteListPresenter_Factory calls those methods right after constructing the presenter. The
 * providers are fixed at construction and queried on every injectMembers() call, so injecting
 * twice writes fresh lookups over the earlier values. The model and view are not touched here,
 * since they belong to the constructor.
 */
package com.ixletor.app.home.mvp.presenter;

import android.app.Application;

import com.ixletor.app.home.mvp.ui.public_adapter.NoteCommentRecyclerAdapter;
import com.ixletor.app.home.mvp.ui.public_adapter.NoteRecyclerAdapter;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UserNoteListPresenter_MembersInjector implements MembersInjector<UserNoteListPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<NoteRecyclerAdapter> adapterProvider;

  private final Provider<NoteCommentRecyclerAdapter> commentRecyclerAdapterProvider;

  // Keeps the providers without calling them, so a failing binding only surfaces when
  // injectMembers() runs.
  public UserNoteListPresenter_MembersInjector(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<NoteRecyclerAdapter> adapterProvider,
      Provider<NoteCommentRecyclerAdapter> commentRecyclerAdapterProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
    this.adapterProvider = adapterProvider;
    this.commentRecyclerAdapterProvider = commentRecyclerAdapterProvider;
  }

  public static MembersInjector<UserNoteListPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<NoteRecyclerAdapter> adapterProvider,
      Provider<NoteCommentRecyclerAdapter> commentRecyclerAdapterProvider) {
    return new UserNoteListPresenter_MembersInjector(mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider, adapterProvider, commentRecyclerAdapterProvider);
  }

  @Override
  public void injectMembers(UserNoteListPresenter instance) {
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMImageLoader(instance, mImageLoaderProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
    injectAdapter(instance, adapterProvider.get());
    injectCommentRecyclerAdapter(instance, commentRecyclerAdapterProvider.get());
  }

  // Writes the field directly, so mErrorHandler cannot be private on the presenter, or this
  // same-package static method could not reach it. No null check is made, so a null value from a
  // provider is stored as given.
  public static void injectMErrorHandler(UserNoteListPresenter instance,
      RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(UserNoteListPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMImageLoader(UserNoteListPresenter instance, ImageLoader mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }

  public static void injectMAppManager(UserNoteListPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }

  // Only the note adapter goes here. The comment adapter has its own setter below, and the factory
  // calls both.
  public static void injectAdapter(UserNoteListPresenter instance, NoteRecyclerAdapter adapter) {
    instance.adapter = adapter;
  }

  public static void injectCommentRecyclerAdapter(UserNoteListPresenter instance,
      NoteCommentRecyclerAdapter commentRecyclerAdapter) {
    instance.commentRecyclerAdapter = commentRecyclerAdapter;
  }
}
