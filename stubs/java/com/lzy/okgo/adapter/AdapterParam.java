// Replaces OkGo 3 (com.lzy.okgo) AdapterParam: how a CallAdapter runs its Call.
package com.lzy.okgo.adapter;

public class AdapterParam {
    /** true: enqueue with callbacks; false: execute on the subscribing thread. */
    public boolean isAsync = true;
}
