package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * Shows the editor's photo, first as loaded and then with the chosen filter applied.
 */
public class FilterPreviewView extends ImageView {
    /**
     * The two-argument constructor lets the view be inflated from a layout.
     */
    public FilterPreviewView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Shows the unfiltered photo. The context is not needed to show a drawable.
     */
    public void setPreviewDrawable(Context context, Drawable drawable) {
        setImageDrawable(drawable);
    }

    /**
     * Shows the photo as the filter left it.
     */
    public void setFilterProgress(Bitmap bitmap) {
        // Replaces whatever was shown, including the drawable from setPreviewDrawable.
        setImageBitmap(bitmap);
    }
}
