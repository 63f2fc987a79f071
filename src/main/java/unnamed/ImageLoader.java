package unnamed;

import android.content.Context;
import android.widget.ImageView;

/**
 * Puts a drawable resource into an ImageView: ImageLoader.with(context).load(resId).into(view).
 * The drawable is set at once, so there is never a placeholder to show in its place.
 */
public class ImageLoader {

    private int resId;

    /**
     * The context is not kept, and each call gives a fresh loader.
     */
    public static ImageLoader with(Context context) {
        return new ImageLoader();
    }

    public ImageLoader load(int resId) {
        this.resId = resId;
        return this;
    }

    public ImageLoader loadWithoutPlaceHolder(int resId) {
        return load(resId);
    }

    /**
     * Uses the last resId passed to load, or 0 if load was never called.
     */
    public void into(ImageView imageView) {
        imageView.setImageResource(resId);
    }
}
