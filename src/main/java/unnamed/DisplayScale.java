package unnamed;

import android.widget.ImageView;

/**
 * How an image view fits its picture.
 */
public final class DisplayScale {
    public enum Type {
        // Shrinks a picture bigger than the view to fit; a smaller one keeps its size, centred.
        FIT_IF_BIGGER(ImageView.ScaleType.CENTER_INSIDE);

        /**
         * The ImageView scale type to set on the view.
         */
        public final ImageView.ScaleType scaleType;

        Type(ImageView.ScaleType scaleType) {
            this.scaleType = scaleType;
        }
    }
}
