// Replaces AndroidEventBus's ThreadMode: the thread a subscriber method runs on.
package org.simple.eventbus;

public enum ThreadMode {
    /** On the main thread: at once when posted there, else posted to the main looper. */
    MAIN,
    /** On the posting thread, at once. */
    POST,
    /** On a background thread. */
    ASYNC
}
