package unnamed;

import android.graphics.Bitmap;
import android.widget.ImageView;

import java.util.ArrayList;

/**
 * State the screens share through static fields, and the common set-up of list thumbnails.
 */
public class ImageViewHelper {

    public static ArrayList<RgbColor> colorPresets = new ArrayList<>();
    public static String imagePath;
    /**
     * File name prefix of the asset images the background or sticker picker shows.
     */
    public static String selectedAssetPath;
    public static Bitmap croppedBitmap;
    public static Bitmap selectedBackground;
    public static Bitmap selectedSticker;

    /**
     * Thumbnails fill their cell.
     */
    public static void setupImageView(ImageView imageView) {
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
    }

    /**
     * Swatches keep their shape inside the cell.
     */
    public static void styleImageView(ImageView imageView) {
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        imageView.setAdjustViewBounds(true);
    }
}
