package unnamed;

import android.app.Activity;
import android.graphics.Bitmap;

/**
 * Applies one filter of the editor's list to a source bitmap.
 */
public class FilterProcessor {

    private final Activity activity;
    private Bitmap source;
    private ImageFilter effect;

    public FilterProcessor(Activity activity) {
        this.activity = activity;
    }

    public void setSourceBitmap(Bitmap source) {
        this.source = source;
    }

    public void setEffect(ImageFilter effect) {
        this.effect = effect;
    }

    /**
     * Returns a new bitmap with the effect applied; the source bitmap is left as it is.
     */
    public Bitmap render() {
        // setEffect must be called first, or a null effect throws here. Nothing is cached, so each
        // call runs the filter again.
        return effect.apply(source);
    }
}
