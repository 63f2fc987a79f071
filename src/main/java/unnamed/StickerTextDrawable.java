/*
 * Draws a text sticker: a background drawable, with text on top that is scaled down to fit its
 * box. The box sizes come from the drawable's intrinsic size, and text sizes are held in pixels
 * converted from sp. fitText shrinks the text size, truncating with an ellipsis if needed, and
 * builds the StaticLayout that draw renders under the sticker's matrix. draw reads layout, which
 * only fitText sets, so fitText must run after setText and before the first draw.
 */
package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;

import androidx.core.content.ContextCompat;

import renrenia.photo.editor.frame.maker.NaturePhotoEditor.R;

public class StickerTextDrawable extends Sticker {

    public final Context context;
    public final TextPaint textPaint;

    /**
     * Built only by fitText, and replaced each time fitText runs; it is null until then.
     */
    public StaticLayout layout;
    public String text;
    public Drawable drawable;
    /**
     * Both rectangles start at the drawable's full intrinsic size, and setDrawable resets them.
     * realBounds places the background, and textRect is the area the text must fit in.
     */
    public final Rect realBounds;
    public final Rect textRect;

    /**
     * Pixel bounds for fitText's search; with scaledDensity 2 these are 12 px and 64 px.
     */
    public float minTextSize;
    public float maxTextSize;

    /**
     * The same spacing values are used for measuring and for the final layout, so the measured
     * heights match what is drawn.
     */
    public float lineSpacingMultiplier = 1.0f;
    public float lineSpacingExtra = 0.0f;

    public Layout.Alignment alignment;

    public StickerTextDrawable(Context context) {
        this(context, null);
    }

    public StickerTextDrawable(Context context, Drawable drawable) {
        this.context = context;
        this.drawable = drawable;
        if (drawable == null) {
            this.drawable = ContextCompat.getDrawable(context, R.drawable.vector_stickerbg);
        }
        this.textPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        this.realBounds = new Rect(0, 0, getWidth(), getHeight());
        this.textRect = new Rect(0, 0, getWidth(), getHeight());

        // By scale pixels
        this.minTextSize = spToPx(6);
        this.maxTextSize = spToPx(32);

        this.alignment = Layout.Alignment.ALIGN_CENTER;

        // Text starts at the largest size, which fitText then lowers as needed.
        textPaint.setTextSize(maxTextSize);
    }

    /**
     * The bounds are recomputed from the new drawable, but the layout is not, so call fitText
     * again afterwards.
     */
    public StickerTextDrawable setDrawable(Drawable drawable) {
        this.drawable = drawable;
        this.realBounds.set(0, 0, getWidth(), getHeight());
        this.textRect.set(0, 0, getWidth(), getHeight());
        return this;
    }

    public StickerTextDrawable setTypeface(Typeface typeface) {
        textPaint.setTypeface(typeface);
        return this;
    }

    public StickerTextDrawable setTextColor(int color) {
        textPaint.setColor(color);
        return this;
    }

    public StickerTextDrawable setAlignment(Layout.Alignment alignment) {
        this.alignment = alignment;
        return this;
    }

    public StickerTextDrawable setText(String text) {
        this.text = text;
        return this;
    }

    @Override
    public void draw(Canvas canvas) {
        Matrix matrix = getMatrix();
        canvas.save();
        canvas.concat(matrix);
        if (drawable != null) {
            drawable.setBounds(realBounds);
            drawable.draw(canvas);
        }
        canvas.restore();

        canvas.save();
        canvas.concat(matrix);
        // When textRect spans the full width the text is centred in the whole sticker; with height
        // 200 and layout height 80 it moves down 100 - 40 = 60 px. Otherwise it is centred inside
        // textRect. Both use integer halves.
        if (textRect.width() == getWidth()) {
            canvas.translate(0, getHeight() / 2 - layout.getHeight() / 2);
        } else {
            canvas.translate(textRect.left, textRect.top + textRect.height() / 2 - layout.getHeight() / 2); //Calculates offset by height of the text
        }
        layout.draw(canvas);
        canvas.restore();
    }

    @Override
    public Drawable getDrawable() {
        return drawable;
    }

    @Override
    public int getWidth() {
        return drawable.getIntrinsicWidth();
    }

    @Override
    public int getHeight() {
        return drawable.getIntrinsicHeight();
    }

    public String getText() {
        return text;
    }

    public StickerTextDrawable fitText() {
        int height = textRect.height();
        int width = textRect.width();
        CharSequence text = getText();
        // Nothing is resized for null or empty text, an empty box or a non-positive maximum, and
        // layout keeps whatever value it had.
        if (text == null || text.length() <= 0 || height <= 0 || width <= 0 || maxTextSize <= 0) {
            return this;
        }

        float targetTextSize = maxTextSize;
        int textHeight = measureTextHeight(text, width, targetTextSize);
        // Shrinks the size in 2 px steps, clamped at the minimum. With a maximum of 64 px and a
        // minimum of 12 px it tries 64, 62, ... down to 12 until the text height fits the box.
        while (textHeight > height && targetTextSize > minTextSize) {
            targetTextSize = Math.max(targetTextSize - 2, minTextSize);
            textHeight = measureTextHeight(text, width, targetTextSize);
        }

        if (targetTextSize == minTextSize && textHeight > height) {
            // Target min text size and still does not fit, trunc to text height
            TextPaint textPaint = new TextPaint(this.textPaint);
            textPaint.setTextSize(targetTextSize);
            StaticLayout staticLayout = new StaticLayout(text, textPaint, width, Layout.Alignment.ALIGN_NORMAL, lineSpacingMultiplier, lineSpacingExtra, false);
            if (staticLayout.getLineCount() > 0) {
                // getLineForVertical(height) is the line crossing the bottom of the box; taking
                // the one above keeps only fully visible lines, and none means no truncation
                // happens.
                int lastLine = staticLayout.getLineForVertical(height) - 1;
                if (lastLine >= 0) {
                    int start = staticLayout.getLineStart(lastLine);
                    int end = staticLayout.getLineEnd(lastLine);
                    float lineWidth = staticLayout.getLineWidth(lastLine);
                    float ellipseWidth = textPaint.measureText("\u2026");

                    // Characters are dropped from the end of that line until its measured width
                    // plus the ellipsis no longer exceeds the box width.
                    while (width < lineWidth + ellipseWidth) {
                        lineWidth = textPaint.measureText(text.subSequence(start, --end + 1).toString());
                    }
                    // This replaces the stored text, so later calls to getText or fitText work on
                    // the truncated string.
                    setText(text.subSequence(0, end) + "\u2026");
                }
            }
        }

        textPaint.setTextSize(targetTextSize);
        // Uses this.text, which may now be truncated, and the chosen alignment; the size loop
        // above measured with ALIGN_NORMAL.
        layout = new StaticLayout(this.text, textPaint, textRect.width(), alignment, lineSpacingMultiplier, lineSpacingExtra, true);
        return this;
    }

    /**
     * Changes textPaint's size as a side effect; fitText sets the final size again before building
     * the layout.
     */
    public int measureTextHeight(CharSequence text, int width, float textSizePx) {
        textPaint.setTextSize(textSizePx);
        StaticLayout staticLayout = new StaticLayout(text, textPaint, width, Layout.Alignment.ALIGN_NORMAL, lineSpacingMultiplier, lineSpacingExtra, true);
        return staticLayout.getHeight();
    }

    /**
     * Scales by scaledDensity, so 32 sp at scaledDensity 3 gives 96 px.
     */
    public final float spToPx(float sp) {
        return sp * context.getResources().getDisplayMetrics().scaledDensity;
    }
}
