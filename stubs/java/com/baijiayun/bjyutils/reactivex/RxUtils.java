// Replaces the BaijiaYun utils' RxUtils (own code written from the callers).
package com.baijiayun.bjyutils.reactivex;

import io.reactivex.disposables.Disposable;

public class RxUtils {
    /** Disposes it unless it is null or disposed already. */
    public static void dispose(Disposable disposable) {
        if (disposable != null && !disposable.isDisposed()) disposable.dispose();
    }
}
