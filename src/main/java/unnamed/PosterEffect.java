/*
 * Each channel is divided by a fixed step, rounded, and scaled back. Masking keeps the alpha byte.
 */
package unnamed;

import android.app.Activity;
import android.graphics.Bitmap;

/**
 * Posterize: each colour channel is rounded to the nearest of LEVELS evenly spaced values.
 */
public class PosterEffect extends ImageFilter {

    private static final int LEVELS = 4;

    public PosterEffect(Activity activity) {
    }

    @Override
    public Bitmap apply(Bitmap source) {
        int[] pixels = pixelsOf(source);
        for (int i = 0; i < pixels.length; i++) {
            int p = pixels[i];
            pixels[i] = (p & 0xFF000000) | level(p >> 16) << 16 | level(p >> 8) << 8 | level(p);
        }
        return bitmapOf(pixels, source.getWidth(), source.getHeight());
    }

    private static int level(int channel) {
        // With LEVELS at 4 the step is 85, which gives the values 0, 85, 170 and 255. For example,
        // 100 / 85 ≈ 1.18 rounds to 1, which gives 85.
        int step = 255 / (LEVELS - 1);
        return Math.round((channel & 0xFF) / (float) step) * step;
    }
}
