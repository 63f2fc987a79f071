/*
 * Forwards a button tap to ShareImageActions.perform with the share activity's actionTarget. The
 * field is read at click time, so any change made to it earlier is used.
 */
package unnamed;

import android.view.View;

import renrenia.photo.editor.frame.maker.NaturePhotoEditor.Activities.Activity_ShareImage;

public class ShareImageButtonListener implements View.OnClickListener{

    public final Activity_ShareImage shareImage;

    public ShareImageButtonListener(Activity_ShareImage shareImage) {
        this.shareImage = shareImage;
    }

    @Override
    public void onClick(View view) {
        ShareImageActions.perform(this.shareImage.actionTarget);
    }
}
