package unnamed;

/**
 * The other choice of the delete confirmation: closes the dialog and keeps the picture.
 */
public class AlbumDeleteCancelListener implements ln.j
{
   public AlbumDeleteCancelListener(AlbumDeleteDialogClick owner) {
      this.owner = owner;
   }
   public final AlbumDeleteDialogClick owner;
   @Override
   public void a(ln confirmDialog, cn dialogAction) {
      confirmDialog.dismiss();
   }
}
