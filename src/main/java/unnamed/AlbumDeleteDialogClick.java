package unnamed;

import android.view.View;

import renrenia.photo.editor.frame.maker.NaturePhotoEditor.Activities.Activity_MyAlbum;
import renrenia.photo.editor.frame.maker.NaturePhotoEditor.R;

/**
 * Builds and shows a confirmation dialog from title1, agree and negative.
 * AlbumDeleteConfirmListener deletes the selected item; AlbumDeleteCancelListener takes the other
 * choice.
 */
public class AlbumDeleteDialogClick implements View.OnClickListener
{
      public AlbumDeleteDialogClick(Activity_MyAlbum album) {
         this.album = album;
      }
      public final Activity_MyAlbum album;
      @Override
      public void onClick(View view) {
         ln.a builder = new ln.a(album);
         builder.c(R.string.title1);
         builder.b(R.string.agree);
         builder.a(R.string.negative);
         builder.b(new AlbumDeleteConfirmListener(this));
         builder.a(new AlbumDeleteCancelListener(this));
         builder.d();
      }
}
