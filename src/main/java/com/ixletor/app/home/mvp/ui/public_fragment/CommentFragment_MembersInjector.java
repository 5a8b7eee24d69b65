/*
 * Fills a CommentFragment's injected fields from six Providers given to the constructor or to
 * create. injectMembers calls get() on each Provider and passes the value to a static setter that
 * writes the fragment's field directly. The presenter goes through
 * BaseFragment_MembersInjector.injectMPresenter and the five adapters through the setters declared
 * here, presenter first and then the adapters in a fixed order. The static setters can also be
 * called alone to set a single field.
 */
package com.ixletor.app.home.mvp.ui.public_fragment;

import com.ixletor.app.home.mvp.presenter.CommentPresenter;
import com.ixletor.app.home.mvp.ui.public_adapter.AlbumCommentAdapter;
import com.ixletor.app.home.mvp.ui.public_adapter.CourseCommentAdapter;
import com.ixletor.app.home.mvp.ui.public_adapter.CourseNoteAdapter;
import com.ixletor.app.home.mvp.ui.public_adapter.CourseQuestionAdapter;
import com.ixletor.app.home.mvp.ui.public_adapter.GoodsCommentAdapter;
import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CommentFragment_MembersInjector implements MembersInjector<CommentFragment> {
  /**
   * Each Provider is kept for the injector's lifetime and queried again on every injectMembers
   * call, so whether a fragment gets a shared or a new instance depends on the Provider.
   */
  private final Provider<CommentPresenter> mPresenterProvider;

  private final Provider<CourseCommentAdapter> adapterProvider;

  private final Provider<GoodsCommentAdapter> goodsAdapterProvider;

  private final Provider<CourseNoteAdapter> noteAdapterProvider;

  private final Provider<CourseQuestionAdapter> questionAdapterProvider;

  private final Provider<AlbumCommentAdapter> albumCommentAdapterProvider;

  public CommentFragment_MembersInjector(Provider<CommentPresenter> mPresenterProvider,
      Provider<CourseCommentAdapter> adapterProvider,
      Provider<GoodsCommentAdapter> goodsAdapterProvider,
      Provider<CourseNoteAdapter> noteAdapterProvider,
      Provider<CourseQuestionAdapter> questionAdapterProvider,
      Provider<AlbumCommentAdapter> albumCommentAdapterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.adapterProvider = adapterProvider;
    this.goodsAdapterProvider = goodsAdapterProvider;
    this.noteAdapterProvider = noteAdapterProvider;
    this.questionAdapterProvider = questionAdapterProvider;
    this.albumCommentAdapterProvider = albumCommentAdapterProvider;
  }

  public static MembersInjector<CommentFragment> create(
      Provider<CommentPresenter> mPresenterProvider,
      Provider<CourseCommentAdapter> adapterProvider,
      Provider<GoodsCommentAdapter> goodsAdapterProvider,
      Provider<CourseNoteAdapter> noteAdapterProvider,
      Provider<CourseQuestionAdapter> questionAdapterProvider,
      Provider<AlbumCommentAdapter> albumCommentAdapterProvider) {
    // Static factory that does the same as the constructor, typed as MembersInjector.
    return new CommentFragment_MembersInjector(mPresenterProvider, adapterProvider, 
        goodsAdapterProvider, noteAdapterProvider, questionAdapterProvider, 
        albumCommentAdapterProvider);
  }

  @Override
  public void injectMembers(CommentFragment instance) {
    // The presenter field lives in the base fragment, so the base injector's setter is reused for
    // it.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectAdapter(instance, adapterProvider.get());
    injectGoodsAdapter(instance, goodsAdapterProvider.get());
    injectNoteAdapter(instance, noteAdapterProvider.get());
    injectQuestionAdapter(instance, questionAdapterProvider.get());
    injectAlbumCommentAdapter(instance, albumCommentAdapterProvider.get());
  }

  /**
   * Writes the field directly, so the field must be visible in this package; there is no null
   * check, and a null from a Provider is stored as is.
   */
  public static void injectAdapter(CommentFragment instance, CourseCommentAdapter adapter) {
    instance.adapter = adapter;
  }

  public static void injectGoodsAdapter(CommentFragment instance, GoodsCommentAdapter goodsAdapter) {
    instance.goodsAdapter = goodsAdapter;
  }

  public static void injectNoteAdapter(CommentFragment instance, CourseNoteAdapter noteAdapter) {
    instance.noteAdapter = noteAdapter;
  }

  public static void injectQuestionAdapter(CommentFragment instance,
      CourseQuestionAdapter questionAdapter) {
    instance.questionAdapter = questionAdapter;
  }

  public static void injectAlbumCommentAdapter(CommentFragment instance,
      AlbumCommentAdapter albumCommentAdapter) {
    instance.albumCommentAdapter = albumCommentAdapter;
  }
}
