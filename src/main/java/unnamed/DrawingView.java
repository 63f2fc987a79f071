/*
 * Finger-painting overlay view. Each touch move is stroked straight into an off-screen bitmap
 * through drawCanvas, and onDraw copies that bitmap to the screen before drawing the current path.
 * Every stroke is painted twice, first with mainPaint and then with overlayPaint on top. The six
 * brush styles differ only in how those two paints are coloured, sized, blurred or dashed.
 * brushStyle, brushSize and paintColor are shared state that setBrushSize and setPaintColor read
 * to reconfigure the current paints in place. onSizeChanged must run before any touch, onDraw or
 * clearCanvas, since it creates drawBitmap and drawCanvas.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.drawable.BitmapDrawable;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import renrenia.photo.editor.frame.maker.NaturePhotoEditor.Activities.Activity_ImageEditor;
import renrenia.photo.editor.frame.maker.NaturePhotoEditor.R;

import java.util.ArrayList;

public class DrawingView extends View {

    /**
     * Holds only the latest segment while a finger moves, because onTouchEvent resets it after
     * each segment is drawn into the bitmap.
     */
    public Path currentPath;

    /**
     * paintColor is the colour the styles apply. strokeColor is only written by setColor, which
     * then copies it into paintColor.
     */
    public int paintColor, strokeColor = 0xff660000;

    /**
     * Wraps drawBitmap so strokes drawn through it persist between frames. It stays null until
     * onSizeChanged runs.
     */
    public Canvas drawCanvas;

    public Bitmap drawBitmap;

    /**
     * mainPaint is stroked first and overlayPaint over it. bitmapPaint only copies drawBitmap to
     * the screen.
     */
    public Paint mainPaint, bitmapPaint, overlayPaint;

    /**
     * brushSize is the stroke width in pixels. defaultBrushSize keeps the 10-pixel starting width
     * set by initBrush.
     */
    public float brushSize, defaultBrushSize;

    public boolean eraseMode = false;

    // 1 solid, 2 blur, 3 double, 4 dashed, 5 dashed thin, 6 dashed both
    public int       brushStyle = 1;

    public    void clearCanvas(){
        // CLEAR mode sets every pixel of drawBitmap to transparent whatever colour is passed. The
        // path lists are left as they are.
        drawCanvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
        invalidate();
    }

    public  ArrayList<Path> completedPaths = new ArrayList<>();

    public ArrayList<Path> redoPaths ;

    public DrawingView(Context context) {
        super(context);
        redoPaths = new ArrayList<Path>();
        initBrush();
    }


    /**
     * Both paints have the same colour and width, so the second pass simply overdraws the first,
     * giving a plain line brushSize wide.
     */
    public void setBrushStyleSolid(){
        mainPaint                   = new Paint();
        mainPaint.setColor(paintColor);
        mainPaint.setAntiAlias(true);
        mainPaint.setStrokeWidth(brushSize );
        mainPaint.setStyle(Paint.Style.STROKE);
        mainPaint.setStrokeJoin(Paint.Join.ROUND);
        mainPaint.setStrokeCap(Paint.Cap.ROUND);

        overlayPaint                = new Paint();
        overlayPaint.setColor(paintColor);
        overlayPaint.setAntiAlias(true);
        overlayPaint.setStrokeWidth(brushSize );
        overlayPaint.setStyle(Paint.Style.STROKE);
        overlayPaint.setStrokeJoin(Paint.Join.ROUND);
        overlayPaint.setStrokeCap(Paint.Cap.ROUND);

        brushStyle = 1;
        invalidate();
    }

    /**
     * mainPaint gets an outer blur of radius 8 in paintColor, which paints only a glow outside the
     * stroke. The white overlay at the same width fills the line itself. With brushSize 10, both
     * strokes are 8 px wide.
     */
    public void setBrushStyleBlur(){
        mainPaint                   = new Paint();
        mainPaint.setColor(paintColor);
        mainPaint.setAntiAlias(true);
        mainPaint.setStrokeWidth(brushSize - 2.0f);
        mainPaint.setStyle(Paint.Style.STROKE);
        mainPaint.setStrokeJoin(Paint.Join.ROUND);
        mainPaint.setStrokeCap(Paint.Cap.ROUND);
        mainPaint.setMaskFilter(new BlurMaskFilter(8, BlurMaskFilter.Blur.OUTER));

        overlayPaint                = new Paint();
        overlayPaint.setColor(Color.WHITE);
        overlayPaint.setAntiAlias(true);
        overlayPaint.setStrokeWidth(brushSize - 2.0f);
        overlayPaint.setStyle(Paint.Style.STROKE);
        overlayPaint.setStrokeJoin(Paint.Join.ROUND);
        overlayPaint.setStrokeCap(Paint.Cap.ROUND);

        brushStyle = 2;
        invalidate();
    }

    /**
     * A white stroke at full width lies under a coloured one 3 px narrower. With brushSize 10, the
     * coloured core is 7 px with a 1.5 px white rim on each side.
     */
    public void setBrushStyleDouble(){
        mainPaint                   = new Paint();
        mainPaint.setColor(Color.WHITE);
        mainPaint.setAntiAlias(true);
        mainPaint.setStrokeWidth(brushSize );
        mainPaint.setStyle(Paint.Style.STROKE);
        mainPaint.setStrokeJoin(Paint.Join.ROUND);
        mainPaint.setStrokeCap(Paint.Cap.ROUND);

        overlayPaint                = new Paint();
        overlayPaint.setColor(paintColor);
        overlayPaint.setAntiAlias(true);
        overlayPaint.setStrokeWidth(brushSize - 3.0f);
        overlayPaint.setStyle(Paint.Style.STROKE);
        overlayPaint.setStrokeJoin(Paint.Join.ROUND);
        overlayPaint.setStrokeCap(Paint.Cap.ROUND);

        brushStyle = 3;
        invalidate();
    }

    /**
     * The same two-tone stroke as the double style, but both passes are dashed with the same
     * pattern. The white rim and the coloured core therefore break at the same places.
     */
    public void setBrushStyleDashed(){
        mainPaint                   = new Paint();
        mainPaint.setColor(Color.WHITE);
        mainPaint.setAntiAlias(true);
        mainPaint.setStrokeWidth(brushSize );
        mainPaint.setStyle(Paint.Style.STROKE);
        mainPaint.setStrokeJoin(Paint.Join.ROUND);
        mainPaint.setStrokeCap(Paint.Cap.ROUND);
        // Intervals {10, 20} mean 10 px drawn, then 20 px skipped, starting at phase 0.
        mainPaint.setPathEffect(new DashPathEffect(new float[]{10, 20}, 0));

        overlayPaint                = new Paint();
        overlayPaint.setColor(paintColor);
        overlayPaint.setAntiAlias(true);
        overlayPaint.setStrokeWidth(brushSize - 3.0f);
        overlayPaint.setStyle(Paint.Style.STROKE);
        overlayPaint.setStrokeJoin(Paint.Join.ROUND);
        overlayPaint.setStrokeCap(Paint.Cap.ROUND);
        overlayPaint.setPathEffect(new DashPathEffect(new float[]{10, 20}, 0));

        brushStyle = 4;
        invalidate();
    }

    /**
     * A solid white base at full width sits under a dashed coloured core 5 px narrower. With
     * brushSize 10, the core is 5 px wide.
     */
    public void setBrushStyleDashedThin(){
        mainPaint                   = new Paint();
        mainPaint.setColor(Color.WHITE);
        mainPaint.setAntiAlias(true);
        mainPaint.setStrokeWidth(brushSize);
        mainPaint.setStyle(Paint.Style.STROKE);
        mainPaint.setStrokeJoin(Paint.Join.ROUND);
        mainPaint.setStrokeCap(Paint.Cap.ROUND);

        overlayPaint                = new Paint();
        overlayPaint.setColor(paintColor);
        overlayPaint.setAntiAlias(true);
        overlayPaint.setStrokeWidth(brushSize - 5.0f);
        overlayPaint.setStyle(Paint.Style.STROKE);
        overlayPaint.setStrokeJoin(Paint.Join.ROUND);
        overlayPaint.setStrokeCap(Paint.Cap.ROUND);
        overlayPaint.setPathEffect(new DashPathEffect(new float[]{10, 20}, 0));

        brushStyle = 5;
        invalidate();
    }

    /**
     * Both passes share colour, width and dash pattern, so the result is a single dashed line in
     * paintColor.
     */
    public void setBrushStyleDashedBoth(){
        mainPaint                   = new Paint();
        mainPaint.setColor(paintColor);
        mainPaint.setAntiAlias(true);
        mainPaint.setStrokeWidth(brushSize );
        mainPaint.setStyle(Paint.Style.STROKE);
        mainPaint.setStrokeJoin(Paint.Join.ROUND);
        mainPaint.setStrokeCap(Paint.Cap.ROUND);
        mainPaint.setPathEffect(new DashPathEffect(new float[]{10, 20}, 0));

        overlayPaint                = new Paint();
        overlayPaint.setColor(paintColor);
        overlayPaint.setAntiAlias(true);
        overlayPaint.setStrokeWidth(brushSize);
        overlayPaint.setStyle(Paint.Style.STROKE);
        overlayPaint.setStrokeJoin(Paint.Join.ROUND);
        overlayPaint.setStrokeCap(Paint.Cap.ROUND);
        overlayPaint.setPathEffect(new DashPathEffect(new float[]{10, 20}, 0));

        brushStyle = 6;
        invalidate();
    }

    /**
     * Runs from the constructor. Because it is final, a subclass cannot override it while its own
     * fields are still unset. It builds the same paints as the solid style and relies on
     * brushStyle's field default of 1 to match.
     */
    public final void initBrush(){
        brushSize = 10.0f;
        // paintColor must be set before the paints below, since both copy it.
        paintColor = getResources().getColor(R.color.b_color_1);
        defaultBrushSize = brushSize;
        currentPath = new Path();
        mainPaint = new Paint();
        mainPaint.setColor(paintColor);
        mainPaint.setAntiAlias(true);
        mainPaint.setStrokeWidth(brushSize);
        mainPaint.setStyle(Paint.Style.STROKE);
        mainPaint.setStrokeJoin(Paint.Join.ROUND);
        mainPaint.setStrokeCap(Paint.Cap.ROUND);

        overlayPaint = new Paint();
        overlayPaint.setColor(paintColor);
        overlayPaint.setAntiAlias(true);
        overlayPaint.setStrokeWidth(brushSize);
        overlayPaint.setStyle(Paint.Style.STROKE);
        overlayPaint.setStrokeJoin(Paint.Join.ROUND);
        overlayPaint.setStrokeCap(Paint.Cap.ROUND);

        // DITHER_FLAG smooths the bitmap copy in onDraw. This paint needs no stroke settings
        // because it only draws drawBitmap.
        bitmapPaint = new Paint(Paint.DITHER_FLAG);
    }

    @Override
    public void onDraw(Canvas canvas){
        // Persisted strokes are drawn first, then the current path with the same main-then-overlay
        // order used when strokes go into the bitmap.
        canvas.drawBitmap(drawBitmap, 0, 0, bitmapPaint);
        canvas.drawPath(currentPath, mainPaint);
        canvas.drawPath(currentPath, overlayPaint);
    }

    @Override
    public void  onSizeChanged(int width, int height, int oldWidth, int oldHeight){
        super.onSizeChanged(width, height, oldWidth, oldHeight);

        // Sized to the view, so touch coordinates map one-to-one onto its pixels. A resize
        // replaces it with an empty bitmap, so earlier strokes are not kept.
        drawBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);

        // Requires Activity_ImageEditor.mainBitmap to be non-null before layout. The background
        // bitmap takes that image's size, not the view's.
        Bitmap resultBitmap = Bitmap.createBitmap(Activity_ImageEditor.mainBitmap.getWidth(), Activity_ImageEditor.mainBitmap.getHeight(), Bitmap.Config.ARGB_8888);

        // The background is a freshly created, fully transparent bitmap. As a background drawable
        // it is stretched to the view's bounds.
        BitmapDrawable mask = new BitmapDrawable(resultBitmap);

        setBackgroundDrawable(mask);

        // Created last, so drawCanvas always targets the drawBitmap made just above, and touches
        // after a resize draw into the new bitmap.
        drawCanvas = new Canvas(drawBitmap);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event){
        // These coordinates are view-relative, which matches drawBitmap because both use the
        // view's size.
        float touchX = event.getX();
        float touchY = event.getY();
        switch (event.getAction()){
            case MotionEvent.ACTION_DOWN:
                // Returning true below for DOWN is what makes the framework deliver the following
                // MOVE and UP events to this view.
                currentPath.moveTo(touchX, touchY);
                break;

            case MotionEvent.ACTION_MOVE:
                // draw each segment straight onto the bitmap, then restart the path at the finger
                currentPath.lineTo(touchX, touchY);
                // mainPaint goes before overlayPaint so the overlay lands on top, as in onDraw.
                drawCanvas.drawPath(currentPath, mainPaint);
                drawCanvas.drawPath(currentPath, overlayPaint);
                currentPath.reset();
                currentPath.moveTo(touchX, touchY);
                break;

            case MotionEvent.ACTION_UP:
                completedPaths.add(currentPath);
                currentPath.reset();
                break;

            default:
                // Other actions, such as ACTION_CANCEL, are reported as unhandled and skip the
                // redraw.
                return false;
        }

        // Schedules onDraw so the bitmap changes made above appear on screen.
        invalidate();
        return true;
    }

    public void setBrushSize(float newSize){
        // Converts density-independent units to pixels. For example, newSize 10 on a density-2.0
        // screen gives 20 px, and under the thin-dashed style the overlay then gets 15 px.
        float pixelAmount      = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                newSize, getResources().getDisplayMetrics());
        brushSize = pixelAmount;

        // The per-style width offsets repeat those in the setBrushStyle methods and must be kept
        // in step with them. An unknown style only stores brushSize.
        switch (brushStyle) {
            case 1: mainPaint.setStrokeWidth(brushSize);
                overlayPaint.setStrokeWidth(brushSize);
                break;
            case 2: mainPaint.setStrokeWidth(brushSize - 2.0f);
                overlayPaint.setStrokeWidth(brushSize - 2.0f);
                break;
            case 3: mainPaint.setStrokeWidth(brushSize);
                overlayPaint.setStrokeWidth(brushSize - 3.0f);
                break;
            case 4: mainPaint.setStrokeWidth(brushSize );
                overlayPaint.setStrokeWidth(brushSize - 3.0f);
                break;
            case 5: mainPaint.setStrokeWidth(brushSize);
                overlayPaint.setStrokeWidth(brushSize - 5.0f);
                break;
            case 6: mainPaint.setStrokeWidth(brushSize);
                overlayPaint.setStrokeWidth(brushSize);
                break;
            default:
                break;
        }

        invalidate();
    }

    public void setColor(String newColor){
        invalidate();
        // parseColor accepts forms such as "#RRGGBB" or "#AARRGGBB" and throws
        // IllegalArgumentException on text it cannot parse. By then, invalidate has already run.
        strokeColor = Color.parseColor(newColor);
        // Coloured like a palette pick: only the paints that the current style colours.
        paintColor = strokeColor;
        // -1 matches no palette branch in setPaintColor, so paintColor keeps the parsed colour and
        // only the style switch runs.
        setPaintColor(-1);
    }

    /**
     * CLEAR makes both passes write transparent pixels into drawBitmap instead of painting.
     * Setting null restores normal drawing.
     */
    public void setErase(boolean isErase){
        eraseMode = isErase;
        if(eraseMode){
            mainPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
            overlayPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));

        }
        else{
            mainPaint.setXfermode(null);
            overlayPaint.setXfermode(null);
        }

    }

    /**
     * Positions 0 to 14 select palette colours b_color_1 to b_color_15, and any other value keeps
     * the current paintColor. For example, position 2 gives b_color_3.
     */
    public void setPaintColor(Integer position) {
        if (position == 0)
            paintColor = getResources().getColor(R.color.b_color_1);

        else if (position == 1)
            paintColor = getResources().getColor(R.color.b_color_2);

        else if (position == 2)
            paintColor = getResources().getColor(R.color.b_color_3);

        else if (position == 3)
            paintColor = getResources().getColor(R.color.b_color_4);

        else if (position == 4)
            paintColor = getResources().getColor(R.color.b_color_5);

        else if (position == 5)
            paintColor = getResources().getColor(R.color.b_color_6);

        else if (position == 6)
            paintColor = getResources().getColor(R.color.b_color_7);

        else if (position == 7)
            paintColor = getResources().getColor(R.color.b_color_8);

        else if (position == 8)
            paintColor = getResources().getColor(R.color.b_color_9);

        else if (position == 9)
            paintColor = getResources().getColor(R.color.b_color_10);

        else if (position == 10)
            paintColor = getResources().getColor(R.color.b_color_11);

        else if (position == 11)
            paintColor = getResources().getColor(R.color.b_color_12);

        else if (position == 12)
            paintColor = getResources().getColor(R.color.b_color_13);

        else if (position == 13)
            paintColor = getResources().getColor(R.color.b_color_14);

        else if (position == 14)
            paintColor = getResources().getColor(R.color.b_color_15);

        // Colour roles mirror the setBrushStyle methods: white passes stay white and only the
        // paintColor passes change. Under style 3, for example, only the narrower overlay is
        // recoloured.
        switch (brushStyle ) {
            case 1: mainPaint.setColor(paintColor);
                overlayPaint.setColor(paintColor);
                break;
            case 2: mainPaint.setColor(paintColor);
                overlayPaint.setColor(Color.WHITE);
                break;
            case 3: mainPaint.setColor(Color.WHITE);
                overlayPaint.setColor(paintColor);
                break;
            case 4: mainPaint.setColor(Color.WHITE);
                overlayPaint.setColor(paintColor);
                break;
            case 5: mainPaint.setColor(Color.WHITE);
                overlayPaint.setColor(paintColor);
                break;
            case 6: mainPaint.setColor(paintColor);
                overlayPaint.setColor(paintColor);
                break;
            default:
                break;
        }

        invalidate();
    }


}
