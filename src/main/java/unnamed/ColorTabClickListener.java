/*
 * Selects the color tab of the editor's brush panel. It highlights the color label in the accent
 * color, turns erase mode off on the drawing view, and shows the color list while hiding the
 * style, size and eraser lists.
 */
package unnamed;

import android.graphics.Color;
import android.view.View;

import renrenia.photo.editor.frame.maker.NaturePhotoEditor.Activities.Activity_ImageEditor;
import renrenia.photo.editor.frame.maker.NaturePhotoEditor.R;

public class ColorTabClickListener implements View.OnClickListener
{
    public final Activity_ImageEditor editor;

    public ColorTabClickListener( Activity_ImageEditor editor )
    {
        this.editor = editor;
    }

    public final void selectColorTab()
    {
        // All four labels are set on every switch, so only the chosen tab keeps the accent color.
        editor.styleLabel.setTextColor( Color.WHITE );
        editor.colorLabel.setTextColor( editor.getResources().getColor( R.color.colorAccent ) );
        editor.sizeLabel.setTextColor( Color.WHITE );
        editor.eraserLabel.setTextColor( Color.WHITE );

        // Erase is turned off so that strokes drawn after picking a color paint instead of
        // erasing.
        editor.drawingView.setErase( false );

        editor.styleList.setVisibility( View.GONE );
        editor.colorList.setVisibility( View.VISIBLE );
        editor.sizeList.setVisibility( View.GONE );
        editor.eraserList.setVisibility( View.GONE );
    }

    @Override
    public void onClick( View v )
    {
        selectColorTab();
    }
}
