/*
 * Selects the style tab of the drawing tools. It highlights that tab's label, turns off eraser
 * mode, shows the style list and hides the colour, size and eraser lists.
 */
package unnamed;

import android.graphics.Color;
import android.view.View;

import renrenia.photo.editor.frame.maker.NaturePhotoEditor.Activities.Activity_ImageEditor;
import renrenia.photo.editor.frame.maker.NaturePhotoEditor.R;

public class StyleTabClickListener implements View.OnClickListener {

    public final Activity_ImageEditor editor;

    public StyleTabClickListener(Activity_ImageEditor editor) {
        this.editor = editor;
    }

    @Override
    public void onClick(View view) {
        // Tab 1 takes the accent colour; the others go back to white.
        editor.styleLabel.setTextColor(editor.getResources().getColor(R.color.colorAccent));
        editor.colorLabel.setTextColor(Color.WHITE);
        editor.sizeLabel.setTextColor(Color.WHITE);
        editor.eraserLabel.setTextColor(Color.WHITE);
        // Choosing this tab after the eraser tab switches drawingView back to normal drawing.
        editor.drawingView.setErase(false);
        editor.styleList.setVisibility(View.VISIBLE);
        editor.colorList.setVisibility(View.GONE);
        editor.sizeList.setVisibility(View.GONE);
        editor.eraserList.setVisibility(View.GONE);
    }
}
