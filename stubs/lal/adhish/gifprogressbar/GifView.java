/*
 * Stand-in for the GifView of the lal.adhish gif progress bar library, which is not served here.
 * It plays no gif: it shows the image resource it is given (setImageResource) as a still picture.
 */
package lal.adhish.gifprogressbar;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class GifView extends ImageView {

    public GifView(Context context) {
        super(context);
    }

    public GifView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
