package unnamed;

import android.graphics.Color;
import android.view.View;

import renrenia.photo.editor.frame.maker.NaturePhotoEditor.Activities.Activity_ImageEditor;
import renrenia.photo.editor.frame.maker.NaturePhotoEditor.R;

/**
 * Switches the drawing toolbar to the eraser tab.
 */
public class EraserTabClickListener implements View.OnClickListener
{
    public final Activity_ImageEditor editor;

    public EraserTabClickListener( Activity_ImageEditor editor )
    {
        this.editor = editor;
    }

    public final void selectEraserTab()
    {
        editor.brushTabText.setTextColor(Color.WHITE);
        editor.colorTabText.setTextColor(Color.WHITE);
        editor.sizeTabText.setTextColor(Color.WHITE);
        editor.eraserTabText.setTextColor(editor.getResources().getColor(R.color.colorAccent));

        // This tab turns erase mode on. The color and size tabs turn it off again.
        editor.drawingView.setErase( true );

        // Only the eraser panel stays visible.
        editor.brushPanel.setVisibility( View.GONE );
        editor.colorPanel.setVisibility( View.GONE );
        editor.sizePanel.setVisibility( View.GONE );
        editor.eraserPanel.setVisibility( View.VISIBLE );
    }

    @Override
    public void onClick( View v )
    {
        selectEraserTab();
    }
}
