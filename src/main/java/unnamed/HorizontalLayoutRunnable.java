/*
 * Runnable that, when run, asks the given HorizontalListView for a new layout pass.
 */
package unnamed;

import renrenia.photo.editor.frame.maker.NaturePhotoEditor.Utils.HorizontalListView;

public class HorizontalLayoutRunnable implements Runnable {
    public HorizontalLayoutRunnable(HorizontalListView listView) {
        this.listView = listView;
    }

    public final HorizontalListView listView;

    @Override
    public void run() {
        this.listView.requestLayout();
    }
}
