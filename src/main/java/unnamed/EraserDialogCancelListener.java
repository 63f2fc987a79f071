/*
 * Dialog button handler that only cancels the dialog whose button was pressed; onClick touches
 * nothing in the eraser activity.
 */
package unnamed;

import android.content.DialogInterface;

import renrenia.photo.editor.frame.maker.NaturePhotoEditor.Activities.Activity_ImageEraser;

public class EraserDialogCancelListener implements DialogInterface.OnClickListener {

    public EraserDialogCancelListener(Activity_ImageEraser eraser) {
        this.eraser = eraser;
    }

    public final Activity_ImageEraser eraser;
    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        dialogInterface.cancel();
    }

}
