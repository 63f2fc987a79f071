/*
 * Click handler for the temperature tab. It relabels the shared seek label and leaves the
 * temperature seek bar as the only visible one of the four adjustment bars.
 */
package unnamed;

import android.view.View;

import renrenia.photo.editor.frame.maker.NaturePhotoEditor.Activities.Activity_ImageEditor;

public class TemperatureTabClickListener implements View.OnClickListener {

    public TemperatureTabClickListener(Activity_ImageEditor editor) {
        this.editor = editor;
    }

    public final Activity_ImageEditor editor;
    @Override
    public void onClick(View view) {
        this.editor.seekLabel.setText("Temprature");
        this.editor.brightSeek.setVisibility(View.GONE);
        this.editor.contrastSeek.setVisibility(View.GONE);
        this.editor.saturationSeek.setVisibility(View.GONE);
        this.editor.temperatureSeek.setVisibility(View.VISIBLE);
    }
}
