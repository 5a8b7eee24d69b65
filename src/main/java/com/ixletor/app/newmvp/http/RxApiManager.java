/*
 * Tracks RxJava subscriptions by an owner tag so they can be disposed later, through one
 * process-wide instance from get(). cancel disposes and drops the entries whose tag equals the
 * given one, remove drops them without disposing, and cancelAll and removeAll act on every entry.
 * The map holds both tags and disposables weakly, so it keeps neither alive.
 */
package com.ixletor.app.newmvp.http;

import androidx.collection.ArrayMap;

import io.reactivex.disposables.Disposable;

import java.lang.ref.WeakReference;
import java.util.Iterator;

public class RxApiManager implements RxActionManager<Object> {
    private static RxApiManager sInstance;
    /**
     * WeakReference keeps Object identity equality, so adding the same tag twice makes two
     * separate entries. Every lookup below walks the keys and compares the referents with equals.
     */
    private ArrayMap<WeakReference<Object>, WeakReference<Disposable>> maps = new ArrayMap<>();

    /**
     * Creates the instance on the first call, checking again inside the lock so that concurrent
     * first calls do not each create one.
     */
    public static RxApiManager get() {
        if(sInstance == null) {
            synchronized(RxApiManager.class) {
                if(sInstance == null) {
                    sInstance = new RxApiManager();
                }
            }
        }

        return sInstance;
    }

    private RxApiManager() {
    }

    @Override
    public void add(Object tag, Disposable subscription) {
        // A null tag is stored too, but cancel and remove never match it; only cancelAll or
        // removeAll reaches that entry.
        this.maps.put(new WeakReference<>(tag), new WeakReference<>(subscription));
    }

    @Override
    public void remove(Object tag) {
        // Drops every matching entry without disposing it, so the request keeps running.
        if(!this.maps.isEmpty()) {
            // keys are weak references, so match on the referenced tag
            Iterator<WeakReference<Object>> iterator = this.maps.keySet().iterator();
            while(iterator.hasNext()) {
                WeakReference<Object> reference = iterator.next();
                if(reference != null && tag != null && tag.equals(reference.get())) {
                    iterator.remove();
                }
            }
        }

    }

    public void removeAll() {
        if(!this.maps.isEmpty()) {
            this.maps.clear();
        }

    }

    @Override
    public void cancel(Object tag) {
        if(tag == null) {
            return;
        }
            if(this.maps.isEmpty()) {
                return;
            }

            Iterator<WeakReference<Object>> iterator = this.maps.keySet().iterator();

            while(iterator.hasNext()) {
                WeakReference<Object> reference = iterator.next();
                if(reference != null && tag.equals(reference.get())) {
                    // Looking up with the iterated key finds its own entry. get() returns null
                    // once the disposable has been collected.
                    Disposable disposable = this.maps.get(reference).get();
                    if(disposable != null&&!disposable.isDisposed()) {
                        disposable.dispose();
                        // Only entries that are disposed here are dropped; an entry whose
                        // disposable was already disposed or collected stays in the map.
                        iterator.remove();
                    }
                }
            }


    }

    @Override
    public void cancelAll() {
        if(this.maps.isEmpty()) {
            return;
        }

        Iterator<WeakReference<Object>> iterator = this.maps.keySet().iterator();

        while(iterator.hasNext()) {
            WeakReference<Object> reference = iterator.next();
            if(reference != null) {
                Disposable disposable = this.maps.get(reference).get();
                if(disposable != null && !disposable.isDisposed()) {
                    disposable.dispose();
                    // As in cancel, an entry whose disposable is already disposed or collected is
                    // kept until removeAll.
                    iterator.remove();
                }
            }
        }
    }
}
