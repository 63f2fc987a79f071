package unnamed;

import android.app.Activity;
import android.graphics.Bitmap;

/**
 * Emboss: a grey relief of the photo's brightness, lit from the top left. Flat areas become mid
 * grey (128); edges rise lighter or sink darker by the brightness step across them.
 */
public class EmbossEffect extends ImageFilter {

    /**
     * The activity is not used; the effect needs nothing from it.
     */
    public EmbossEffect(Activity activity) {
    }

    @Override
    public Bitmap apply(Bitmap source) {
        int width = source.getWidth(), height = source.getHeight();
        int[] pixels = pixelsOf(source);
        int[] result = new int[pixels.length];
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                // Compares the top-left and bottom-right neighbours, clamped at the borders.
                int before = pixels[Math.max(y - 1, 0) * width + Math.max(x - 1, 0)];
                int after = pixels[Math.min(y + 1, height - 1) * width + Math.min(x + 1, width - 1)];
                // Example: brightness 150 before and 100 after gives 178; the result is clamped to
                // 0 to 255.
                int v = Math.max(0, Math.min(255, 128 + luma(before) - luma(after)));
                // The source pixel's alpha is kept.
                result[y * width + x] = (pixels[y * width + x] & 0xFF000000) | v << 16 | v << 8 | v;
            }
        }
        return bitmapOf(result, width, height);
    }
}
