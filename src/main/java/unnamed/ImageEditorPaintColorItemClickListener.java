/*
 * Handles a tap in the brush-colour list. The position is marked selected in the colour adapter
 * and the list is redrawn to show the highlight. The same position index, not a colour value, is
 * then passed to the drawing view's setPaintColor.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

import renrenia.photo.editor.frame.maker.NaturePhotoEditor.Activities.Activity_ImageEditor;

public class ImageEditorPaintColorItemClickListener implements AdapterView.OnItemClickListener {
    public final Activity_ImageEditor imageEditor;

    public ImageEditorPaintColorItemClickListener(Activity_ImageEditor imageEditor) {
        this.imageEditor = imageEditor;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        this.imageEditor.brushColorAdapter.setSelectedPosition(position);
        this.imageEditor.brushColorAdapter.notifyDataSetChanged();
        this.imageEditor.drawingView.setPaintColor(position);
    }
}
