// Replaces material-dialogs 0.9's DialogAction (own code written from the callers).
package com.afollestad.materialdialogs;

/** The dialog button that was pressed. */
public enum DialogAction {
    POSITIVE, NEGATIVE
}
