/*
 * Opens a confirmation dialog before an album item is deleted. The positive button leads to
 * AlbumDeleteConfirmListener, which does the deletion, and the negative button leads to
 * AlbumDeleteCancelListener.
 */
package unnamed;

import android.view.View;

import com.afollestad.materialdialogs.MaterialDialog;

import renrenia.photo.editor.frame.maker.NaturePhotoEditor.Activities.Activity_MyAlbum;
import renrenia.photo.editor.frame.maker.NaturePhotoEditor.R;

public class AlbumDeleteDialogClick implements View.OnClickListener
{
      public AlbumDeleteDialogClick(Activity_MyAlbum album) {
         this.album = album;
      }
      public final Activity_MyAlbum album;
      @Override
      public void onClick(View view) {
         MaterialDialog.Builder builder = new MaterialDialog.Builder(album);
         builder.title(R.string.title1);
         builder.positiveText(R.string.agree);
         builder.negativeText(R.string.negative);
         // Both callbacks receive this listener rather than the activity, and read the activity
         // through its album field.
         builder.onPositive(new AlbumDeleteConfirmListener(this));
         builder.onNegative(new AlbumDeleteCancelListener(this));
         builder.show();
      }
}
