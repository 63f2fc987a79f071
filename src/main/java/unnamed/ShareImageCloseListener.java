/*
 * Closes the share screen by finishing its activity when the attached view is clicked. No result
 * is set before finishing.
 */
package unnamed;

import android.view.View;

import renrenia.photo.editor.frame.maker.NaturePhotoEditor.Activities.Activity_ShareImage;

public class ShareImageCloseListener implements View.OnClickListener {

    public final Activity_ShareImage shareImage;

    public ShareImageCloseListener(Activity_ShareImage shareImage) {
        this.shareImage = shareImage;
    }

    @Override
    public void onClick(View view) {
        this.shareImage.finish();
    }
}
