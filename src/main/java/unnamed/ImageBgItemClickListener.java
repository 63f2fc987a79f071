package unnamed;

import android.app.Activity;
import android.view.View;
import android.widget.AdapterView;

import renrenia.photo.editor.frame.maker.NaturePhotoEditor.Activities.Activity_ImageBg;

public class ImageBgItemClickListener implements AdapterView.OnItemClickListener {

    public ImageBgItemClickListener(Activity_ImageBg activity) {
        this.activity = activity;
    }

    public final Activity_ImageBg activity;

    /**
     * The chosen bitmap goes into a static field rather than the result intent, so the caller reads it
     * from ImageViewHelper after RESULT_OK.
     */
    public final void selectItem(int position) {
        ImageViewHelper.croppedBitmap = this.activity.backgrounds.get(position);
        this.activity.setResult(Activity.RESULT_OK);
        this.activity.finish();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View selectedItemView, int position, long id) {
        selectItem(position);
    }
}
