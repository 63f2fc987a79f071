/*
 * Selects the size tab of the brush panel. It highlights the size label, turns erase mode off, and
 * shows the size list while hiding the style, color and eraser lists.
 */
package unnamed;

import android.graphics.Color;
import android.view.View;

import renrenia.photo.editor.frame.maker.NaturePhotoEditor.Activities.Activity_ImageEditor;
import renrenia.photo.editor.frame.maker.NaturePhotoEditor.R;

public class SizeTabClickListener implements View.OnClickListener
{
    public final Activity_ImageEditor editor;

    public SizeTabClickListener( Activity_ImageEditor editor )
    {
        this.editor = editor;
    }

    @Override
    public void onClick( View v )
    {
        editor.styleLabel.setTextColor(Color.WHITE);
        editor.colorLabel.setTextColor(Color.WHITE);
        editor.sizeLabel.setTextColor(editor.getResources().getColor(R.color.colorAccent));
        editor.eraserLabel.setTextColor(Color.WHITE);

        // Erase is switched off, so choosing a size after using the eraser brings strokes back to
        // painting.
        editor.drawingView.setErase( false );

        // All four lists are set, so only the size list remains visible after the click.
        editor.styleList.setVisibility( View.GONE );
        editor.colorList.setVisibility( View.GONE );
        editor.sizeList.setVisibility( View.VISIBLE );
        editor.eraserList.setVisibility( View.GONE );
    }
}
