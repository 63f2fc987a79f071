package unnamed;

import android.graphics.Bitmap;

/**
 * Blurs a picture: three box blurs of the given radius across and down, which comes close to a
 * Gaussian blur. Radius 0 gives the picture back as it is.
 */
public class BitmapAdjuster {

    public static Bitmap blur(Bitmap source, int radius) {
        if (radius < 1) {
            return source;
        }
        // A radius of 0 or less returns the source itself, not a copy.
        int w = source.getWidth(), h = source.getHeight();
        int[] pixels = new int[w * h];
        int[] temp = new int[w * h];
        source.getPixels(pixels, 0, w, 0, 0, w, h);
        for (int pass = 0; pass < 3; pass++) {
            // Rows first, from pixels into temp; then columns, from temp back into pixels, ready
            // for the next pass.
            boxBlur(pixels, temp, w, h, radius, 1, w);
            boxBlur(temp, pixels, h, w, radius, w, 1);
        }
        return Bitmap.createBitmap(pixels, w, h, Bitmap.Config.ARGB_8888);
    }

    /**
     * Averages each pixel with its neighbours within radius along one direction. A line is count
     * pixels apart by step; lines start lineStep apart. Edge pixels repeat past the border.
     */
    public static void boxBlur(int[] in, int[] out, int count, int lines, int radius, int step, int lineStep) {
        // Example: radius 1 gives size 3, so pixel 0 averages p0, p0 and p1, with the edge
        // repeated.
        int size = radius * 2 + 1;
        for (int line = 0; line < lines; line++) {
            int start = line * lineStep;
            int[] sum = new int[4];
            for (int i = -radius; i <= radius; i++) {
                add(sum, in[start + Math.min(Math.max(i, 0), count - 1) * step], 1);
            }
            for (int i = 0; i < count; i++) {
                // Each channel is divided separately, and the integer division drops the
                // remainder.
                out[start + i * step] = (sum[0] / size) << 24 | (sum[1] / size) << 16 | (sum[2] / size) << 8 | sum[3] / size;
                // This slides the window one pixel: the entering pixel is added and the leaving
                // one subtracted.
                add(sum, in[start + Math.min(i + radius + 1, count - 1) * step], 1);
                add(sum, in[start + Math.max(i - radius, 0) * step], -1);
            }
        }
    }

    public static void add(int[] sum, int color, int sign) {
        // >>> reads alpha unsigned; the other channels need the mask because >> copies the sign
        // bit.
        sum[0] += sign * (color >>> 24);
        sum[1] += sign * (color >> 16 & 0xff);
        sum[2] += sign * (color >> 8 & 0xff);
        sum[3] += sign * (color & 0xff);
    }
}
