/*
 * Ends the splash screen by starting MainActivity and then finishing the splash activity. Because
 * the splash activity is finished, pressing Back from the main screen does not return to it.
 */
package unnamed;

import android.content.Intent;

import renrenia.photo.editor.frame.maker.NaturePhotoEditor.Activities.Activity_Splash;
import renrenia.photo.editor.frame.maker.NaturePhotoEditor.Activities.MainActivity;

public class SplashToMainRunnable implements Runnable {
    public final Activity_Splash splash;

    public SplashToMainRunnable(Activity_Splash splash) {
        this.splash = splash;
    }

    @Override
    public void run() {
        this.splash.startActivity(new Intent(this.splash, MainActivity.class));
        this.splash.finish();
    }
}
