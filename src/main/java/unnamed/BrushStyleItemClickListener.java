/*
 * Maps a tap in the brush-style list to a drawing style. The tapped position is marked selected in
 * the style adapter and the list is redrawn. The drawing view then switches to one of six styles:
 * positions 0 to 5 are, in order, solid, blur, double, dashed, thin dashed and dashed on both.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

import renrenia.photo.editor.frame.maker.NaturePhotoEditor.Activities.Activity_ImageEditor;

public class BrushStyleItemClickListener implements AdapterView.OnItemClickListener {
    public final Activity_ImageEditor imageEditor;

    public BrushStyleItemClickListener(Activity_ImageEditor imageEditor) {
        this.imageEditor = imageEditor;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        this.imageEditor.brushStyleAdapter.setSelectedPosition(position);
        this.imageEditor.brushStyleAdapter.notifyDataSetChanged();
        // Positions outside 0 to 5 still move the highlight but leave the brush style unchanged.
        if (position == 0) {
            this.imageEditor.drawingView.setBrushStyleSolid();
        } else if (position == 1) {
            this.imageEditor.drawingView.setBrushStyleBlur();
        } else if (position == 2) {
            this.imageEditor.drawingView.setBrushStyleDouble();
        } else if (position == 3) {
            this.imageEditor.drawingView.setBrushStyleDashed();
        } else if (position == 4) {
            this.imageEditor.drawingView.setBrushStyleDashedThin();
        } else if (position == 5) {
            this.imageEditor.drawingView.setBrushStyleDashedBoth();
        }
    }
}
