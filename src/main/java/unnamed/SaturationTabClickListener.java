/*
 * Switches the adjustment panel to saturation. It sets the label and leaves the saturation seek
 * bar as the only visible one of the four.
 */
package unnamed;

import android.view.View;

import renrenia.photo.editor.frame.maker.NaturePhotoEditor.Activities.Activity_ImageEditor;

public class SaturationTabClickListener implements View.OnClickListener
{
    public final Activity_ImageEditor editor;

    public SaturationTabClickListener( Activity_ImageEditor editor )
    {
        this.editor = editor;
    }

    public final void selectSaturationTab()
    {
        editor.seekLabel.setText( "Saturation" );

        // Each of the four bars is set explicitly, so whichever bar was shown before is hidden.
        editor.brightSeek.setVisibility(View.GONE);
        editor.contrastSeek.setVisibility(View.GONE);
        editor.saturationSeek.setVisibility(View.VISIBLE);
        editor.temperatureSeek.setVisibility(View.GONE);
    }

    @Override
    public void onClick( View v )
    {
        selectSaturationTab();
    }
}
