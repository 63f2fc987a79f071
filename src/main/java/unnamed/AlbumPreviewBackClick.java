package unnamed;

import android.view.View;

import renrenia.photo.editor.frame.maker.NaturePhotoEditor.Activities.Activity_MyAlbum;

/**
 * Delegates to the static closePreview for the album this listener holds.
 */
public class AlbumPreviewBackClick implements View.OnClickListener
{

   public AlbumPreviewBackClick(Activity_MyAlbum album) {
      this.album = album;
   }
   public final Activity_MyAlbum album;
   @Override
   public void onClick(View view) {
      // Uses the album captured at construction, whichever view was clicked.
      Activity_MyAlbum.closePreview(album);
   }
}
