/*
 * Keeps a HorizontalListView in step with its adapter's data. On a change it marks the data as
 * changed, clears the low-data flag and the pressed child, then redraws and requests a layout. On
 * invalidation it resets the list instead of marking it changed.
 */
package unnamed;

import android.database.DataSetObserver;

import renrenia.photo.editor.frame.maker.NaturePhotoEditor.Utils.HorizontalListView;

public class HorizontalDataObserver extends DataSetObserver {
    public HorizontalDataObserver(HorizontalListView listView) {
        this.listView = listView;
    }

    public final HorizontalListView listView;

    @Override
    public void onChanged() {
        HorizontalListView.setDataChanged(this.listView, true);
        HorizontalListView.setLowDataNotified(this.listView, false);
        HorizontalListView.clearPressedChild(this.listView);
        this.listView.invalidate();
        this.listView.requestLayout();
    }

    @Override
    public void onInvalidated() {
        HorizontalListView.setLowDataNotified(this.listView, false);
        HorizontalListView.clearPressedChild(this.listView);
        HorizontalListView.resetList(this.listView);
        this.listView.invalidate();
        this.listView.requestLayout();
    }
}
