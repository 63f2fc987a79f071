/*
 * Handles the album screen's back control in two steps. While the album panel is hidden, a press
 * brings the panel back and hides the select and delete bars; once the panel is showing, the next
 * press finishes the activity.
 */
package unnamed;

import android.view.View;

import renrenia.photo.editor.frame.maker.NaturePhotoEditor.Activities.Activity_MyAlbum;

public class AlbumBackClick implements View.OnClickListener
{

   public AlbumBackClick(Activity_MyAlbum album) {
      this.album = album;
   }
   public final Activity_MyAlbum album;
   @Override
   public void onClick(View view) {
      // A GONE panel is taken to mean another bar has replaced it, so the first press restores the
      // layout instead of leaving the screen.
      if (album.albumPanel.getVisibility() == View.GONE) {
         album.albumPanel.setVisibility(View.VISIBLE);
         album.selectBar.setVisibility(View.GONE);
         album.deleteBar.setVisibility(View.INVISIBLE);
      } else {
         album.finish();
      }
   }
}
