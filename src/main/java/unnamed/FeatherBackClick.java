/*
 * Click listener that sends a tap on the feather screen's back control to the activity's own
 * onBackPressed handling.
 */
package unnamed;

import android.view.View;

import renrenia.photo.editor.frame.maker.NaturePhotoEditor.Activities.Activity_ImageFeather;

public class FeatherBackClick implements View.OnClickListener {

    public final Activity_ImageFeather feather;

    public FeatherBackClick(Activity_ImageFeather feather) {
        this.feather = feather;
    }

    @Override
    public void onClick(View view) {
        feather.onBackPressed();
    }
}
