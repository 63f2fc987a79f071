package unnamed;

import android.graphics.Bitmap;

/**
 * A filter applied to a photo on the CPU. apply leaves its source as it is and returns a new
 * ARGB_8888 bitmap of the same size.
 */
public abstract class ImageFilter {

    /**
     * Second input of filters that need one, such as the lookup table of LutImageFilter.
     */
    protected Bitmap bitmap;

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public abstract Bitmap apply(Bitmap source);

    /**
     * Rows are read one after another with stride equal to width, so pixel x, y is at index y *
     * width + x.
     */
    protected static int[] pixelsOf(Bitmap source) {
        int[] pixels = new int[source.getWidth() * source.getHeight()];
        source.getPixels(pixels, 0, source.getWidth(), 0, 0, source.getWidth(), source.getHeight());
        return pixels;
    }

    /**
     * Brightness of a colour, 0 to 255, weighted as the eye sees red, green and blue.
     */
    protected static int luma(int p) {
        // The weights sum to 1000, so white gives 255000 / 1000 = 255 and black gives 0.
        return ((p >> 16 & 0xFF) * 299 + (p >> 8 & 0xFF) * 587 + (p & 0xFF) * 114) / 1000;
    }

    /**
     * pixels must hold width * height values in the layout pixelsOf returns.
     */
    protected static Bitmap bitmapOf(int[] pixels, int width, int height) {
        Bitmap result = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        result.setPixels(pixels, 0, width, 0, 0, width, height);
        return result;
    }
}
