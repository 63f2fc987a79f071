/*
 * Maps each Vignette.Position ordinal to a fixed case number from 1 to 10, so code can switch on
 * an int instead of on the enum. The array is sized from values() when the class loads, and any
 * position not listed keeps 0.
 */
package unnamed;

import renrenia.photo.editor.frame.maker.NaturePhotoEditor.Utils.Vignette;

// Switch table from vignette positions to case indices
public class VignetteSwitchMap {
    /**
     * Indexed by ordinal. For example, CASE_BY_POSITION[Vignette.Position.Top.ordinal()] is 5
     * whatever Top's place in the enum.
     */
    public static final int[] CASE_BY_POSITION = new int[Vignette.Position.values().length];

    static {
        // Each assignment has its own try block, so a NoSuchFieldError for one missing constant is
        // swallowed and the remaining entries are still filled.
        try {
            CASE_BY_POSITION[Vignette.Position.None.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            CASE_BY_POSITION[Vignette.Position.Center.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            CASE_BY_POSITION[Vignette.Position.Left.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            CASE_BY_POSITION[Vignette.Position.Right.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            CASE_BY_POSITION[Vignette.Position.Top.ordinal()] = 5;
        } catch (NoSuchFieldError e) {
        }
        try {
            CASE_BY_POSITION[Vignette.Position.Bottom.ordinal()] = 6;
        } catch (NoSuchFieldError e) {
        }
        try {
            CASE_BY_POSITION[Vignette.Position.TopLeft.ordinal()] = 7;
        } catch (NoSuchFieldError e) {
        }
        try {
            CASE_BY_POSITION[Vignette.Position.TopRight.ordinal()] = 8;
        } catch (NoSuchFieldError e) {
        }
        try {
            CASE_BY_POSITION[Vignette.Position.BottomLeft.ordinal()] = 9;
        } catch (NoSuchFieldError e) {
        }
        try {
            CASE_BY_POSITION[Vignette.Position.BottomRight.ordinal()] = 10;
        } catch (NoSuchFieldError e) {
        }
    }
}
