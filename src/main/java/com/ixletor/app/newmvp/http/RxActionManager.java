/*
 * Contract for registering Disposables under a tag and for removing or cancelling them by that
 * tag.
 */
package com.ixletor.app.newmvp.http;

import io.reactivex.disposables.Disposable;

public interface RxActionManager<T> {
    void add(T tag, Disposable disposable);

    void remove(T tag);

    void cancel(T tag);

    void cancelAll();
}
