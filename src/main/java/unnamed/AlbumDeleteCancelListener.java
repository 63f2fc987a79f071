package unnamed;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

/**
 * The other choice of the delete confirmation: closes the dialog and keeps the picture.
 */
public class AlbumDeleteCancelListener implements MaterialDialog.SingleButtonCallback
{
   public AlbumDeleteCancelListener(AlbumDeleteDialogClick owner) {
      this.owner = owner;
   }
   public final AlbumDeleteDialogClick owner;
   /**
    * owner is kept for the dialog's other choice; this one needs nothing from it.
    */
   @Override
   public void onClick(MaterialDialog confirmDialog, DialogAction dialogAction) {
      // Dismissing is all this choice does, so nothing is deleted.
      confirmDialog.dismiss();
   }
}
