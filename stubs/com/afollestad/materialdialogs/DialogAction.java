/*
 * Stand-in for the material-dialogs library's button action (see MaterialDialog): which button of
 * the dialog was pressed.
 */
package com.afollestad.materialdialogs;

public enum DialogAction {
    POSITIVE,
    /**
     * No NEUTRAL here, unlike material-dialogs.
     */
    NEGATIVE
}
