/*
 * Stand-in for the dialog library's button action (see ln): which button of the dialog was
 * pressed.
 */
package unnamed;

public enum cn {
    POSITIVE,
    NEGATIVE
}
