package unnamed;

import android.view.View;

import renrenia.photo.editor.frame.maker.NaturePhotoEditor.Activities.Activity_ImageEditor;

/**
 * Shows the tools panel. The other five editor panels are hidden, so only one panel shows at a
 * time.
 */
public class ToolPanelClickListener implements View.OnClickListener {

    public ToolPanelClickListener(Activity_ImageEditor editor) {
        this.editor = editor;
    }

    public final Activity_ImageEditor editor;
    @Override
    public void onClick(View view) {
        this.editor.filterLayout.setVisibility(View.GONE);
        this.editor.adjustLayout.setVisibility(View.GONE);
        this.editor.stickerLayout.setVisibility(View.GONE);
        this.editor.toolsLayout.setVisibility(View.VISIBLE);
        this.editor.textLayout.setVisibility(View.GONE);
        this.editor.framesLayout.setVisibility(View.GONE);
    }
}
