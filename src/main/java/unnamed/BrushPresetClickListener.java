/*
 * Reacts to a tap in the eraser size list. It marks the tapped item in eraserSizeAdapter, redraws
 * that list, and sets the drawing view's brush size from a fixed table.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

import renrenia.photo.editor.frame.maker.NaturePhotoEditor.Activities.Activity_ImageEditor;

public class BrushPresetClickListener implements AdapterView.OnItemClickListener
{
    public final Activity_ImageEditor editor;

    public BrushPresetClickListener( Activity_ImageEditor editor )
    {
        this.editor = editor;
    }

    @Override
    public void onItemClick( AdapterView<?> parent, View brushPresetItem, int position, long id )
    {
        // The index is stored before notifyDataSetChanged so that the redraw moves the highlight
        // to the tapped item.
        editor.eraserSizeAdapter.setSelectedPosition( position );
        editor.eraserSizeAdapter.notifyDataSetChanged();

        // Positions 0 to 5 map to sizes 2, 6, 10, 15, 20 and 25, so tapping position 3 gives size
        // 15. Any other position leaves the size unchanged.
        if( position == 0 )
            editor.drawingView.setBrushSize( 2 );
        else if( position == 1 )
            editor.drawingView.setBrushSize( 6 );
        else if( position == 2 )
            editor.drawingView.setBrushSize( 10 );
        else if( position == 3 )
            editor.drawingView.setBrushSize( 15 );
        else if( position == 4 )
            editor.drawingView.setBrushSize( 20 );
        else if( position == 5 )
            editor.drawingView.setBrushSize( 25 );
    }
}
