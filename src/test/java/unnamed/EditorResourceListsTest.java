package unnamed;

import static org.junit.Assert.*;

import android.app.Activity;
import android.graphics.Bitmap;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class EditorResourceListsTest {

    @Test
    public void loadAssetBitmapsKeepsOnlyThePrefixFiles() {
        // A started activity gives access to the app's assets.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // "BG" and "Beauty" share the folder; the editor's default background is BG's seventh.
        ArrayList<Bitmap> bg = EditorResourceLists.loadAssetBitmaps(activity, "BG", "background");
        // Only the files starting with the prefix count, though both prefixes share the folder.
        assertEquals(8, bg.size());
        assertEquals(2, EditorResourceLists.loadAssetBitmaps(activity, "Beauty", "background").size());
        // Every category of the background and sticker lists has images to pick from.
        for (BackgroundItem item : EditorResourceLists.getNatureStickers())
            assertFalse(item.getPath(), EditorResourceLists.loadAssetBitmaps(activity, item.getPath(), "background").isEmpty());
        for (BackgroundItem item : EditorResourceLists.getStickerItems())
            assertFalse(item.getPath(), EditorResourceLists.loadAssetBitmaps(activity, item.getPath(), "sticker").isEmpty());
    }
}
