package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;

/**
 * The magic brush layer. While touch is on, every touch point adds a FrameSprite there (shifted by
 * offsetX and offsetY), and each draw shows every sprite's frame of the current effect in turn.
 */
public class AnimationState extends View {
    /**
     * Static, so every instance shares one offset; set it before touches arrive.
     */
    public static float offsetX, offsetY;

    /**
     * The frame the next sprite draws, 0 to 3. FrameSprite advances it.
     */
    public static int frame;

    public final ArrayList<FrameSprite> sprites = new ArrayList<>();
    public boolean touchOn = true;

    public AnimationState(Context context) {
        super(context);
    }

    /**
     * Only "true", in any case, turns touch on; any other string, including null, turns it off.
     */
    public void setIs_touch(String isTouch) {
        touchOn = Boolean.parseBoolean(isTouch);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!touchOn) {
            // Returning false leaves the touch to the views below this layer.
            return false;
        }
        // Every touch event adds one sprite, including each move.
        sprites.add(new FrameSprite(event.getX() + offsetX, event.getY() + offsetY));
        invalidate();
        return true;
    }

    @Override
    public void onDraw(Canvas canvas) {
        for (FrameSprite sprite : sprites) {
            sprite.drawFrame(canvas);
        }
    }
}
