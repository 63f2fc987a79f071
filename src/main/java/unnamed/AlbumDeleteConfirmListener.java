/*
 * Runs when the delete dialog's positive button is pressed. It dismisses the dialog, puts the
 * album layout back to its normal state, deletes the file for the selected entry, and drops that
 * entry from the album list before refreshing the adapter. It reaches the activity through the
 * AlbumDeleteDialogClick that built the dialog.
 */
package unnamed;

import android.view.View;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

import renrenia.photo.editor.frame.maker.NaturePhotoEditor.Activities.Activity_MyAlbum;

import java.io.File;

public class AlbumDeleteConfirmListener implements MaterialDialog.SingleButtonCallback
{
   public AlbumDeleteConfirmListener(AlbumDeleteDialogClick owner) {
      this.owner = owner;
   }
   public final AlbumDeleteDialogClick owner;
   @Override
   public void onClick(MaterialDialog confirmDialog, DialogAction dialogAction) {
      confirmDialog.dismiss();
      owner.album.selectBar.setVisibility(View.GONE);
      owner.album.albumPanel.setVisibility(View.VISIBLE);
      owner.album.deleteBar.setVisibility(View.GONE);
      // The selected list entry is treated as a file path, so selectedIndex must point inside the
      // list or get throws before anything is deleted.
      File currFile = new File(Activity_MyAlbum.getAlbumItems(owner.album).get(owner.album.selectedIndex));
      if (currFile.exists()) {
         currFile.delete();
      }
      // The entry is removed even if the file was already missing, then the adapter is refreshed.
      Activity_MyAlbum.getAlbumItems(owner.album).remove(owner.album.selectedIndex);
      owner.album.albumAdapter.notifyDataSetChanged();
   }
}
