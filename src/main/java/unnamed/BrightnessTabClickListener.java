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

    /**
     * Retitles the shared adjustment area and shows only the brightness layout. The other three
     * layouts are hidden.
     */
    public final void selectBrightnessTab()
    {
        editor.adjustmentTitle.setText( "Brightness" );

        editor.brightnessLayout.setVisibility( View.VISIBLE );
        editor.contrastLayout.setVisibility( View.GONE );
        editor.saturationLayout.setVisibility( View.GONE );
        editor.otherAdjustmentLayout.setVisibility( View.GONE );
    }

    @Override
    public void onClick( View v )
    {
        selectBrightnessTab();
    }
}
