/*
 * Tones a bitmap sepia by drawing it once through a colour-matrix paint onto a new ARGB_8888
 * bitmap of the same size, leaving the source as it was.
 */
package unnamed;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;

/**
 * Old photo look: sepia toning (warm browns) with slightly lifted blacks.
 */
public class VintageEffect extends ImageFilter {

    /**
     * Rows give red, green, blue and alpha out, and the fifth column is added after mixing, so
     * pure black comes out as 20, 15, 10.
     */
    private static final float[] SEPIA = {
            0.393f * 0.9f, 0.769f * 0.9f, 0.189f * 0.9f, 0, 20,
            0.349f * 0.9f, 0.686f * 0.9f, 0.168f * 0.9f, 0, 15,
            0.272f * 0.9f, 0.534f * 0.9f, 0.131f * 0.9f, 0, 10,
            0, 0, 0, 1, 0};

    public VintageEffect(Activity activity) {
    }

    @Override
    public Bitmap apply(Bitmap source) {
        Bitmap result = Bitmap.createBitmap(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
        Paint paint = new Paint();
        paint.setColorFilter(new ColorMatrixColorFilter(new ColorMatrix(SEPIA)));
        new Canvas(result).drawBitmap(source, 0, 0, paint);
        return result;
    }
}
