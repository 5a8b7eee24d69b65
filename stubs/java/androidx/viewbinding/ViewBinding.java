// Replaces androidx.viewbinding's ViewBinding interface (own code written from the callers).
package androidx.viewbinding;

import android.view.View;

import androidx.annotation.NonNull;

/** A generated class holding a layout's views; its root is the layout's top view. */
public interface ViewBinding {
    @NonNull
    View getRoot();
}
