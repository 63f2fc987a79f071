/*
 * Reacts to a tap in the brush size list. It marks the tapped item in brushSizeAdapter, redraws
 * that list, and sets the drawing view's brush size from a fixed table.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

import renrenia.photo.editor.frame.maker.NaturePhotoEditor.Activities.Activity_ImageEditor;

public class BrushSizeClickListener implements AdapterView.OnItemClickListener
{
    public final Activity_ImageEditor editor;

    public BrushSizeClickListener( Activity_ImageEditor editor )
    {
        this.editor = editor;
    }

    @Override
    public void onItemClick( AdapterView<?> parent, View sizeItem, int position, long id )
    {
        // The index is stored first, so the following notifyDataSetChanged draws the highlight on
        // the new item.
        editor.brushSizeAdapter.setSelectedPosition( position );
        editor.brushSizeAdapter.notifyDataSetChanged();

        // Positions 0 to 5 give sizes 2, 6, 10, 15, 20 and 25, so position 5 yields 25. Positions
        // outside that range keep the current size.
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
