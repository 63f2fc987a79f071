/*
 * Handles a tap in the sticker grid. It stores the chosen item from the activity's stickers list
 * in the static ImageViewHelper.croppedBitmap, reports RESULT_OK, and closes the screen.
 */
package unnamed;

import android.app.Activity;
import android.view.View;
import android.widget.AdapterView;

import renrenia.photo.editor.frame.maker.NaturePhotoEditor.Activities.Activity_Stickers;

public class StickerClickListener implements AdapterView.OnItemClickListener
{
    public final Activity_Stickers activity;

    public StickerClickListener( Activity_Stickers activity )
    {
        this.activity = activity;
    }

    public final void selectSticker( int position )
    {
        // The pick goes through ImageViewHelper.croppedBitmap, not through the result Intent.
        ImageViewHelper.croppedBitmap = activity.stickers.get( position );
        // The result carries no data Intent, so the caller has to read the static field after it
        // receives RESULT_OK.
        activity.setResult( Activity.RESULT_OK );
        // The result is set before finish so that it is delivered to the caller.
        activity.finish();
    }

    @Override
    public void onItemClick( AdapterView<?> parent, View sticker, int position, long id )
    {
        selectSticker( position );
    }
}
