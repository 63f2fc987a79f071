package unnamed;

import android.view.View;

import renrenia.photo.editor.frame.maker.NaturePhotoEditor.Activities.Activity_MyAlbum;

import java.io.File;

public class AlbumDeleteConfirmListener implements ln.j
{
   public AlbumDeleteConfirmListener(AlbumDeleteDialogClick owner) {
      this.owner = owner;
   }
   public final AlbumDeleteDialogClick owner;
   @Override
   public void a(ln confirmDialog, cn dialogAction) {
      confirmDialog.dismiss();
      owner.album.selectBar.setVisibility(View.GONE);
      owner.album.albumPanel.setVisibility(View.VISIBLE);
      owner.album.deleteBar.setVisibility(View.GONE);
      // Read the path at selectedIndex before the entry is removed below; swapping these steps
      // would target the wrong file.
      File currFile = new File((String) Activity_MyAlbum.getAlbumItems(owner.album).get(owner.album.selectedIndex));
      if (currFile.exists()) {
         currFile.delete();
      }
      // The entry is removed even if the file was already missing, then albumAdapter.c() runs.
      Activity_MyAlbum.getAlbumItems(owner.album).remove(owner.album.selectedIndex);
      owner.album.albumAdapter.notifyDataSetChanged();
   }
}
