/*
 * Finds the activity's RecyclerView in a root view and assigns it to the activity's field, and
 * clears that field again on unbind. The single-argument constructor searches the window's decor
 * view. findRequiredViewAsType throws if the id is missing or the view has another type.
 */
package com.ixletor.app.home.mvp.ui.word.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixletor.app.R;

public class WordLibraryActivity_ViewBinding implements Unbinder {
  private WordLibraryActivity target;

  public WordLibraryActivity_ViewBinding(WordLibraryActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public WordLibraryActivity_ViewBinding(WordLibraryActivity target, View source) {
    this.target = target;

    target.wordlibaryRecyclerView = Utils.findRequiredViewAsType(source, R.id.wordlibary_recyclerView, "field 'wordlibaryRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    WordLibraryActivity target = this.target;
    // target is nulled right after this check, so a second unbind call throws here instead of
    // clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.wordlibaryRecyclerView = null;
  }
}
