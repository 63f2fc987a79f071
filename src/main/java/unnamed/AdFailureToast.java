package unnamed;

import android.widget.Toast;

import renrenia.photo.editor.frame.maker.NaturePhotoEditor.Activities.MainActivity;

/**
 * Handles only the failure callback.
 */
public class AdFailureToast extends AdListener
{
    public final MainActivity activity;

    public AdFailureToast( MainActivity activity )
    {
        this.activity = activity;
    }

    @Override
    public void onAdFailed( int i )
    {
        // i is the error code passed to onAdFailed, shown unchanged.
        Toast.makeText( activity, "Failed to load native ad: " + i, Toast.LENGTH_SHORT ).show();
    }
}
