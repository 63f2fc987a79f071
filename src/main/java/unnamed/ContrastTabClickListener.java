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

    /**
     * Retitles the shared adjustment area and shows only the contrast layout. The other three
     * layouts are hidden.
     */
    @Override
    public void onClick( View v )
    {
        editor.adjustmentTitle.setText( "Contrast" );

        editor.brightnessLayout.setVisibility(View.GONE);
        editor.contrastLayout.setVisibility(View.VISIBLE);
        editor.saturationLayout.setVisibility(View.GONE);
        editor.otherAdjustmentLayout.setVisibility(View.GONE);
    }
}
