/*
 * Switches the adjustment panel to contrast by setting the label text and showing only the
 * contrast seek bar of the four bars.
 */
package unnamed;

import android.view.View;

import renrenia.photo.editor.frame.maker.NaturePhotoEditor.Activities.Activity_ImageEditor;

public class ContrastTabClickListener implements View.OnClickListener
{
    public final Activity_ImageEditor editor;

    public ContrastTabClickListener( Activity_ImageEditor editor )
    {
        this.editor = editor;
    }

    @Override
    public void onClick( View v )
    {
        editor.seekLabel.setText( "Contrast" );

        // All four visibilities are written, so any bar shown before this click is hidden.
        editor.brightSeek.setVisibility(View.GONE);
        editor.contrastSeek.setVisibility(View.VISIBLE);
        editor.saturationSeek.setVisibility(View.GONE);
        editor.temperatureSeek.setVisibility(View.GONE);
    }
}
