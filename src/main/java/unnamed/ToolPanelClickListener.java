/*
 * Click handler that returns the editor to its main tool scroll. It hides the bottom bar, the
 * second and third panel layouts, the close button, and the sticker panel and list, then shows
 * mainScroll.
 */
package unnamed;

import android.view.View;

import renrenia.photo.editor.frame.maker.NaturePhotoEditor.Activities.Activity_ImageEditor;

public class ToolPanelClickListener implements View.OnClickListener {

    public ToolPanelClickListener(Activity_ImageEditor editor) {
        this.editor = editor;
    }

    public final Activity_ImageEditor editor;
    @Override
    public void onClick(View view) {
        this.editor.bottomBar.setVisibility(View.GONE);
        this.editor.panelLay3.setVisibility(View.GONE);
        this.editor.closePanel.setVisibility(View.GONE);
        this.editor.mainScroll.setVisibility(View.VISIBLE);
        this.editor.panelLay2.setVisibility(View.GONE);
        this.editor.stickerPanel.setVisibility(View.GONE);
        this.editor.stickerList.setVisibility(View.GONE);
    }
}
