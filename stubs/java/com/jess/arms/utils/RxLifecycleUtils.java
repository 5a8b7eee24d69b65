// Replaces MVPArms (com.jess.arms) RxLifecycleUtils: ends a stream when its view is destroyed.
package com.jess.arms.utils;

import android.os.Handler;
import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.jess.arms.mvp.IView;

import io.reactivex.Observable;
import io.reactivex.ObservableTransformer;

public final class RxLifecycleUtils {

    private RxLifecycleUtils() {
    }

    /**
     * The stream stops (is disposed, with no further events) when the view, an activity or a
     * fragment (its views, where it has them), reaches ON_DESTROY. A view that has no lifecycle
     * leaves the stream as it is.
     */
    public static <T> ObservableTransformer<T, T> bindToLifecycle(IView view) {
        Preconditions.checkNotNull(view, "view == null");
        if (!(view instanceof LifecycleOwner)) {
            return upstream -> upstream;
        }
        // a fragment with its views: the stream ends with them, before they are unbound
        Lifecycle lifecycle = view instanceof Fragment && ((Fragment) view).getView() != null
                ? ((Fragment) view).getViewLifecycleOwner().getLifecycle() : ((LifecycleOwner) view).getLifecycle();
        return upstream -> upstream.takeUntil(destroyed(lifecycle));
    }

    private static Observable<Boolean> destroyed(Lifecycle lifecycle) {
        return Observable.create(emitter -> {
            if (lifecycle.getCurrentState() == Lifecycle.State.DESTROYED) {
                emitter.onNext(true);
                return;
            }
            LifecycleEventObserver observer = (source, event) -> {
                if (event == Lifecycle.Event.ON_DESTROY) {
                    emitter.onNext(true);
                }
            };
            lifecycle.addObserver(observer);
            emitter.setCancellable(() -> {
                if (Looper.myLooper() == Looper.getMainLooper()) {
                    lifecycle.removeObserver(observer);
                } else {
                    new Handler(Looper.getMainLooper()).post(() -> lifecycle.removeObserver(observer));
                }
            });
        });
    }
}
