/*
 * Switches the editor's adjustment panel to brightness. It sets the shared label text and shows
 * the brightness seek bar while hiding the contrast, saturation and temperature bars.
 */
package unnamed;

import android.view.View;

import renrenia.photo.editor.frame.maker.NaturePhotoEditor.Activities.Activity_ImageEditor;

public class BrightnessTabClickListener implements View.OnClickListener
{
    public final Activity_ImageEditor editor;

    public BrightnessTabClickListener( Activity_ImageEditor editor )
    {
        this.editor = editor;
    }

    public final void selectBrightnessTab()
    {
        editor.seekLabel.setText( "Brightness" );

        // After this call, brightness is the only one of the four bars left visible, so the slider
        // matches the label.
        editor.brightSeek.setVisibility( View.VISIBLE );
        editor.contrastSeek.setVisibility( View.GONE );
        editor.saturationSeek.setVisibility( View.GONE );
        editor.temperatureSeek.setVisibility( View.GONE );
    }

    @Override
    public void onClick( View v )
    {
        selectBrightnessTab();
    }
}
