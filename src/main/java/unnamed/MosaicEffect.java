/*
 * Works in place on one pixel array. For each block, row by row of blocks, it sums the four
 * channels, divides each sum by the block's pixel count, and writes that average over the whole
 * block before moving to the next one.
 */
package unnamed;

import android.app.Activity;
import android.graphics.Bitmap;

/**
 * Pixelate: the photo is cut into square blocks (a 40th of its longer side, at least 2 pixels)
 * and each block is filled with its average colour.
 */
public class MosaicEffect extends ImageFilter {

    public MosaicEffect(Activity activity) {
    }

    @Override
    public Bitmap apply(Bitmap source) {
        int width = source.getWidth(), height = source.getHeight();
        // For example, 1000x600 gives a block of 25, while a 60x30 image gives 1, which is raised
        // to 2.
        int block = Math.max(2, Math.max(width, height) / 40);
        int[] pixels = pixelsOf(source);
        for (int top = 0; top < height; top += block) {
            for (int left = 0; left < width; left += block) {
                int bottom = Math.min(top + block, height), right = Math.min(left + block, width);
                // Long sums hold a block's channel totals without overflow.
                long a = 0, r = 0, g = 0, b = 0;
                for (int y = top; y < bottom; y++) {
                    for (int x = left; x < right; x++) {
                        int p = pixels[y * width + x];
                        a += p >>> 24;
                        r += p >> 16 & 0xFF;
                        g += p >> 8 & 0xFF;
                        b += p & 0xFF;
                    }
                }
                // n counts only the pixels inside the image, so a clipped edge block averages only
                // what it covers. With a width of 1010 and a block of 25, the last column of
                // blocks is 10 pixels wide.
                int n = (bottom - top) * (right - left);
                int average = (int) (a / n) << 24 | (int) (r / n) << 16 | (int) (g / n) << 8 | (int) (b / n);
                for (int y = top; y < bottom; y++) {
                    for (int x = left; x < right; x++) {
                        pixels[y * width + x] = average;
                    }
                }
            }
        }
        return bitmapOf(pixels, width, height);
    }
}
