package unnamed;

import android.view.View;

import renrenia.photo.editor.frame.maker.NaturePhotoEditor.Activities.Activity_ImageEditor;
import renrenia.photo.editor.frame.maker.NaturePhotoEditor.R;

public class ImageEditorTextTabClick implements View.OnClickListener {

    public final Activity_ImageEditor editor;

    public ImageEditorTextTabClick(Activity_ImageEditor editor) {
        this.editor = editor;
    }

    @Override
    public void onClick(View view) {
        // Tab 1 takes the accent colour; the others get -1, the colour int 0xFFFFFFFF, white.
        editor.tabText1.setTextColor(editor.getResources().getColor(R.color.colorAccent));
        editor.tabText2.setTextColor(-1);
        editor.tabText3.setTextColor(-1);
        editor.tabText4.setTextColor(-1);
        // Erase is turned off, and only sub-panel 1 stays visible.
        editor.paintView.setErase(false);
        editor.subPanel1.setVisibility(View.VISIBLE);
        editor.subPanel2.setVisibility(View.GONE);
        editor.subPanel3.setVisibility(View.GONE);
        editor.subPanel4.setVisibility(View.GONE);
    }
}
