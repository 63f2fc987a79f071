/*
 * Selects the eraser tab of the brush panel. It highlights the eraser label in the accent color,
 * puts the drawing view into erase mode, and shows the eraser list while hiding the style, color
 * and size lists.
 */
package unnamed;

import android.graphics.Color;
import android.view.View;

import renrenia.photo.editor.frame.maker.NaturePhotoEditor.Activities.Activity_ImageEditor;
import renrenia.photo.editor.frame.maker.NaturePhotoEditor.R;

public class EraserTabClickListener implements View.OnClickListener
{
    public final Activity_ImageEditor editor;

    public EraserTabClickListener( Activity_ImageEditor editor )
    {
        this.editor = editor;
    }

    public final void selectEraserTab()
    {
        // Every label is reset to white except the eraser label, so a single tab stays
        // highlighted.
        editor.styleLabel.setTextColor(Color.WHITE);
        editor.colorLabel.setTextColor(Color.WHITE);
        editor.sizeLabel.setTextColor(Color.WHITE);
        editor.eraserLabel.setTextColor(editor.getResources().getColor(R.color.colorAccent));

        // Erase mode stays on until another tab, such as the color or size tab, turns it off.
        editor.drawingView.setErase( true );

        editor.styleList.setVisibility( View.GONE );
        editor.colorList.setVisibility( View.GONE );
        editor.sizeList.setVisibility( View.GONE );
        editor.eraserList.setVisibility( View.VISIBLE );
    }

    @Override
    public void onClick( View v )
    {
        selectEraserTab();
    }
}
