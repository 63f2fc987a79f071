/*
 * Keeps an ordered list of stickers, each placed by its own Matrix, and draws them over the child
 * views in list order, so later stickers lie on top. A touch down is first matched against the
 * selected sticker's corner icons and then against the stickers from the top down. The result sets
 * a mode that routes later moves to the icon's callback, a one-finger drag, or a two-finger zoom
 * and turn. Every gesture rebuilds the sticker's matrix from a snapshot taken at the gesture's
 * start plus the total finger change so far. Listener callbacks report touches, taps, double taps,
 * flips, deletes and the end of a zoom.
 */
package renrenia.photo.editor.frame.maker.NaturePhotoEditor.CreateSticker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PointF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

import renrenia.photo.editor.frame.maker.NaturePhotoEditor.R;
import unnamed.HandleSticker;
import unnamed.Sticker;
import unnamed.StickerDispatchTask;
import unnamed.StickerFlipHandler;
import unnamed.StickerTapAdapter;
import unnamed.StickerTouchCallback;
import unnamed.StickerTouchDispatcher;

/**
 * Holds stickers over its children (the photo) and draws them on top. A touch selects the sticker
 * under the finger and drags it, two fingers zoom and turn it. The selected sticker gets icons at
 * its corners: delete (left-top), flip (right-top) and zoom/rotate (right-bottom).
 */
public class Custom_StickerView extends FrameLayout {
    // The flip icon's action for applyAction.
    public static final int FLIP_HORIZONTALLY = 1;

    // Placement given to addStickerImmediately; the centre is the only one.
    private static final int POSITION_CENTER = 1;

    // A HandleSticker's type is the corner it sits at, in getMappedBoundPoints' order.
    private static final int HANDLE_LEFT_TOP = 0;
    /**
     * These values index the corner pairs of getMappedBoundPoints, which run left-top, right-top,
     * left-bottom, right-bottom.
     */
    private static final int HANDLE_RIGHT_TOP = 1;
    private static final int HANDLE_RIGHT_BOTTOM = 3;

    /**
     * The gesture in progress: MODE_ICON routes moves and the lift to the icon's callback,
     * MODE_DRAG moves the sticker, and MODE_ZOOM scales and turns it.
     */
    private static final int MODE_NONE = 0;
    private static final int MODE_DRAG = 1;
    private static final int MODE_ZOOM = 2;
    private static final int MODE_ICON = 3;

    /**
     * onTouchDown fires only when a touch lands on a sticker rather than an icon.
     * onStickerSelected and onStickerDoubleTap fire only for taps that barely moved.
     */
    public interface StickerViewListener {
        void onTouchDown(Sticker sticker);

        void onTouchUp(Sticker sticker);

        void onStickerSelected(Sticker sticker);

        // A zoom or turn of the sticker has ended.
        void onStickerChanged(Sticker sticker);

        void onStickerDeleted(Sticker sticker);

        void onStickerFlip(Sticker sticker);

        void onStickerDoubleTap(Sticker sticker);

        void onTouchMove(Sticker sticker);
    }

    private final List<Sticker> stickers = new ArrayList<>();
    private final List<HandleSticker> icons = new ArrayList<>();
    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * downMatrix is the sticker's matrix when the gesture began. moveMatrix is scratch space,
     * rebuilt from downMatrix on every move so that errors do not pile up.
     */
    private final Matrix downMatrix = new Matrix();
    private final Matrix moveMatrix = new Matrix();
    /**
     * midPoint is the pivot for zooming and turning. oldDistance and oldRotation are the finger's
     * distance and angle from it when the gesture began.
     */
    private final PointF midPoint = new PointF();
    private final int touchSlop;

    private Sticker currentSticker;
    private HandleSticker currentIcon;
    private StickerViewListener stickerListener;
    private boolean bordersVisible = true;
    private boolean interactive = true;
    private int mode = MODE_NONE;
    private float downX;
    private float downY;
    private float oldDistance;
    private float oldRotation;
    /**
     * lastTapped and lastTapTime record the last tap, so the next tap can be recognised as a
     * double tap.
     */
    private Sticker lastTapped;
    private long lastTapTime;

    public Custom_StickerView(Context context) {
        this(context, null);
    }

