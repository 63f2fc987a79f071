package unnamed;

import android.net.Uri;
import android.provider.MediaStore;

/**
 * Where the camera's picture is looked up when there is no external storage to hand it a file on.
 */
public class CameraConstants {
    /**
     * This is the collection of all external images, not one picture's URI.
     */
    public static final Uri photoUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
}
