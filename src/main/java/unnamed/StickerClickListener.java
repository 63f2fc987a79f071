package unnamed;

import android.view.View;
import android.widget.AdapterView;

import renrenia.photo.editor.frame.maker.NaturePhotoEditor.Activities.Activity_Stickers;

/**
 * Hands the tapped sticker back to the caller and closes the sticker screen.
 */
public class StickerClickListener implements AdapterView.OnItemClickListener
{
    public final Activity_Stickers activity;

    public StickerClickListener( Activity_Stickers activity )
    {
        this.activity = activity;
    }

    public final void selectSticker( int position )
    {
        // The pick goes through ImageViewHelper.selectedSticker, not through the result Intent.
        ImageViewHelper.croppedBitmap = activity.stickers.get( position );
        // -1 is Activity.RESULT_OK.
        activity.setResult( -1 );
        activity.finish();
    }

    @Override
    public void onItemClick( AdapterView<?> parent, View sticker, int position, long id )
    {
        selectSticker( position );
    }
}
