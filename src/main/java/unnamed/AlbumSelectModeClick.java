/*
 * Click listener that calls the static enterSelectMode, passing the album activity it was
 * constructed with.
 */
package unnamed;

import android.view.View;

import renrenia.photo.editor.frame.maker.NaturePhotoEditor.Activities.Activity_MyAlbum;

public class AlbumSelectModeClick implements View.OnClickListener
{
   public AlbumSelectModeClick(Activity_MyAlbum album) {
      this.album = album;
   }
   public final Activity_MyAlbum album;
   @Override
   public void onClick(View view) {
      Activity_MyAlbum.enterSelectMode(album);
   }
}
