/*
 * Shows a short toast on the main activity whenever a native ad fails to load, appending the
 * numeric error code to the message text.
 */
package unnamed;

import android.widget.Toast;

import renrenia.photo.editor.frame.maker.NaturePhotoEditor.Activities.MainActivity;

public class AdFailureToast extends AdListener
{
    public final MainActivity activity;

    public AdFailureToast( MainActivity activity )
    {
        this.activity = activity;
    }

    @Override
    public void onAdFailed( int errorCode )
    {
        Toast.makeText( activity, "Failed to load native ad: " + errorCode, Toast.LENGTH_SHORT ).show();
    }
}
