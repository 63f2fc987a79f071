package renrenia.photo.editor.frame.maker.NaturePhotoEditor.Activities;

import android.os.Bundle;
import android.os.Handler;

import renrenia.photo.editor.frame.maker.NaturePhotoEditor.R;
import unnamed.BaseActivity;
import unnamed.SplashToMainRunnable;

/**
 * The launcher screen: shows the app's name, then hands over to the home screen.
 */
public class Activity_Splash extends BaseActivity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_splash);
		// Hands over after 2000 ms. Nothing here removes the post if the screen is left first.
		new Handler().postDelayed(new SplashToMainRunnable(this), 2000);
	}
}
