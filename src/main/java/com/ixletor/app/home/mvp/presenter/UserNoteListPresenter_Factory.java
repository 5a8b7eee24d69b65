/*
 * Builds UserNoteListPresenter objects for Dagger in two steps. get() passes the model and view to
 * the presenter's constructor, then sets six more fields through the static setters of
 * UserNoteListPresenter_MembersInjector. The eight providers are held from construction on and
 * queried anew on each get() call, so whether two presenters share an adapter or image loader
 * depends on how those providers are bound, not on this class.
 */
package com.ixletor.app.home.mvp.presenter;

import android.app.Application;

import com.ixletor.app.home.mvp.contract.UserContract;
import com.ixletor.app.home.mvp.ui.public_adapter.NoteCommentRecyclerAdapter;
import com.ixletor.app.home.mvp.ui.public_adapter.NoteRecyclerAdapter;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UserNoteListPresenter_Factory implements Factory<UserNoteListPresenter> {
  // This and rootViewProvider are the only providers whose values reach the presenter through its
  // constructor; the other six arrive by field assignment afterwards.
  private final Provider<UserContract.Model> modelProvider;

  private final Provider<UserContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<NoteRecyclerAdapter> adapterProvider;

  private final Provider<NoteCommentRecyclerAdapter> commentRecyclerAdapterProvider;

  // Only stores the providers and calls none of them, so a binding that cannot be resolved fails
  // on the first get(), not when the factory is built.
  public UserNoteListPresenter_Factory(
      Provider<UserContract.Model> modelProvider,
      Provider<UserContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<NoteRecyclerAdapter> adapterProvider,
      Provider<NoteCommentRecyclerAdapter> commentRecyclerAdapterProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
    this.adapterProvider = adapterProvider;
    this.commentRecyclerAdapterProvider = commentRecyclerAdapterProvider;
  }

  @Override
  public UserNoteListPresenter get() {
    // The constructor runs before any field assignment, so it cannot see the six values set below.
    // Each assignment replaces whatever the constructor left in that field.
    UserNoteListPresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
    // Providers are asked in this fixed order, one lookup each, so a single get() makes eight
    // lookups in all. If any lookup throws, the half-filled instance is dropped and never
    // returned.
    UserNoteListPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    UserNoteListPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    UserNoteListPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    UserNoteListPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    UserNoteListPresenter_MembersInjector.injectAdapter(instance, adapterProvider.get());
    UserNoteListPresenter_MembersInjector.injectCommentRecyclerAdapter(instance, commentRecyclerAdapterProvider.get());
    return instance;
  }

  public static UserNoteListPresenter_Factory create(
      Provider<UserContract.Model> modelProvider,
      Provider<UserContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<NoteRecyclerAdapter> adapterProvider,
      Provider<NoteCommentRecyclerAdapter> commentRecyclerAdapterProvider) {
    return new UserNoteListPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider, adapterProvider, commentRecyclerAdapterProvider);
  }

  // Returns a presenter with only the model and view set. Its six injected fields stay as the
  // constructor left them until something such as injectMembers fills them.
  public static UserNoteListPresenter newInstance(UserContract.Model model,
      UserContract.View rootView) {
    return new UserNoteListPresenter(model, rootView);
  }
}
