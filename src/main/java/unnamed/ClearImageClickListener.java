/*
 * Clears the editor's drawing on click by removing the bitmap shown in brushImage and wiping the
 * drawing view's canvas.
 */
package unnamed;

import android.view.View;

import renrenia.photo.editor.frame.maker.NaturePhotoEditor.Activities.Activity_ImageEditor;

public class ClearImageClickListener implements View.OnClickListener
{
    public final Activity_ImageEditor editor;

    public ClearImageClickListener( Activity_ImageEditor editor )
    {
        this.editor = editor;
    }

    public final void clearImage()
    {
        // The image view and the canvas are both reset, so neither one keeps showing old strokes.
        editor.brushImage.setImageBitmap( null );
        editor.drawingView.clearCanvas();
    }

    @Override
    public void onClick( View v )
    {
        clearImage();
    }
}
