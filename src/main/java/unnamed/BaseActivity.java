package unnamed;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Base of the app's screens. An AppCompatActivity, so the colour picker's dialog fragment can be
 * shown on it.
 */
public class BaseActivity extends AppCompatActivity {
}
