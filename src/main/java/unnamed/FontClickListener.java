package unnamed;

import android.view.View;

/**
 * Reports a tap on a font card to the adapter's listener.
 */
public class FontClickListener implements View.OnClickListener {

    private final FontStyleAdapter adapter;
    private final int position;

    /**
     * Both values are fixed at construction, so each card reports the position it was bound with.
     */
    public FontClickListener(FontStyleAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        // The listener is read from the adapter at tap time, not when this object is made.
        adapter.listener.onFontSelected(position);
    }
}
