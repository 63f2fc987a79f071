package unnamed;

import android.graphics.Bitmap;

/**
 * Colour grading by a lookup table, given by setBitmap, in the common 512x512 layout: 8x8 tiles of
 * 64x64. A colour's blue level (0 to 63) picks the tile, counted left to right then top to bottom;
 * within the tile its red level is the column and its green level the row. The table's pixel
 * there is the graded colour; alpha stays.
 */
public class LutImageFilter extends ImageFilter {

    private static final int TILE = 64, TILES_PER_ROW = 8;

    @Override
    public Bitmap apply(Bitmap source) {
        // bitmap must be set before apply and must reach x and y 511; the largest index is 511 *
        // tableWidth + 511.
        int[] table = pixelsOf(bitmap);
        int tableWidth = bitmap.getWidth();
        int[] pixels = pixelsOf(source);
        for (int i = 0; i < pixels.length; i++) {
            int p = pixels[i];
            int r = level(p >> 16), g = level(p >> 8), b = level(p);
            // Example: blue level 10 picks tile column 2 and tile row 1, so x = 128 + r and y = 64
            // + g.
            int x = b % TILES_PER_ROW * TILE + r, y = b / TILES_PER_ROW * TILE + g;
            pixels[i] = (p & 0xFF000000) | (table[y * tableWidth + x] & 0x00FFFFFF);
        }
        return bitmapOf(pixels, source.getWidth(), source.getHeight());
    }

    private static int level(int channel) {
        // Maps 0..255 onto 0..63. For example, 255 gives 63, and 128 gives round(31.6) = 32.
        return Math.round((channel & 0xFF) * (TILE - 1) / 255f);
    }
}
