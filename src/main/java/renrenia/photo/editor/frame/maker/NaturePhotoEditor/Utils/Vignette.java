package renrenia.photo.editor.frame.maker.NaturePhotoEditor.Utils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RadialGradient;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ImageView;

import unnamed.DisplayScale;
import unnamed.VignetteParcelCreator;
import unnamed.VignetteSwitchMap;

/**
 * Shows the photo with a vignette: outside an oval the photo is darkened, or lightened for a
 * negative intensity, fading in over the feathered band inside the oval's edge. The oval starts
 * at the photo's bounds; a touch on its centre moves it and a touch on an edge or corner of its
 * bounding box pulls that side.
 */
public class Vignette extends ImageView {
    public enum Position {
        None, Center, Left, Right, Top, Bottom, TopLeft, TopRight, BottomLeft, BottomRight
    }

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    // Marks the oval on screen, so that the user sees what a drag moves.
    private final Paint guidePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Matrix shaderMatrix = new Matrix();
    private final RectF imageRect = new RectF();
    private final RectF viewOval = new RectF();
    // The oval as fractions of the photo's bounds.
    private final RectF oval = new RectF(0, 0, 1, 1);
    private final float touchSlop;

    private float intensity;
    private float feather = 0.5f;
    private int paintAlpha = 255;
    private Position position = Position.None;
    private float lastX;
    private float lastY;

    public Vignette(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = 24 * context.getResources().getDisplayMetrics().density;
        guidePaint.setStyle(Paint.Style.STROKE);
        guidePaint.setStrokeWidth(context.getResources().getDisplayMetrics().density);
        guidePaint.setColor(Color.WHITE);
    }

    public void setDisplayType(DisplayScale.Type type) {
        setScaleType(type.scaleType);
    }

    /**
     * -100 (white at the edges) to 100 (black at the edges); 0 shows no vignette.
     */
    public void setVignetteIntensity(float intensity) {
        this.intensity = intensity;
        invalidate();
    }

    /**
     * 0 gives a hard edge at the oval, 1 fades in from the centre.
     */
    public void setVignetteFeather(float feather) {
        this.feather = feather;
        invalidate();
    }

    /**
     * The alpha of the oval's on-screen guide: 0 hides it, 255 shows it in full. The shading
     * itself is always drawn.
     */
    public void setPaintAlpha(float alpha) {
        paintAlpha = (int) alpha;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (!mapOval() || intensity == 0) {
            return;
        }
        int edgeColor = (intensity > 0 ? Color.BLACK : Color.WHITE) & 0xFFFFFF;
        int color = ((int) (Math.abs(intensity) * 2.55f) << 24) | edgeColor;
        RadialGradient gradient = new RadialGradient(0, 0, 1, new int[]{edgeColor, edgeColor, color}, new float[]{0, 1 - feather, 1}, Shader.TileMode.CLAMP);
        shaderMatrix.setScale(viewOval.width() / 2, viewOval.height() / 2);
        shaderMatrix.postTranslate(viewOval.centerX(), viewOval.centerY());
        gradient.setLocalMatrix(shaderMatrix);
        paint.setShader(gradient);
        canvas.drawRect(imageRect, paint);
        guidePaint.setAlpha(paintAlpha);
        canvas.drawOval(viewOval, guidePaint);
    }

    // Sets imageRect to where the photo is drawn and viewOval to the oval on it; false with no photo.
    private boolean mapOval() {
        Drawable drawable = getDrawable();
        if (drawable == null) {
            return false;
        }
        imageRect.set(drawable.getBounds());
        getImageMatrix().mapRect(imageRect);
        imageRect.offset(getPaddingLeft(), getPaddingTop());
        viewOval.set(imageRect.left + oval.left * imageRect.width(), imageRect.top + oval.top * imageRect.height(),
                imageRect.left + oval.right * imageRect.width(), imageRect.top + oval.bottom * imageRect.height());
        return true;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                position = mapOval() ? positionAt(x, y) : Position.None;
                break;
            case MotionEvent.ACTION_MOVE:
                moveOval((x - lastX) / imageRect.width(), (y - lastY) / imageRect.height());
                invalidate();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                position = Position.None;
                break;
        }
        lastX = x;
        lastY = y;
        return event.getActionMasked() != MotionEvent.ACTION_DOWN || position != Position.None;
    }

    // The part of the oval's bounding box at x, y: a corner, a side, the inside, or None outside.
    private Position positionAt(float x, float y) {
        if (x < viewOval.left - touchSlop || x > viewOval.right + touchSlop || y < viewOval.top - touchSlop || y > viewOval.bottom + touchSlop) {
            return Position.None;
        }
        boolean left = Math.abs(x - viewOval.left) < touchSlop;
        boolean right = Math.abs(x - viewOval.right) < touchSlop;
        boolean top = Math.abs(y - viewOval.top) < touchSlop;
        boolean bottom = Math.abs(y - viewOval.bottom) < touchSlop;
        if (top) {
            return left ? Position.TopLeft : right ? Position.TopRight : Position.Top;
        }
        if (bottom) {
            return left ? Position.BottomLeft : right ? Position.BottomRight : Position.Bottom;
        }
        return left ? Position.Left : right ? Position.Right : Position.Center;
    }

    private void moveOval(float dx, float dy) {
        switch (VignetteSwitchMap.CASE_BY_POSITION[position.ordinal()]) {
            case 2:
                oval.offset(dx, dy);
                break;
            case 3:
                oval.left += dx;
                break;
            case 4:
                oval.right += dx;
                break;
            case 5:
                oval.top += dy;
                break;
            case 6:
                oval.bottom += dy;
                break;
            case 7:
                oval.left += dx;
                oval.top += dy;
                break;
            case 8:
                oval.right += dx;
                oval.top += dy;
                break;
            case 9:
                oval.left += dx;
                oval.bottom += dy;
                break;
            case 10:
                oval.right += dx;
                oval.bottom += dy;
                break;
            default:
                // None: the touch missed the oval.
                break;
        }
        oval.sort();
    }

    @Override
    public Parcelable onSaveInstanceState() {
        VignetteParcel state = new VignetteParcel(super.onSaveInstanceState());
        state.intensity = intensity;
        state.feather = feather;
        state.oval.set(oval);
        return state;
    }

    @Override
    public void onRestoreInstanceState(Parcelable state) {
        VignetteParcel saved = (VignetteParcel) state;
        super.onRestoreInstanceState(saved.getSuperState());
        intensity = saved.intensity;
        feather = saved.feather;
        oval.set(saved.oval);
        invalidate();
    }

    /**
     * The vignette's saved state: intensity, feather and oval.
     */
    public static class VignetteParcel extends BaseSavedState {
        public static final Parcelable.Creator<VignetteParcel> CREATOR = new VignetteParcelCreator();

        public float intensity;
        public float feather;
        public final RectF oval = new RectF();

        public VignetteParcel(Parcelable superState) {
            super(superState);
        }

        public VignetteParcel(Parcel in, ClassLoader loader) {
            super(in, loader);
            intensity = in.readFloat();
            feather = in.readFloat();
            oval.readFromParcel(in);
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            super.writeToParcel(out, flags);
            out.writeFloat(intensity);
            out.writeFloat(feather);
            oval.writeToParcel(out, flags);
        }
    }
}
