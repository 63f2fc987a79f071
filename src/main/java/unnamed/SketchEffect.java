package unnamed;

import android.app.Activity;
import android.graphics.Bitmap;

/**
 * Pencil sketch: the grey photo is colour-dodged with a blurred negative of itself, so flat areas
 * turn paper white and edges stay as grey strokes.
 */
public class SketchEffect extends ImageFilter {

    public SketchEffect(Activity activity) {
    }

    @Override
    public Bitmap apply(Bitmap source) {
        int width = source.getWidth(), height = source.getHeight();
        // Example: a 400x300 photo blurs with radius 3. Anything under 200 pixels on its shorter
        // side uses radius 1.
        int radius = Math.max(1, Math.min(width, height) / 100);
        int[] pixels = pixelsOf(source);
        int[] grey = new int[pixels.length];
        int[] negative = new int[pixels.length];
        for (int i = 0; i < pixels.length; i++) {
            grey[i] = luma(pixels[i]);
            negative[i] = 255 - grey[i];
        }
        int[] blurred = blur(blur(negative, width, height, radius, 1, width), height, width, radius, width, 1);
        for (int i = 0; i < pixels.length; i++) {
            // Colour dodge: grey 100 over blurred 155 gives 100 * 255 / 100 = 255. Blurred 255
            // would divide by zero, so it maps straight to white.
            int v = blurred[i] >= 255 ? 255 : Math.min(255, grey[i] * 255 / (255 - blurred[i]));
            pixels[i] = (pixels[i] & 0xFF000000) | v << 16 | v << 8 | v;
        }
        return bitmapOf(pixels, width, height);
    }

    /**
     * Box blur along one axis: each of `lines` lines of `length` values, `step` apart within a line
     * and `lineStep` apart between lines.
     */
    private static int[] blur(int[] values, int length, int lines, int radius, int step, int lineStep) {
        int[] result = new int[values.length];
        for (int line = 0; line < lines; line++) {
            for (int i = 0; i < length; i++) {
                int sum = 0, count = 0;
                // Near an edge the window is cut short and count shrinks, so the average uses only
                // the values inside.
                for (int k = Math.max(0, i - radius); k <= Math.min(length - 1, i + radius); k++) {
                    sum += values[line * lineStep + k * step];
                    count++;
                }
                result[line * lineStep + i * step] = sum / count;
            }
        }
        return result;
    }
}
