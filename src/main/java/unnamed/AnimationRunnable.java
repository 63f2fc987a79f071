package unnamed;

import android.os.SystemClock;

/**
 * Holds a sprite's frame on screen for the given number of milliseconds before the next one.
 */
public class AnimationRunnable implements Runnable {
    public final FrameSprite sprite;
    public final int delayMillis;

    public AnimationRunnable(FrameSprite sprite, int delayMillis) {
        this.sprite = sprite;
        this.delayMillis = delayMillis;
    }

    @Override
    public void run() {
        // Blocks the calling thread for delayMillis, so run this off the main thread or the UI
        // stalls.
        SystemClock.sleep(delayMillis);
    }
}
