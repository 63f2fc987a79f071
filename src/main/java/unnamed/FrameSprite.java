/*
 * Draws an animated frame decoration at a fixed position by cycling through four bitmaps held by
 * Activity_ImageEditor. The frame counter is the static AnimationState.frame, so every FrameSprite
 * shares and advances one counter. Each draw steps it from 0 to 1 to 2 to 3 and back to 0. It
 * draws the bitmap for the frame it started on and runs an AnimationRunnable with a 10 ms delay.
 */
package unnamed;

import android.graphics.Canvas;

import renrenia.photo.editor.frame.maker.NaturePhotoEditor.Activities.Activity_ImageEditor;

public class FrameSprite {

    public final float x;
    public final float y;

    public FrameSprite(float x, float y) {
        this.x = x;
        this.y = y;
    }

    public void drawFrame(Canvas canvas) {
        if (AnimationState.frame == 0) {
            AnimationState.frame = 1;
            canvas.drawBitmap(Activity_ImageEditor.frameDecorA, x, y, null);
            startAnimationDelayed(10);
            return;
        }
        if (AnimationState.frame == 1) {
            AnimationState.frame = 2;
            startAnimationDelayed(10);
            canvas.drawBitmap(Activity_ImageEditor.frameDecorB, x, y, null);
            return;
        }
        if (AnimationState.frame == 2) {
            AnimationState.frame = 3;
            startAnimationDelayed(10);
            canvas.drawBitmap(Activity_ImageEditor.frameDecorC, x, y, null);
            return;
        }
        if (AnimationState.frame == 3) {
            AnimationState.frame = 0;
            startAnimationDelayed(10);
            canvas.drawBitmap(Activity_ImageEditor.frameDecorD, x, y, null);
            return;
        }
        // Reached only when frame holds a value outside 0 to 3; nothing is drawn then.
        System.gc();
    }

    public float getY() {
        return this.y;
    }

    public float getX() {
        return this.x;
    }

    public String toString() {
        return this.x + ", " + this.y + ", ";
    }

    public void startAnimationDelayed(int delayMillis) {
        new Thread(new AnimationRunnable(this,delayMillis)).run();
    }

}