    public Custom_StickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        borderPaint.setColor(Color.BLACK);
        borderPaint.setStrokeWidth(3f);
        // findIcon tests the icons in this order and takes the first match, so where handles
        // overlap, delete wins over flip and flip wins over zoom.
        addIcon(R.drawable.sticker_ic_delete, HANDLE_LEFT_TOP, new StickerTapAdapter());
        addIcon(R.drawable.sticker_ic_flip, HANDLE_RIGHT_TOP, new StickerFlipHandler());
        addIcon(R.drawable.sticker_ic_zoom, HANDLE_RIGHT_BOTTOM, new StickerTouchDispatcher());
    }

    private void addIcon(int drawableId, int corner, StickerTouchCallback callback) {
        HandleSticker icon = new HandleSticker(ContextCompat.getDrawable(getContext(), drawableId), corner);
        icon.setTouchListener(callback);
        icons.add(icon);
    }

    /**
     * Adds the sticker in the middle of the view, once the view has a size.
     */
    public void addSticker(Sticker sticker) {
        // Before the first layout the size is 0, so placing the sticker is posted to run later;
        // the scale would otherwise divide by zero.
        if (getWidth() == 0 || getHeight() == 0) {
            post(new StickerDispatchTask(this, sticker, POSITION_CENTER));
        } else {
            addStickerImmediately(sticker, POSITION_CENTER);
        }
    }

    /**
     * Scales the sticker to half the view's smaller side ratio, places it at position (the centre)
     * and selects it.
     */
    public void addStickerImmediately(Sticker sticker, int position) {
        // For example, a 1000x800 view and a 500x500 sticker give min(2, 1.6) / 2 = 0.8, so the
        // sticker is drawn at 400x400 and moved by (300, 200).
        float scale = Math.min((float) getWidth() / sticker.getWidth(), (float) getHeight() / sticker.getHeight()) / 2;
        Matrix matrix = sticker.getMatrix();
        // Any earlier transform of the sticker is discarded.
        matrix.reset();
        matrix.postScale(scale, scale);
        matrix.postTranslate((getWidth() - sticker.getWidth() * scale) / 2, (getHeight() - sticker.getHeight() * scale) / 2);
        stickers.add(sticker);
        currentSticker = sticker;
        invalidate();
    }

    public void removeCurrentSticker() {
        if (currentSticker == null) {
            return;
        }
        Sticker removed = currentSticker;
        stickers.remove(removed);
        currentSticker = null;
        if (stickerListener != null) {
            stickerListener.onStickerDeleted(removed);
        }
        invalidate();
    }

    /**
     * FLIP_HORIZONTALLY mirrors the current sticker left to right in place.
     */
    public void applyAction(int action) {
        if (currentSticker == null || action != FLIP_HORIZONTALLY) {
            return;
        }
        // The mirror is applied before the existing matrix, about the sticker's own centre, so the
        // sticker flips without moving on screen.
        currentSticker.getMatrix().preScale(-1, 1, currentSticker.getWidth() / 2f, currentSticker.getHeight() / 2f);
        currentSticker.flippedHorizontally = !currentSticker.flippedHorizontally;
        if (stickerListener != null) {
            stickerListener.onStickerFlip(currentSticker);
        }
        invalidate();
    }

    /**
     * Scales and turns the current sticker about its centre by how far the finger now is from
     * that centre, compared with where the touch went down.
     */
    public void zoomAndRotateCurrentSticker(MotionEvent event) {
        if (currentSticker == null) {
            return;
        }
        // For example, if the touch went down 100 px from the centre and the finger is now 150 px
        // away, the scale is 1.5, applied to the matrix from touch down.
        float scale = distance(midPoint.x, midPoint.y, event.getX(), event.getY()) / oldDistance;
        moveMatrix.set(downMatrix);
        moveMatrix.postScale(scale, scale, midPoint.x, midPoint.y);
        moveMatrix.postRotate(rotation(midPoint.x, midPoint.y, event.getX(), event.getY()) - oldRotation, midPoint.x, midPoint.y);
        // Invalidation is left to the caller; the ACTION_MOVE branch of onTouchEvent invalidates
        // after each move.
        currentSticker.setMatrix(moveMatrix);
    }

    public Sticker getCurrentSticker() {
        return currentSticker;
    }

    public void setBordersVisible(boolean visible) {
        bordersVisible = visible;
        invalidate();
    }

    /**
     * When false, touches pass through and no icons are shown.
     */
    public void setInteractive(boolean interactive) {
        this.interactive = interactive;
        invalidate();
    }

    public void setStickerListener(StickerViewListener listener) {
        stickerListener = listener;
    }

    public StickerViewListener getStickerListener() {
        return stickerListener;
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        // The children, such as the photo, are drawn first, then the stickers in list order,
        // matching findSticker's search from the end of the list.
        super.dispatchDraw(canvas);
        for (Sticker sticker : stickers) {
            sticker.draw(canvas);
        }
        if (currentSticker == null) {
            return;
        }
        float[] p = currentSticker.getMappedBoundPoints();
        if (bordersVisible) {
            // The outline joins the corners left-top, right-top, right-bottom, left-bottom, and
            // back to left-top.
            canvas.drawLines(new float[]{p[0], p[1], p[2], p[3], p[2], p[3], p[6], p[7], p[6], p[7], p[4], p[5], p[4], p[5], p[0], p[1]}, borderPaint);
        }
        if (interactive) {
            placeIcons();
            for (HandleSticker icon : icons) {
                icon.draw(canvas);
            }
        }
    }

    // Puts each icon on its corner of the current sticker, drawn to fill its handle circle.
    private void placeIcons() {
        float[] p = currentSticker.getMappedBoundPoints();
        for (HandleSticker icon : icons) {
            icon.setPosX(p[icon.getType() * 2]);
            icon.setPosY(p[icon.getType() * 2 + 1]);
            float radius = icon.getHandleRadius();
            // For example, a handle radius of 30 with a 120-wide drawable gives a scale of 0.5, so
            // the icon is 60 wide and centred on the corner.
            icon.getMatrix().setScale(2 * radius / icon.getWidth(), 2 * radius / icon.getHeight());
            icon.getMatrix().postTranslate(icon.getPosX() - radius, icon.getPosY() - radius);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (interactive && event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            // Taking the down here keeps touches on a sticker or an icon from reaching the
            // children; every other touch passes through.
            return findIcon(event.getX(), event.getY()) != null || findSticker(event.getX(), event.getY()) != null;
        }
        return super.onInterceptTouchEvent(event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!interactive) {
            return super.onTouchEvent(event);
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                return onTouchDown(event);
            case MotionEvent.ACTION_POINTER_DOWN:
                // Zoom only begins when a second finger joins a drag; the pivot becomes the point
                // between the two fingers instead of the sticker's centre.
                if (currentSticker != null && mode == MODE_DRAG && event.getPointerCount() == 2) {
                    midPoint.set((event.getX(0) + event.getX(1)) / 2, (event.getY(0) + event.getY(1)) / 2);
                    oldDistance = distance(event.getX(0), event.getY(0), event.getX(1), event.getY(1));
                    oldRotation = rotation(event.getX(0), event.getY(0), event.getX(1), event.getY(1));
                    downMatrix.set(currentSticker.getMatrix());
                    mode = MODE_ZOOM;
                }
                break;
            case MotionEvent.ACTION_MOVE:
                onTouchMove(event);
                invalidate();
                break;
            case MotionEvent.ACTION_POINTER_UP:
                if (mode == MODE_ZOOM && currentSticker != null && stickerListener != null) {
                    stickerListener.onStickerChanged(currentSticker);
                }
                // Lifting either finger ends the gesture, so the finger that stays down does not
                // drag the sticker until a new touch down.
                mode = MODE_NONE;
                break;
            case MotionEvent.ACTION_UP:
                onTouchUp(event);
                break;
        }
        return true;
    }

    private boolean onTouchDown(MotionEvent event) {
        downX = event.getX();
        downY = event.getY();
        currentIcon = findIcon(downX, downY);
        // A touch on an icon keeps the current sticker selected, because the icons belong to it.
        // Any other touch reselects, or deselects when it hits nothing.
        mode = currentIcon != null ? MODE_ICON : MODE_DRAG;
        if (currentIcon == null) {
            currentSticker = findSticker(downX, downY);
        }
        if (currentSticker != null) {
            // The snapshot is taken for icon touches too, so an icon callback can call
            // zoomAndRotateCurrentSticker against it.
            downMatrix.set(currentSticker.getMatrix());
            midPoint.set(currentSticker.getMappedCenterPoint());
            oldDistance = distance(midPoint.x, midPoint.y, downX, downY);
            oldRotation = rotation(midPoint.x, midPoint.y, downX, downY);
        }
        if (currentIcon != null) {
            currentIcon.onTouchDown(this, event);
        } else if (currentSticker != null && stickerListener != null) {
            stickerListener.onTouchDown(currentSticker);
        }
        invalidate();
        return currentIcon != null || currentSticker != null;
    }

    private void onTouchMove(MotionEvent event) {
        if (mode == MODE_ICON) {
            currentIcon.onTouchMove(this, event);
        } else if (mode == MODE_DRAG && currentSticker != null) {
            moveMatrix.set(downMatrix);
            // The offset is the total movement since touch down, not since the last event.
            moveMatrix.postTranslate(event.getX() - downX, event.getY() - downY);
            currentSticker.setMatrix(moveMatrix);
            if (stickerListener != null) {
                stickerListener.onTouchMove(currentSticker);
            }
        } else if (mode == MODE_ZOOM && currentSticker != null && event.getPointerCount() >= 2) {
            float scale = distance(event.getX(0), event.getY(0), event.getX(1), event.getY(1)) / oldDistance;
            moveMatrix.set(downMatrix);
            moveMatrix.postScale(scale, scale, midPoint.x, midPoint.y);
            moveMatrix.postRotate(rotation(event.getX(0), event.getY(0), event.getX(1), event.getY(1)) - oldRotation, midPoint.x, midPoint.y);
            currentSticker.setMatrix(moveMatrix);
        }
    }

    private void onTouchUp(MotionEvent event) {
        if (mode == MODE_ICON) {
            currentIcon.onTouchUp(this, event);
        } else if (mode == MODE_DRAG && currentSticker != null && stickerListener != null) {
            stickerListener.onTouchUp(currentSticker);
            // A touch that hardly moved is a tap; a second tap on the same sticker soon after is
            // a double tap.
            if (Math.abs(event.getX() - downX) < touchSlop && Math.abs(event.getY() - downY) < touchSlop) {
                if (currentSticker == lastTapped && event.getEventTime() - lastTapTime < ViewConfiguration.getDoubleTapTimeout()) {
                    stickerListener.onStickerDoubleTap(currentSticker);
                } else {
                    stickerListener.onStickerSelected(currentSticker);
                }
                // Only taps update this record, so a drag between two taps still lets them pair as
                // a double tap.
                lastTapped = currentSticker;
                lastTapTime = event.getEventTime();
            }
        }
        // The selection survives the lift, so the icons stay visible for the next touch.
        mode = MODE_NONE;
        currentIcon = null;
        invalidate();
    }

    private HandleSticker findIcon(float x, float y) {
        if (currentSticker == null || !interactive) {
            return null;
        }
        // The icons are placed again before the hit test, so their positions match the sticker
        // even if nothing has been drawn since it last moved.
        placeIcons();
        for (HandleSticker icon : icons) {
            // The hit radius reaches past the handle circle by the border width.
            float reach = icon.getHandleRadius() + icon.borderWidth;
            if (distance(icon.getPosX(), icon.getPosY(), x, y) <= reach) {
                return icon;
            }
        }
        return null;
    }

    // The topmost sticker under x, y.
    private Sticker findSticker(float x, float y) {
        for (int i = stickers.size() - 1; i >= 0; i--) {
            if (stickers.get(i).contains(x, y)) {
                return stickers.get(i);
            }
        }
        return null;
    }

    private static float distance(float x1, float y1, float x2, float y2) {
        return (float) Math.hypot(x2 - x1, y2 - y1);
    }

    private static float rotation(float x1, float y1, float x2, float y2) {
        // This returns the angle in degrees of the line from the first point to the second, and is
        // used as a difference between two moments.
        return (float) Math.toDegrees(Math.atan2(y2 - y1, x2 - x1));
    }
}
