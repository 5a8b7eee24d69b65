// Replaces AndroidAutoSize's CancelAdapt marker (own code written from the callers).
package me.jessyan.autosize.internal;

/** Marks a screen whose sizes are not to be adapted; nothing here adapts sizes, so it only marks. */
public interface CancelAdapt {
}
