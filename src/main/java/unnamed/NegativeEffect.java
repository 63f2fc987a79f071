package unnamed;

import android.app.Activity;
import android.graphics.Bitmap;

/**
 * Photo negative: each colour channel becomes 255 minus itself; alpha stays.
 */
public class NegativeEffect extends ImageFilter {

    public NegativeEffect(Activity activity) {
    }

    @Override
    public Bitmap apply(Bitmap source) {
        int[] pixels = pixelsOf(source);
        for (int i = 0; i < pixels.length; i++) {
            // XOR with 0xFFFFFF gives 255 minus each channel. For example, 0xFF20A0C0 becomes
            // 0xFFDF5F3F.
            pixels[i] = pixels[i] ^ 0x00FFFFFF;
        }
        return bitmapOf(pixels, source.getWidth(), source.getHeight());
    }
}
