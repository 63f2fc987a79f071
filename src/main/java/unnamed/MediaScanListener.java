/*
 * Receives the media scanner's completion callback for a save task. The callback body is empty, so
 * a finished scan triggers no action here.
 */
package unnamed;

import android.media.MediaScannerConnection;
import android.net.Uri;

import renrenia.photo.editor.frame.maker.NaturePhotoEditor.Activities.Activity_ImageEditor;

public class MediaScanListener implements MediaScannerConnection.OnScanCompletedListener
{
    /**
     * Holds the save task that created this listener. It is not read in this class.
     */
    public final Activity_ImageEditor.SaveImageTask saveTask;

    public MediaScanListener( Activity_ImageEditor.SaveImageTask saveTask )
    {
        this.saveTask = saveTask;
    }

    @Override
    public void onScanCompleted( String path, Uri uri )
    {
    }
}
